/*
 * Gson target for five text sections of one JSON object: title, about_us, vision, mission and
 * services, each with a getter and setter. Keys absent from the JSON leave their fields null.
 */
package com.melsalor.officialapp.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelServiceFeatures {

    @SerializedName("title")
    @Expose
    private String title;
    /**
     * about_us is the only key whose JSON name differs from its field name.
     */
    @SerializedName("about_us")
    @Expose
    private String aboutUs;
    @SerializedName("vision")
    @Expose
    private String vision;
    @SerializedName("mission")
    @Expose
    private String mission;
    /**
     * services is plain text here, not a list; a JSON array at this key fails to parse.
     */
    @SerializedName("services")
    @Expose
    private String services;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAboutUs() {
        return aboutUs;
    }

    public void setAboutUs(String aboutUs) {
        this.aboutUs = aboutUs;
    }

    public String getVision() {
        return vision;
    }

    public void setVision(String vision) {
        this.vision = vision;
    }

    public String getMission() {
        return mission;
    }

    public void setMission(String mission) {
        this.mission = mission;
    }

    public String getServices() {
        return services;
    }

    public void setServices(String services) {
        this.services = services;
    }

}
