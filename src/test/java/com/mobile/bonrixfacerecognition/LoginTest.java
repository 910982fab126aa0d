/*
 * Covers the login screen and the two account screens reached from it. A valid login must store
 * the login flag and a token, finish the login screen and start the main screen. A wrong password
 * and empty fields must leave no token, and empty fields are caught before any request. The
 * account screens are opened from links on the login screen and checked only for their field
 * errors.
 */
package com.mobile.bonrixfacerecognition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.mobile.bonrixfacerecognition.activity.login.ForgotPasswordActivity;
import com.mobile.bonrixfacerecognition.activity.login.LoginActivity;
import com.mobile.bonrixfacerecognition.activity.login.RegisterActivity;
import com.mobile.bonrixfacerecognition.activity.other.MainActivity;
import com.mobile.bonrixfacerecognition.prefrence.PrefManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Logging in, and the two account screens. */
public class LoginTest extends AppTest {

    @Test
    public void loginSavesTokenAndFlagThenOpensMain() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.etUsername, "tester");
        type(login, R.id.etPassword, "secret");
        login.findViewById(R.id.btnLogin).performClick();
        // Finishing marks that the reply has been handled, so the stored values are read only
        // after it.
        waitFor(login::isFinishing);

        assertTrue(PrefManager.getBoolPref(login, PrefManager.PREF_LOGIN));
        assertFalse(PrefManager.getPref(login, PrefManager.PREF_ACCESS_TOKEN).isEmpty());
        next(login, MainActivity.class);
    }

    @Test
    public void wrongPasswordStaysOnLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.etUsername, "tester");
        type(login, R.id.etPassword, "wrong");
        login.findViewById(R.id.btnLogin).performClick();
        // With a wrong password the screen neither finishes nor starts anything, so the progress
        // dialog closing is the only sign that the reply arrived.
        waitFor(() -> !dialogWith(R.id.dice).isShowing());

        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", PrefManager.getPref(login, PrefManager.PREF_ACCESS_TOKEN));
    }

    @Test
    public void emptyFieldShowsItsErrorAndSendsNothing() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With both fields empty the username is checked first, and only its error is asserted.
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals("Enter username", ((EditText) login.findViewById(R.id.etUsername)).getError().toString());

        type(login, R.id.etUsername, "tester");
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals("Enter password", ((EditText) login.findViewById(R.id.etPassword)).getError().toString());
        // No dialog at all means the progress dialog never opened, so nothing was sent.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void accountScreensOpenAndValidate() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tvCreateAccount).performClick();
        RegisterActivity register = next(login, RegisterActivity.class);
        // The register form is submitted empty and reports the username first, as the login form
        // does.
        register.findViewById(R.id.btnLogin).performClick();
        assertEquals("Enter username", ((EditText) register.findViewById(R.id.etUsername)).getError().toString());

        // The login screen stays open after it starts the register screen, so its second link can
        // be clicked directly.
        login.findViewById(R.id.tvForgotPassword).performClick();
        ForgotPasswordActivity forgot = next(login, ForgotPasswordActivity.class);
        // Only the username is filled, so the error moves to the password field.
        type(forgot, R.id.etUsername, "tester");
        forgot.findViewById(R.id.btnLogin).performClick();
        assertEquals("Enter password", ((EditText) forgot.findViewById(R.id.etPassword)).getError().toString());
    }
}
