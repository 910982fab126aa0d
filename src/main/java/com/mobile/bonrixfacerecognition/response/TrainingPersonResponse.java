/*
 * Gson model for one training record: training, person and status ids, a file name, and a creation
 * time kept as a string.
 */
package com.mobile.bonrixfacerecognition.response;

import com.google.gson.annotations.SerializedName;

public class TrainingPersonResponse {

	/**
	 * A missing key leaves these ids at 0, which looks the same as a real 0.
	 */
	@SerializedName("training_person_id")
	private int trainingPersonId;

	@SerializedName("file_name")
	private String fileName;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("person_id")
	private int personId;

	@SerializedName("status_id")
	private int statusId;

	@SerializedName("training_id")
	private int trainingId;

	public int getTrainingPersonId() {
		return trainingPersonId;
	}

	public int getStatusId() {
		return statusId;
	}

	public String getFileName() {
		return fileName;
	}

	public int getTrainingId() {
		return trainingId;
	}

	public String getCreatedAt() {
		return createdAt;
	}

	public int getPersonId() {
		return personId;
	}

}
