package com.mobile.bonrixfacerecognition.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The "error" object of a refused request; its message is shown to the user as it is.
 */
public class Error implements Serializable {

	@SerializedName("message")
	private String message;

	public String getMessage() {
		return message;
	}
}
