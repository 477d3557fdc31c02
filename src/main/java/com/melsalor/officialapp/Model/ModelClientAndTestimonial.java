/*
 * Gson maps each snake_case key onto a String field, and the getters return the values unchanged;
 * a missing key gives null.
 */
package com.melsalor.officialapp.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One record of readclient.php; the client list and the testimonials read different fields of it.
 */
public class ModelClientAndTestimonial {

    @SerializedName("client_name")
    @Expose
    private String clientName;
    /**
     * Only the client list loads this image, and the testimonial list loads client_image instead.
     * ListScreensTest checks that neither screen requests the other's image.
     */
    @SerializedName("client_logo")
    @Expose
    private String clientLogo;
    @SerializedName("client_image")
    @Expose
    private String clientImage;
    @SerializedName("institution")
    @Expose
    private String institution;
    /**
     * Shown in client rows together with the country.
     */
    @SerializedName("project_type")
    @Expose
    private String projectType;
    @SerializedName("country")
    @Expose
    private String country;
    /**
     * Shown only by the testimonial list, under the client's name and institution.
     */
    @SerializedName("client_says")
    @Expose
    private String clientSays;

    public String getClientName() {
        return clientName;
    }

    public String getClientLogo() {
        return clientLogo;
    }

    public String getClientImage() {
        return clientImage;
    }

    public String getInstitution() {
        return institution;
    }

    public String getProjectType() {
        return projectType;
    }

    public String getCountry() {
        return country;
    }

    public String getClientSays() {
        return clientSays;
    }
}
