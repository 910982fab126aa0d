/*
 * Drives the detection history end to end: a trained person and a saved detection are created
 * through the server, then the list screen, its detail screen and the two picture dialogs are
 * checked in that order. Each screen fills only after its server call answers, so every check
 * first waits for the value it reads.
 */
package com.mobile.bonrixfacerecognition;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.bonrixfacerecognition.activity.detection.DetailDetectionActivity;
import com.mobile.bonrixfacerecognition.activity.detection.DetectionListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The detection history and one detection's detail. */
public class DetectionListTest extends AppTest {

    /**
     * Reads the current text of a TextView found by id under the given parent; a view of another
     * type under that id throws ClassCastException.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void historyRowOpensDetailWithPictures() throws Exception {
        String token = logIn();
        int sales = addDepartment(token, "Sales");
        // The same colour is uploaded as Ann's training picture and, on the next line, as the
        // picture to detect, so the saved detection counts one face and one person.
        upload(token, "/persons/" + addPerson(token, sales, "7", "Ann") + "/trainings", 0xFF112233);
        // save_data=true is the query that makes this detection appear in the history list below.
        upload(token, "/departments/" + sales + "/detect?save_data=true", 0xFF112233);

        DetectionListActivity list = Robolectric.buildActivity(DetectionListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rvDepartment);
        waitFor(() -> count(rows) == 1);
        assertEquals("Sales", text(row(rows, 0), R.id.tvDepartmentname));
        assertEquals("1", text(row(rows, 0), R.id.tvPersoncount));
        assertEquals("1", text(row(rows, 0), R.id.tvFacecount));

        // btnMore on the row starts the detail screen, and next is given the list and the expected
        // class to reach that detail activity.
        row(rows, 0).findViewById(R.id.btnMore).performClick();
        DetailDetectionActivity detail = next(list, DetailDetectionActivity.class);
        // The detail fields are read from the decor view, and the department name turning to Sales
        // marks that the detail call has answered.
        waitFor(() -> text(detail.getWindow().getDecorView(), R.id.tvDepartmentname).equals("Sales"));
        assertEquals("1", text(detail.getWindow().getDecorView(), R.id.tvDetectedperson));
        assertEquals("1", text(detail.getWindow().getDecorView(), R.id.tvDetectface));

        detail.findViewById(R.id.btnImage).performClick();
        ImageView picture = dialogWith(R.id.ivZoomview).findViewById(R.id.ivZoomview);
        waitFor(() -> picture.getDrawable() instanceof BitmapDrawable);
        detail.findViewById(R.id.btnMarkImage).performClick();
        ImageView marked = dialogWith(R.id.ivZoomview).findViewById(R.id.ivZoomview);
        // Each button opens its own zoom dialog; marked != picture proves the second lookup found
        // the new dialog and not the first one, which may still be shown.
        waitFor(() -> marked != picture && marked.getDrawable() instanceof BitmapDrawable);
    }
}
