/*
 * Gson fills title, details and icon by key. A record without an icon, like the second one
 * ListScreensTest serves, keeps null there and still shows its texts.
 */
package com.melsalor.officialapp.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One offered service from readservices.php.
 */
public class ModelServices {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("details")
    @Expose
    private String details;
    @SerializedName("icon")
    @Expose
    private String icon;

    public String getTitle() {
        return title;
    }

    public String getDetails() {
        return details;
    }

    public String getIcon() {
        return icon;
    }
}
