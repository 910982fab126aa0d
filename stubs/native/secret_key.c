/*
 * Stand-in for the native library "secret_key", which can't be had. RetrofitClient loads it and
 * takes the server's base URL (no trailing slash) from stringFromJNI(). This one answers the
 * address that the setting FACE_API_URL (an environment variable) names, or the stand-in server
 * of stubs/ on this machine when it is unset.
 */
#include <jni.h>
#include <stdlib.h>

JNIEXPORT jstring JNICALL
Java_com_mobile_bonrixfacerecognition_utils_RetrofitClient_stringFromJNI(JNIEnv *env, jclass cls) {
    const char *url = getenv("FACE_API_URL");
    return (*env)->NewStringUTF(env, url != NULL && *url != '\0' ? url : "http://127.0.0.1:8000");
}
