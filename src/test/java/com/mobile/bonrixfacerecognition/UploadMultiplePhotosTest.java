/*
 * Tests detection from a grid of camera pictures sent together in one request. The screen is
 * reached from the take-picture screen with a department chosen, or started on its own. Pictures
 * are added one per addFab press, the upload button shows only once the grid holds a picture, and
 * the result dialog lists absent persons only when a department was passed on. A further test
 * checks that switching back to any department passes on id 0.
 */
package com.mobile.bonrixfacerecognition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.bonrixfacerecognition.activity.detection.TakePictureActivity;
import com.mobile.bonrixfacerecognition.activity.detection.UploadMultiplePhotosActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Detecting from several camera pictures sent in one request. */
public class UploadMultiplePhotosTest extends AppTest {

    /**
     * Presses upload and returns the result dialog once the progress dialog has closed with the
     * reply.
     */
    private static Dialog upload(UploadMultiplePhotosActivity activity) {
        activity.findViewById(R.id.uploadFab).performClick();
        waitFor(() -> !dialogWith(R.id.dice).isShowing());
        return dialogWith(R.id.tvPresent);
    }

    @Test
    public void gridPicturesOfOneDepartmentAreDetected() throws Exception {
        String token = logIn();
        TakePictureTest.seed(this, token);
        TakePictureActivity takePicture = TakePictureTest.choose(1);
        dialogWith(R.id.btnMultiplephoto).findViewById(R.id.btnMultiplephoto).performClick();
        UploadMultiplePhotosActivity activity = next(takePicture, UploadMultiplePhotosActivity.class);
        RecyclerView grid = activity.findViewById(R.id.rvDepartment);
        // With an empty grid the upload button is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.uploadFab).getVisibility());

        activity.findViewById(R.id.addFab).performClick();
        takePicture(activity, 0xFF112233);
        activity.findViewById(R.id.addFab).performClick();
        takePicture(activity, 0xFF445566);
        assertEquals(2, count(grid));
        // The grid lays out three pictures to a row.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.uploadFab).getVisibility());
        // The delete icon sits above its card in z order, so it is drawn over the card.
        assertTrue(row(grid, 0).findViewById(R.id.ivDelete).getZ() > row(grid, 0).findViewById(R.id.cvPerson).getZ());
        row(grid, 1).findViewById(R.id.ivDelete).performClick();
        // Removing the second picture leaves only the trained colour, so one face is detected, Ann
        // is present and Bob is absent.
        assertEquals(1, count(grid));

        Dialog result = upload(activity);
        View view = result.getWindow().getDecorView();
        assertEquals("1", TakePictureTest.text(view, R.id.tvDetected));
        assertEquals("1", TakePictureTest.text(view, R.id.tvPresent));
        assertEquals("Bob", TakePictureTest.text(row(result.findViewById(R.id.rvAbsent), 0), R.id.tvName));
        result.findViewById(R.id.ivClose).performClick();
        // Closing the result dialog finishes this screen as well.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anyDepartmentChosenAfterADepartmentHandsNoneOn() throws Exception {
        TakePictureTest.seed(this, logIn());
        TakePictureActivity takePicture = TakePictureTest.choose(1);
        // The choice dialog is dismissed so the spinner can be changed and Take picture pressed
        // again.
        dialogWith(R.id.btnMultiplephoto).dismiss();
        ((Spinner) takePicture.findViewById(R.id.spinnerDepartment)).setSelection(0);
        takePicture.findViewById(R.id.btnTakePicture).performClick();
        dialogWith(R.id.btnMultiplephoto).findViewById(R.id.btnMultiplephoto).performClick();
        // The department goes on as the int extra id; with any department it must be 0, not the
        // Sales id kept from the first choice, and -1 would mean the extra was missing.
        assertEquals(0, shadowOf(takePicture).getNextStartedActivity().getIntExtra("id", -1));
    }

    @Test
    public void withoutDepartmentThePlainResultShows() throws Exception {
        String token = logIn();
        // Started without a department, the screen shows the plain result layout, which has no
        // absent view.
        UploadMultiplePhotosActivity activity = Robolectric.buildActivity(UploadMultiplePhotosActivity.class).setup().get();
        activity.findViewById(R.id.addFab).performClick();
        takePicture(activity, 0xFF112233);
        Dialog result = upload(activity);
        assertEquals("0", TakePictureTest.text(result.getWindow().getDecorView(), R.id.tvPresent));
        assertEquals(null, result.findViewById(R.id.tvAbsent));
        // The detection is still saved on the server, with one detected face.
        assertTrue(api(token, "GET", "/detections", null).contains("\"detected_face_count\":1"));
    }
}
