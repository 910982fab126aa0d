/*
 * Gson model for a detection run against a department. Like PayloadDetection, it carries the
 * counts, the detection id and the present list. It adds the absent list, the absent count and the
 * department's person count, and every count is a string.
 */
package com.mobile.bonrixfacerecognition.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PayloadDetectionWithDepartment{

	@SerializedName("absent_person_count")
	private String absentPersonCount;

	/**
	 * Stays null when the JSON lacks this key, so iterating it needs a null check.
	 */
	@SerializedName("absent")
	private ArrayList<AbsentItem> absent;

	@SerializedName("recognized_face_count")
	private String recognizedFaceCount;

	@SerializedName("detected_face_count")
	private String detectedFaceCount;

	@SerializedName("person_in_department_count")
	private String personInDepartmentCount;

	@SerializedName("detection_id")
	private Object detectionId;

	@SerializedName("present_person_count")
	private String presentPersonCount;

	@SerializedName("present")
	private ArrayList<PresentItem> present;

	public String getRecognizedFaceCount() {
		return recognizedFaceCount;
	}

	public String getDetectedFaceCount() {
		return detectedFaceCount;
	}

	public String getAbsentPersonCount() {
		return absentPersonCount;
	}

	public ArrayList<AbsentItem> getAbsent() {
		return absent;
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

	public String getPersonInDepartmentCount() {
		return personInDepartmentCount;
	}

}
