/*
 * Runs single-picture detection on the take-picture screen against seeded data. seed and choose
 * are static so UploadMultiplePhotosTest can reuse them: seed builds a department with one trained
 * and one untrained person, and choose opens the screen, picks a spinner entry and presses Take
 * picture. Entry 0, the any-department choice, gives only the present persons, while a real
 * department also lists the absent ones. Each test then checks that the detection was saved on the
 * server.
 */
package com.mobile.bonrixfacerecognition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.bonrixfacerecognition.activity.detection.TakePictureActivity;
import com.mobile.bonrixfacerecognition.response.PayloadItem;
import com.mobile.bonrixfacerecognition.utils.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Detecting from one camera picture, over any department or one department. */
public class TakePictureTest extends AppTest {

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Sales holds Ann, trained with the picture 0xFF112233, and Bob, not trained. */
    static void seed(AppTest test, String token) throws Exception {
        int sales = test.addDepartment(token, "Sales");
        // Ann's training picture has the same colour the detection tests send, so she is the
        // person recognized.
        test.upload(token, "/persons/" + test.addPerson(token, sales, "7", "Ann") + "/trainings", 0xFF112233);
        test.addPerson(token, sales, "8", "Bob");
    }

    /** Chooses the spinner's entry and presses Take picture. */
    static TakePictureActivity choose(int position) {
        TakePictureActivity activity = Robolectric.buildActivity(TakePictureActivity.class).setup().get();
        Spinner departments = activity.findViewById(R.id.spinnerDepartment);
        // The spinner loads from the server, and waiting until it holds more than position entries
        // makes the selection valid.
        waitFor(() -> departments.getCount() > position);
        // Entry 0 must be the any-department item, so the server's departments start at position
        // 1.
        assertEquals(Constant.ANY_DEPARTMENT, ((PayloadItem) departments.getItemAtPosition(0)).getName());
        departments.setSelection(position);
        activity.findViewById(R.id.btnTakePicture).performClick();
        return activity;
    }

    private Dialog detect(int position) {
        TakePictureActivity activity = choose(position);
        // After Take picture a dialog offers a single or multiple photos; the single option keeps
        // the detection on this screen.
        dialogWith(R.id.btnSinglephoto).findViewById(R.id.btnSinglephoto).performClick();
        takePicture(activity, 0xFF112233);
        // The result dialog is looked up only after the progress dialog has closed, once the
        // detection reply is in.
        waitFor(() -> !dialogWith(R.id.dice).isShowing());
        return dialogWith(R.id.tvPresent);
    }

    @Test
    public void anyDepartmentShowsPresentPersons() throws Exception {
        String token = logIn();
        seed(this, token);
        Dialog result = detect(0);
        assertEquals("1", text(result.getWindow().getDecorView(), R.id.tvDetected));
        assertEquals("1", text(result.getWindow().getDecorView(), R.id.tvRecognized));
        assertEquals("1", text(result.getWindow().getDecorView(), R.id.tvPresent));
        RecyclerView present = result.findViewById(R.id.rvPresnt);
        assertEquals("Ann", text(row(present, 0), R.id.tvName));
        result.findViewById(R.id.ivClose).performClick();
        assertFalse(result.isShowing());
        // With any department chosen, the saved detection carries a null department id.
        assertTrue(api(token, "GET", "/detections", null).contains("\"department_id\":null"));
    }

    @Test
    public void oneDepartmentAlsoShowsAbsentPersons() throws Exception {
        String token = logIn();
        seed(this, token);
        Dialog result = detect(1);
        View view = result.getWindow().getDecorView();
        // The total of 2 is Ann and Bob, and Bob, who was never trained, is the one absent.
        assertEquals("2", text(view, R.id.tvTotal));
        assertEquals("1", text(view, R.id.tvPresent));
        assertEquals("1", text(view, R.id.tvAbsent));
        assertEquals("Ann", text(row(result.findViewById(R.id.rvPresnt), 0), R.id.tvName));
        assertEquals("Bob", text(row(result.findViewById(R.id.rvAbsent), 0), R.id.tvName));
        assertTrue(api(token, "GET", "/detections", null).contains("\"department_name\":\"Sales\""));
    }

    @Test
    public void refusedPictureShowsServersMessage() throws Exception {
        logIn();
        TakePictureActivity activity = choose(0);
        File empty = File.createTempFile("empty", ".jpg");
        // An empty file is passed straight to detectSinglePhoto without the camera, and the
        // server's refusal message must reach the toast.
        activity.detectSinglePhoto(empty.getPath());
        waitFor(() -> "No picture was sent".equals(ShadowToast.getTextOfLatestToast()));
    }
}
