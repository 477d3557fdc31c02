/*
 * Gson fills name, tagline and photo by key. The team grid shows name and tagline and loads photo
 * as an image address; a record without a photo gets null.
 */
package com.melsalor.officialapp.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One team member from readteamprofile.php.
 */
public class ModelTeam {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("tagline")
    @Expose
    private String tagline;
    @SerializedName("photo")
    @Expose
    private String photo;

    public String getName() {
        return name;
    }

    public String getTagline() {
        return tagline;
    }

    public String getPhoto() {
        return photo;
    }
}
