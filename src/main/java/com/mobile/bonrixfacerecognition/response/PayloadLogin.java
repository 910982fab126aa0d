/*
 * Gson model for the login payload. It holds the access and refresh tokens with their type and
 * expiry, and the organisation's contact and address details. Every field is read as a string
 * except pincode.
 */
package com.mobile.bonrixfacerecognition.response;

import com.google.gson.annotations.SerializedName;

public class PayloadLogin {

	@SerializedName("access_token")
	private String accessToken;

	@SerializedName("refresh_token")
	private String refreshToken;

	@SerializedName("phone_no")
	private String phoneNo;

	@SerializedName("country")
	private String country;

	/**
	 * Typed Object, so a number, a string or null all parse; a JSON number arrives as a Double.
	 */
	@SerializedName("pincode")
	private Object pincode;

	@SerializedName("city")
	private String city;

	@SerializedName("contact_person_name")
	private String contactPersonName;

	@SerializedName("state")
	private String state;

	@SerializedName("token_type")
	private String tokenType;

	@SerializedName("org_name")
	private String orgName;

	/**
	 * Kept as the text received; nothing here converts it to a duration.
	 */
	@SerializedName("expires_in")
	private String expiresIn;

	@SerializedName("email")
	private String email;

	public String getAccessToken() {
		return accessToken;
	}

	public String getRefreshToken() {
		return refreshToken;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public String getCountry() {
		return country;
	}

	public Object getPincode() {
		return pincode;
	}

	public String getCity() {
		return city;
	}

	public String getContactPersonName() {
		return contactPersonName;
	}

	public String getState() {
		return state;
	}

	public String getTokenType() {
		return tokenType;
	}

	public String getOrgName() {
		return orgName;
	}

	public String getExpiresIn() {
		return expiresIn;
	}

	public String getEmail() {
		return email;
	}

}
