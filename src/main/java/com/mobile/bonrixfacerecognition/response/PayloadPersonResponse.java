/*
 * Gson model for one person record, using the same keys as AbsentItem. It is Serializable, so
 * instances can go through Java serialization.
 */
package com.mobile.bonrixfacerecognition.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayloadPersonResponse implements Serializable {
    @SerializedName("pp")
    private boolean pp;

    @SerializedName("no")
    private String no;

    @SerializedName("department_id")
    private int departmentId;

    @SerializedName("org_id")
    private int orgId;

    /**
     * Typed Object here, where AbsentItem uses String, so any JSON type parses; a JSON string
     * still comes back as a String.
     */
    @SerializedName("pp_url")
    private Object ppUrl;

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

    public Object getPpUrl() {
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
