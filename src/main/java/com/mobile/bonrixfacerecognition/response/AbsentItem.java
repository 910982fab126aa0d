/*
 * Gson model for one entry of the absent list in PayloadDetectionWithDepartment. Each field is
 * filled from the JSON key named in its annotation and is exposed only through a getter.
 */
package com.mobile.bonrixfacerecognition.response;

import com.google.gson.annotations.SerializedName;

public class AbsentItem {

    @SerializedName("pp")
    private boolean pp;

    @SerializedName("no")
    private String no;

    /**
     * If the JSON lacks a key, the int fields stay 0, pp stays false and the string fields stay
     * null.
     */
    @SerializedName("department_id")
    private int departmentId;

    @SerializedName("org_id")
    private int orgId;

    @SerializedName("pp_url")
    private String ppUrl;

    @SerializedName("training_count")
    private int trainingCount;

    @SerializedName("id")
    private int id;

    @SerializedName("department_name")
    private String departmentName;

    @SerializedName("name")
    private String name;

    public boolean isPp() {
        return pp;
    }

    public String getNo() {
        return no;
    }

    public int getDepartmentId() {
        return departmentId;
    }

    public int getOrgId() {
        return orgId;
    }

    public String getPpUrl() {
        return ppUrl;
    }

    public int getTrainingCount() {
        return trainingCount;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
