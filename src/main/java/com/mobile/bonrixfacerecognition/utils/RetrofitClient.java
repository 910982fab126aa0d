/*
 * Builds one shared Retrofit whose base URL comes from a native method, and publishes image URL
 * templates built from that same value. getClient creates the OkHttp client lazily, with an
 * interceptor that reads the access token from preferences on each request, so a token saved after
 * the client was built is still sent. The static block runs before the field initializers below
 * it, so the native library is loaded before they call stringFromJNI.
 */
package com.mobile.bonrixfacerecognition.utils;

import android.content.Context;

import com.mobile.bonrixfacerecognition.prefrence.PrefManager;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    /**
     * Null until the first getClient call; every later call returns this same instance.
     */
    private static Retrofit retrofit = null;

    static {
        // Links the native stringFromJNI; without it the first call below throws
        // UnsatisfiedLinkError.
        System.loadLibrary("secret_key");
    }

    /**
     * The angle-bracket placeholders stay literal text in the string; nothing in this class fills
     * them in.
     */
    public static String training_person_image = stringFromJNI()+"/persons/<training_id>/trainings/<training_person_id>/image";

    public static String detail_detection_image = stringFromJNI()+"/detections/<id>/image";

    public static String training_person_markedimage = stringFromJNI()+"/persons/<training_id>/trainings/<training_person_id>/marked-image";

    public static String detail_detection_markedimage = stringFromJNI()+"/detections/<id>/marked-image";

    public static Retrofit getClient(Context activity) {

        // Built only once, so the interceptor keeps the application context, not the first
        // caller's Activity, for the life of the process.
        if (retrofit == null) {
            Context context = activity.getApplicationContext();
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .readTimeout(36000, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .connectTimeout(36000, TimeUnit.SECONDS)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            // The header is built per request, so the current stored token is
                            // used, not the one present at build time.
                            Request request = chain.request()
                                    .newBuilder()
                                    .addHeader("Authorization", Constant.BEARER + PrefManager.getPref(context, PrefManager.PREF_ACCESS_TOKEN))
                                    .build();
                            return chain.proceed(request);
                        }
                    })
                    .build();
            // Gson serializes the @Body maps and parses any typed responses.
            retrofit = new Retrofit.Builder()
                    .baseUrl(stringFromJNI())
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
    /**
     * Implemented in the library loaded above; it supplies the base URL and the URL template
     * prefixes.
     */
    public static native String stringFromJNI();
}
