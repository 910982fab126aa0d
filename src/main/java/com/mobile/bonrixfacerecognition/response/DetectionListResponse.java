/*
 * Gson model for one detection record in a list. It uses the same keys as
 * DetailDetectionResponse.Payload, but the two counts are typed int.
 */
package com.mobile.bonrixfacerecognition.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DetectionListResponse implements Serializable {
	@SerializedName("persons")
	private List<Object> persons;

	/**
	 * A missing key leaves 0, while a value that cannot be read as a number makes parsing throw.
	 */
	@SerializedName("detected_person_count")
	private int detectedPersonCount;

	@SerializedName("detected_face_count")
	private int detectedFaceCount;

	/**
	 * Typed Object, so null, a string or a number all parse; a JSON number comes back as a Double.
	 */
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

	public int getDetectedPersonCount() {
		return detectedPersonCount;
	}

	public int getDetectedFaceCount() {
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
