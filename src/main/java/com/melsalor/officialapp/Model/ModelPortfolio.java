/*
 * Carries one portfolio entry as Gson deserializes it: each @SerializedName maps a snake_case JSON
 * key to a camelCase field, and plain getters and setters expose them. All nine values are
 * strings, so image paths and links arrive as text, and any key absent from the JSON leaves its
 * field null. The four description images are fixed numbered fields rather than a list.
 */
package com.melsalor.officialapp.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelPortfolio {

    @SerializedName("icon")
    @Expose
    private String icon;
    @SerializedName("primary_image")
    @Expose
    private String primaryImage;
    @SerializedName("project_name")
    @Expose
    private String projectName;
    /**
     * des_img1 to des_img4 are filled independently; a missing key leaves only that one field
     * null.
     */
    @SerializedName("des_img1")
    @Expose
    private String desImg1;
    @SerializedName("des_img2")
    @Expose
    private String desImg2;
    @SerializedName("des_img3")
    @Expose
    private String desImg3;
    @SerializedName("des_img4")
    @Expose
    private String desImg4;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * links is a single string, not an array; a JSON array under this key makes Gson throw instead
     * of filling the field.
     */
    @SerializedName("links")
    @Expose
    private String links;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getPrimaryImage() {
        return primaryImage;
    }

    public void setPrimaryImage(String primaryImage) {
        this.primaryImage = primaryImage;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getDesImg1() {
        return desImg1;
    }

    public void setDesImg1(String desImg1) {
        this.desImg1 = desImg1;
    }

    public String getDesImg2() {
        return desImg2;
    }

    public void setDesImg2(String desImg2) {
        this.desImg2 = desImg2;
    }

    public String getDesImg3() {
        return desImg3;
    }

    public void setDesImg3(String desImg3) {
        this.desImg3 = desImg3;
    }

    public String getDesImg4() {
        return desImg4;
    }

    public void setDesImg4(String desImg4) {
        this.desImg4 = desImg4;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLinks() {
        return links;
    }

    public void setLinks(String links) {
        this.links = links;
    }
}
