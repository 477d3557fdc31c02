/*
 * Gson fills title and icon by key; TechnologyAdapter sets title as the row text and hands icon to
 * Picasso as the image address.
 */
package com.melsalor.officialapp.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One technology from readtechnology.php, shown in the dashboard's row.
 */
public class ModelTechnology {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("icon")
    @Expose
    private String icon;

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }
}
