/*
 * Gson envelope pairing a PayloadDetection with an error value that accepts any JSON type.
 */
package com.mobile.bonrixfacerecognition.response;

import com.google.gson.annotations.SerializedName;

public class DetectionResponse{

	public PayloadDetection getPayload() {
		return payload;
	}

	public Object getError() {
		return error;
	}

	@SerializedName("payload")
	private PayloadDetection payload;

	@SerializedName("error")
	private Object error;

}
