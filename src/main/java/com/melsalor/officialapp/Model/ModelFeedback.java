/*
 * Gson target for a JSON object whose response key fills the read-only response string.
 */
package com.melsalor.officialapp.Model;

import com.google.gson.annotations.SerializedName;

public class ModelFeedback {
    @SerializedName("response")
    private String response;

    public String getResponse() {
        return response;
    }
}
