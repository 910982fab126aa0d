package com.mobile.bonrixfacerecognition.activity.login;

/**
 * Opened by the login screen's "Create account". The server has no call to register, so it is
 * ForgotPasswordActivity's screen: the login layout, whose two fields are only validated.
 */
public class RegisterActivity extends ForgotPasswordActivity {
}
