/*
 * Gson envelope for failure replies, whose error part is parsed into the app's Error class.
 */
package com.mobile.bonrixfacerecognition.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ErrorResponse implements Serializable {

	@SerializedName("payload")
	private Object payload;

	/**
	 * Fully qualified so that it resolves to the app's Error and not java.lang.Error.
	 */
	@SerializedName("error")
	private com.mobile.bonrixfacerecognition.response.Error error;

	public Object getPayload() {
		return payload;
	}

	public com.mobile.bonrixfacerecognition.response.Error getError() {
		return error;
	}
}
