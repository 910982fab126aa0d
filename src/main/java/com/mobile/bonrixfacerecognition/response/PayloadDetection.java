/*
 * Gson model for a detection result. It holds face and person counts kept as strings, a detection
 * id of any JSON type, and the list of PresentItem entries.
 */
package com.mobile.bonrixfacerecognition.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PayloadDetection{

	@SerializedName("recognized_face_count")
	private String recognizedFaceCount;

	@SerializedName("detected_face_count")
	private String detectedFaceCount;

	@SerializedName("detection_id")
	private Object detectionId;

	@SerializedName("present_person_count")
	private String presentPersonCount;

	/**
	 * Stays null, not empty, when the reply has no present key.
	 */
	@SerializedName("present")
	private ArrayList<PresentItem> present;

	public String getRecognizedFaceCount() {
		return recognizedFaceCount;
	}

	public String getDetectedFaceCount() {
		return detectedFaceCount;
	}

	public Object getDetectionId() {
		return detectionId;
	}

	public String getPresentPersonCount() {
		return presentPersonCount;
	}

	public ArrayList<PresentItem> getPresent() {
		return present;
	}

}
