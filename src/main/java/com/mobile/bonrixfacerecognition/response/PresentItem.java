/*
 * Gson model for one entry of the present list in both detection payloads. It holds the person and
 * department ids and names, int values under x1, y1, x2 and y2, and a difference value of any JSON
 * type.
 */
package com.mobile.bonrixfacerecognition.response;

import com.google.gson.annotations.SerializedName;

public class PresentItem {

	@SerializedName("department_id")
	private int departmentId;

	@SerializedName("org_person_id")
	private int orgPersonId;

	@SerializedName("y1")
	private int y1;

	/**
	 * Typed Object, so any JSON type parses; a number arrives as a Double and must be cast before
	 * numeric use.
	 */
	@SerializedName("difference")
	private Object difference;

	@SerializedName("x1")
	private int x1;

	@SerializedName("x2")
	private int x2;

	@SerializedName("no")
	private String no;

	@SerializedName("y2")
	private int y2;

	@SerializedName("department_name")
	private String departmentName;

	@SerializedName("name")
	private String name;

	public int getOrgPersonId() {
		return orgPersonId;
	}

	public String getNo() {
		return no;
	}

	public int getDepartmentId() {
		return departmentId;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public String getName() {
		return name;
	}

	public int getY1() {
		return y1;
	}

	public Object getDifference() {
		return difference;
	}

	public int getX1() {
		return x1;
	}

	public int getY2() {
		return y2;
	}

	public int getX2() {
		return x2;
	}

}
