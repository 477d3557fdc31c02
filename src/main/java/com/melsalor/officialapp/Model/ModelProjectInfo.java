/*
 * Gson fills each String field from its key. DashboardTest expects only the first record of the
 * returned array to be shown.
 */
package com.melsalor.officialapp.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The studio's figures from readprojectinfo.php; all are Strings, as they go to setText.
 */
public class ModelProjectInfo {

    /**
     * The dashboard adds "+" to this, to developing and to inqueue, so "25" shows as "25+".
     */
    @SerializedName("completed")
    @Expose
    private String completed;
    @SerializedName("developing")
    @Expose
    private String developing;
    @SerializedName("inqueue")
    @Expose
    private String inqueue;
    /**
     * Shown as is with no suffix, like the part-time count.
     */
    @SerializedName("noofdeveloperfulltime")
    @Expose
    private String noofdeveloperfulltime;
    @SerializedName("noofdeveloperparttime")
    @Expose
    private String noofdeveloperparttime;
    /**
     * Shown unchanged, e.g. "Fiber".
     */
    @SerializedName("networktype")
    @Expose
    private String networktype;
    /**
     * A bare number; the dashboard appends "Mbps", so "10" shows as "10Mbps".
     */
    @SerializedName("bandwidth")
    @Expose
    private String bandwidth;
    @SerializedName("office_address")
    @Expose
    private String officeAddress;

    public String getCompleted() {
        return completed;
    }

    public String getDeveloping() {
        return developing;
    }

    public String getInqueue() {
        return inqueue;
    }

    public String getNoofdeveloperfulltime() {
        return noofdeveloperfulltime;
    }

    public String getNoofdeveloperparttime() {
        return noofdeveloperparttime;
    }

    public String getNetworktype() {
        return networktype;
    }

    public String getBandwidth() {
        return bandwidth;
    }

    public String getOfficeAddress() {
        return officeAddress;
    }
}
