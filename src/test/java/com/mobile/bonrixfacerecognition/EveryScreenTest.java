/*
 * Checks behaviour shared by the screens rather than one feature. With no active network the login
 * and department screens show the offline dialog and send nothing, the progress dialog shows while
 * a call runs and closes on both a reply and a connection failure, and each of seven toolbar
 * screens finishes on its back arrow. The tests rely on Robolectric's list of shown dialogs and on
 * replies arriving only when the main looper is idled.
 */
package com.mobile.bonrixfacerecognition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.google.gson.Gson;
import com.mobile.bonrixfacerecognition.activity.detection.DepartmentActivity;
import com.mobile.bonrixfacerecognition.activity.detection.DetailDetectionActivity;
import com.mobile.bonrixfacerecognition.activity.detection.DetectionListActivity;
import com.mobile.bonrixfacerecognition.activity.detection.PersonActivity;
import com.mobile.bonrixfacerecognition.activity.detection.TakePictureActivity;
import com.mobile.bonrixfacerecognition.activity.detection.TrainingActivity;
import com.mobile.bonrixfacerecognition.activity.detection.UploadMultiplePhotosActivity;
import com.mobile.bonrixfacerecognition.activity.login.LoginActivity;
import com.mobile.bonrixfacerecognition.prefrence.PrefManager;
import com.mobile.bonrixfacerecognition.response.DetectionListResponse;
import com.mobile.bonrixfacerecognition.response.PayloadPersonResponse;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The offline dialog, the progress dialog and the toolbar's back arrow. */
public class EveryScreenTest extends AppTest {

    @Test
    public void offlineShowsDialogAndSendsNothing() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how Robolectric reports that no connection exists.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.etUsername, "tester");
        type(login, R.id.etPassword, "secret");
        login.findViewById(R.id.btnLogin).performClick();
        Dialog offline = dialogWith(R.id.btnclose);
        assertTrue(offline.isShowing());
        offline.findViewById(R.id.btnclose).performClick();
        assertFalse(offline.isShowing());

        // A screen that loads data as it starts must also stop at the offline dialog instead of
        // calling the server.
        Robolectric.buildActivity(DepartmentActivity.class).setup();
        assertTrue(dialogWith(R.id.btnclose).isShowing());
        // A running call shows the dice progress dialog, as the next test proves, so no shown
        // dialog holding dice means no call was started.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertEquals(null, dialog.findViewById(R.id.dice));
        }
        // No token was stored, so the login attempt never reached the server.
        assertEquals("", PrefManager.getPref(login, PrefManager.PREF_ACCESS_TOKEN));
    }

    @Test
    public void progressShowsWhileCallRunsAndClosesOnReplyOrFailure() {
        logIn();
        // Created only: the reply waits on the main looper until the test idles it.
        Robolectric.buildActivity(DepartmentActivity.class).create();
        // The progress dialog is already shown, before the reply has been let in.
        Dialog progress = dialogWith(R.id.dice);
        assertTrue(progress.isShowing());
        // waitFor lets the reply through, and the dialog must then close.
        waitFor(() -> !progress.isShowing());

        // With the server stopped the next call fails, and its progress dialog must still close.
        server.stop();
        Robolectric.buildActivity(PersonActivity.class).create();
        Dialog failing = dialogWith(R.id.dice);
        // failing != progress proves a fresh dialog was found, not the one from the first call.
        assertTrue(failing != progress && failing.isShowing());
        waitFor(() -> !failing.isShowing());
    }

    @Test
    public void backArrowClosesEachToolbarScreen() {
        logIn();
        // Two screens are started with a serialized extra under the keys used elsewhere in these
        // tests; the minimal JSON sets only the fields written here.
        Intent training = new Intent().putExtra("PayloadPersonResponse", new Gson().fromJson("{\"id\":1,\"name\":\"Ann\"}", PayloadPersonResponse.class));
        Intent detail = new Intent().putExtra("DetectionListResponse", new Gson().fromJson("{\"id\":1}", DetectionListResponse.class));
        Activity[] screens = {
                Robolectric.buildActivity(DepartmentActivity.class).setup().get(),
                Robolectric.buildActivity(PersonActivity.class).setup().get(),
                Robolectric.buildActivity(TrainingActivity.class, training).setup().get(),
                Robolectric.buildActivity(DetectionListActivity.class).setup().get(),
                Robolectric.buildActivity(DetailDetectionActivity.class, detail).setup().get(),
                Robolectric.buildActivity(TakePictureActivity.class).setup().get(),
                Robolectric.buildActivity(UploadMultiplePhotosActivity.class).setup().get()};
        for (Activity screen : screens) {
            screen.findViewById(R.id.iv_back).performClick();
            // The class name is the assertion message, so a failure names the screen whose back
            // arrow did not finish it.
            assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
        }
    }
}
