/*
 * Shared string constants; BEARER, including its trailing space, is prefixed to the access token
 * in every Authorization header.
 */
package com.mobile.bonrixfacerecognition.utils;

public  class Constant {
    public static String BEARER = "Bearer ";
    public static String GALLERY = "Gallery ";
    public static String CAMERA = "Camera ";
    public static String ANY_DEPARTMENT = "Any Department ";
}
