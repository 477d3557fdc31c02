/*
 * Gson fills each field from the JSON key in its @SerializedName, and the getters return the
 * values unchanged. A key missing from a record leaves its field null, and all values, counts
 * included, are Strings.
 */
package com.melsalor.officialapp.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One job opening from readcarrier.php.
 */
public class ModelCarrier {

    /**
     * Passed on as the jobid extra and used in the Apply email subject, e.g. "12" in "Designer
     * Job-id: 12".
     */
    @SerializedName("job_id")
    @Expose
    private String jobId;
    @SerializedName("job_title")
    @Expose
    private String jobTitle;
    @SerializedName("job_nature")
    @Expose
    private String jobNature;
    /**
     * Reads the key "dedline" exactly as spelled; a record that sends "deadline" instead leaves
     * this null.
     */
    @SerializedName("dedline")
    @Expose
    private String deadline;
    /**
     * Shown in list rows after the label "No of Vacancy: ".
     */
    @SerializedName("vacancy")
    @Expose
    private String vacancy;
    @SerializedName("location")
    @Expose
    private String location;
    /**
     * Reaches the detail screen under the extra key jobresposibilites, as ListScreensTest checks.
     */
    @SerializedName("job_description")
    @Expose
    private String jobDescription;
    @SerializedName("job_requirement")
    @Expose
    private String jobRequirement;
    @SerializedName("education")
    @Expose
    private String education;
    @SerializedName("experience")
    @Expose
    private String experience;
    @SerializedName("salary")
    @Expose
    private String salary;
    @SerializedName("benefit")
    @Expose
    private String benefit;

    public String getJobId() {
        return jobId;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getJobNature() {
        return jobNature;
    }

    public String getDeadline() {
        return deadline;
    }

    public String getVacancy() {
        return vacancy;
    }

    public String getLocation() {
        return location;
    }

    public String getJobDescription() {
        return jobDescription;
    }

    public String getJobRequirement() {
        return jobRequirement;
    }

    public String getEducation() {
        return education;
    }

    public String getExperience() {
        return experience;
    }

    public String getSalary() {
        return salary;
    }

    public String getBenefit() {
        return benefit;
    }
}
