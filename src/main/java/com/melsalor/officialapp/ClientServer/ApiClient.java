package com.melsalor.officialapp.ClientServer;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit instance for ApiInterface. The base URL is the system property
 * "studio.api.url", so a run can point the app at another server; it defaults to the studio's
 * backend.
 */
public class ApiClient {
    public static final String BASE_URL = "http://api.studio.example/project/app/";

    public static Retrofit getApiClient() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("studio.api.url", BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
