/*
 * Gson envelope for a department reply: a payload array of PayloadItem plus an error value that
 * accepts any JSON type.
 */
package com.mobile.bonrixfacerecognition.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DepartmentResponse implements Serializable {

	@SerializedName("payload")
	private ArrayList<PayloadItem> payload;

	@SerializedName("error")
	private Object error;

	public ArrayList<PayloadItem> getPayload(){
		return payload;
	}

	public Object getError(){
		return error;
	}
}
