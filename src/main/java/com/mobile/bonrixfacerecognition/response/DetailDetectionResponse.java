/*
 * Gson model for a single detection record wrapped in a payload and error envelope. The inner
 * Payload holds the record's fields. Fields typed Object accept whatever JSON type arrives, and
 * the two counts are read as strings.
 */
package com.mobile.bonrixfacerecognition.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DetailDetectionResponse {
	@SerializedName("payload")
	private Payload payload;

	@SerializedName("error")
	private Object error;

	public Payload getPayload() {
		return payload;
	}

	public Object getError() {
		return error;
	}

	/**
	 * A non-static inner class, so each instance belongs to an enclosing DetailDetectionResponse.
	 */
	public class Payload {
		@SerializedName("persons")
		private List<Object> persons;

		/**
		 * Stored as a string, unlike the int counts in DetectionListResponse, so Gson turns a JSON
		 * number here into its text form.
		 */
		@SerializedName("detected_person_count")
		private String detectedPersonCount;

		@SerializedName("detected_face_count")
		private String detectedFaceCount;

		@SerializedName("department_id")
		private Object departmentId;

		@SerializedName("org_id")
		private int orgId;

		@SerializedName("file_name")
		private String fileName;

		@SerializedName("department_name")
		private String departmentName;

		@SerializedName("created_at")
		private String createdAt;

		@SerializedName("id")
		private int id;

		public List<Object> getPersons() {
			return persons;
		}

		public String getDetectedPersonCount() {
			return detectedPersonCount;
		}

		public String getDetectedFaceCount() {
			return detectedFaceCount;
		}

		public Object getDepartmentId() {
			return departmentId;
		}

		public int getOrgId() {
			return orgId;
		}

		public String getFileName() {
			return fileName;
		}

		public String getDepartmentName() {
			return departmentName;
		}

		public String getCreatedAt() {
			return createdAt;
		}

		public int getId() {
			return id;
		}

	}
}
