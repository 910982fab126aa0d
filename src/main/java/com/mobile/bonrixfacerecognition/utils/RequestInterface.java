/*
 * Declares the Retrofit endpoints for login, departments, persons and their training images, and
 * face detection. Every method returns a raw ResponseBody call, so callers parse the JSON
 * themselves. When created from the Retrofit that RetrofitClient builds, every request goes
 * through its interceptor and gains the bearer header.
 */
package com.mobile.bonrixfacerecognition.utils;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Each path starts with "/", so Retrofit resolves it from the host root and drops any path segment
 * in the base URL.
 */
public interface RequestInterface {

    //Login
    @FormUrlEncoded
    @POST("/login")
    Call<ResponseBody> login(@Field("username")String username,
                                      @Field("password")String password);


    //Department
    @GET("/departments")
    Call<ResponseBody> getDepartment();

    /**
     * The map is sent as a JSON object through the Gson converter registered in RetrofitClient.
     */
    @POST("/departments")
    Call<ResponseBody> addDepartment(@Body HashMap<String,String> map);

    @DELETE("/departments/{id}")
    Call<ResponseBody> deleteDepartment(@Path("id")int id);

    //Person
    @GET("/persons")
    Call<ResponseBody> getPerson();

    /**
     * Object values let one map mix strings with numbers or nested values in the JSON body.
     */
    @POST("/persons")
    Call<ResponseBody> addPerson(@Body HashMap<String,Object> map);

    @DELETE("/persons/{id}")
    Call<ResponseBody> deletePerson(@Path("id")int id);

    @GET("/persons/{id}/trainings")
    Call<ResponseBody> getTrainingPerson(@Path("id")int id);

    /**
     * This overload and the next share one endpoint; Retrofit sends one part per array element,
     * while the next overload sends a single part.
     */
    @Multipart
    @POST("/persons/{id}/trainings")
    Call<ResponseBody> personTraining(@Path("id") int user_id, @Part MultipartBody.Part[] file);

    @Multipart
    @POST("/persons/{id}/trainings")
    Call<ResponseBody> personTraining(@Path("id") int user_id, @Part MultipartBody.Part file);

    //detection
    @GET("/detections")
    Call<ResponseBody> getDetection();

    @GET("/detections/{id}")
    Call<ResponseBody> getDetectionWithId(@Path("id")int id);


    /**
     * Retrofit leaves out a null Boolean query value entirely, so passing null sends no save_data
     * parameter.
     */
    @Multipart
    @POST("/detect")
    Call<ResponseBody> singledetect(@Query("save_data") Boolean save_data,
                                    @Part MultipartBody.Part sampleimage);

    @Multipart
    @POST("/detect")
    Call<ResponseBody> multipledetect(@Query("save_data") Boolean save_data,
                                      @Part MultipartBody.Part[] sampleimage);

    /**
     * Same upload as singledetect, but the department id in the path limits detection to that
     * department.
     */
    @Multipart
    @POST("/departments/{department_id}/detect")
    Call<ResponseBody> singledetectwithdepartment(@Path("department_id") int department_id,
                                                  @Query("save_data") Boolean save_data,
                                                  @Part MultipartBody.Part sampleimage);

    @Multipart
    @POST("/departments/{department_id}/detect")
    Call<ResponseBody> multipledetectwithdepartment(@Path("department_id") int department_id,
                                                    @Query("save_data") Boolean save_data,
                                                    @Part MultipartBody.Part[] sampleimage);

}
