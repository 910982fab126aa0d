/*
 * Gson envelope pairing a PayloadDetectionWithDepartment with an error value that accepts any JSON
 * type.
 */
package com.mobile.bonrixfacerecognition.response;

import com.google.gson.annotations.SerializedName;

public class DetectionWithDepartmentResponse{

	public PayloadDetectionWithDepartment getPayload() {
		return payload;
	}

	public Object getError() {
		return error;
	}

	@SerializedName("payload")
	private PayloadDetectionWithDepartment payload;

	@SerializedName("error")
	private Object error;

}
