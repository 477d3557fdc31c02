/*
 * Declares the Retrofit endpoints the app calls. Each one is a POST to a PHP script path resolved
 * against the base URL of the Retrofit instance that ApiClient builds. Fragments get an
 * implementation through create(ApiInterface.class) and enqueue the returned Call. The read
 * methods take no arguments and expect a JSON list of model objects, while sendfeedback submits a
 * form.
 */
package com.melsalor.officialapp.ClientServer;

import com.melsalor.officialapp.Model.ModelCarrier;
import com.melsalor.officialapp.Model.ModelClientAndTestimonial;
import com.melsalor.officialapp.Model.ModelFeedback;
import com.melsalor.officialapp.Model.ModelPortfolio;
import com.melsalor.officialapp.Model.ModelProjectInfo;
import com.melsalor.officialapp.Model.ModelServiceFeatures;
import com.melsalor.officialapp.Model.ModelServices;
import com.melsalor.officialapp.Model.ModelTeam;
import com.melsalor.officialapp.Model.ModelTechnology;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface    ApiInterface {

    @POST("readservices.php")
    Call<List<ModelServices>> getservices ();

    @POST("readclient.php")
    Call<List<ModelClientAndTestimonial>> getclientdata ();

    @POST("readcarrier.php")
    Call<List<ModelCarrier>> getcarrierinfo ();

    @POST("readprojectinfo.php")
    Call<List<ModelProjectInfo>> getprojectinfo ();

    /**
     * Sends the same request as getclientdata, to the same script with no parameters, and parses
     * the reply into the same model type.
     */
    @POST("readclient.php")
    Call<List<ModelClientAndTestimonial>> gettestimonialdata ();

    @POST("readteamprofile.php")
    Call<List<ModelTeam>> getteaminfo ();

    @POST("readportfolio.php")
    Call<List<ModelPortfolio>> getportfolio ();

    @POST("readservicefeatures.php")
    Call<List<ModelServiceFeatures>> getserviceinfo ();

    @POST("readtechnology.php")
    Call<List<ModelTechnology>> gettechnologyinfo ();

    /**
     * FormUrlEncoded is required for Field parameters. The four values go out as form fields named
     * NAME, EMAIL, PHONENO and MESSAGE, and the reply is parsed as a single ModelFeedback object,
     * not a list.
     */
    @FormUrlEncoded
    @POST("feedback.php")
    Call<ModelFeedback> sendfeedback (@Field("NAME") String name,
                               @Field("EMAIL") String email,
                               @Field("PHONENO") String phone,
                               @Field("MESSAGE") String message);






}
