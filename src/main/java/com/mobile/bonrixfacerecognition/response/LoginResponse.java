/*
 * Gson envelope for the login reply: a PayloadLogin plus an error value that accepts any JSON
 * type.
 */
package com.mobile.bonrixfacerecognition.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginResponse implements Serializable {

	@SerializedName("payload")
	private PayloadLogin payload;

	@SerializedName("error")
	private Object error;

	public PayloadLogin getPayload() {
		return payload;
	}

	public Object getError() {
		return error;
	}
}
