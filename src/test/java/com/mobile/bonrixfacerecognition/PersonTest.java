/*
 * Exercises the person screen against the server. Two departments are created through the API, and
 * the add dialog is then submitted field by field to check its validation order. The new person's
 * row is checked, its training button opens the training screen with the person attached, and its
 * delete button removes it from both the list and the server. A second test shows the dialog's
 * guard when no department exists.
 */
package com.mobile.bonrixfacerecognition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.bonrixfacerecognition.activity.detection.PersonActivity;
import com.mobile.bonrixfacerecognition.activity.detection.TrainingActivity;
import com.mobile.bonrixfacerecognition.response.PayloadPersonResponse;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Listing, adding and deleting persons, and opening a person's training. */
public class PersonTest extends AppTest {

    /**
     * Reads the text of one view inside the list row at the given position.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void addListTrainAndDeletePerson() throws Exception {
        String token = logIn();
        addDepartment(token, "Sales");
        addDepartment(token, "Support");
        PersonActivity activity = Robolectric.buildActivity(PersonActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvPerson);

        activity.findViewById(R.id.addFab).performClick();
        Dialog add = dialogWith(R.id.spinner_department);
        Spinner departments = add.findViewById(R.id.spinner_department);
        // The spinner fills from a server reply, so the test waits until both departments are
        // present before selecting one.
        waitFor(() -> departments.getCount() == 2);
        // Position 1 is Support, the second department added, which is why the row later shows
        // Support.
        departments.setSelection(1);
        EditText number = add.findViewById(R.id.etNumber);
        EditText name = add.findViewById(R.id.etPersonname);
        // Each press with a field still empty shows that field's error and adds nothing, the
        // number first and then the name.
        add.findViewById(R.id.btnAdd).performClick();
        assertEquals(activity.getString(R.string.enterrollno), number.getError().toString());
        number.setText("7");
        add.findViewById(R.id.btnAdd).performClick();
        assertEquals(activity.getString(R.string.enterperson), name.getError().toString());
        name.setText("Ann");
        add.findViewById(R.id.btnAdd).performClick();

        waitFor(() -> count(list) == 1);
        assertEquals("Person added successfully", ShadowToast.getTextOfLatestToast());
        // A successful add also dismisses the dialog.
        assertFalse(add.isShowing());
        assertEquals("Ann", text(list, 0, R.id.tvName));
        assertEquals("7", text(list, 0, R.id.tvRollno));
        assertEquals("Support", text(list, 0, R.id.tvDepartmentname));

        row(list, 0).findViewById(R.id.btnTraining).performClick();
        TrainingActivity training = next(activity, TrainingActivity.class);
        // The person reaches the training screen as a Serializable extra under the key
        // PayloadPersonResponse.
        assertEquals("Ann", ((PayloadPersonResponse) training.getIntent().getSerializableExtra("PayloadPersonResponse")).getName());

        row(list, 0).findViewById(R.id.btnDelete).performClick();
        waitFor(() -> count(list) == 0);
        // The deletion is checked on the server as well, not only in the list.
        assertFalse(api(token, "GET", "/persons", null).contains("Ann"));
    }

    @Test
    public void addWithoutDepartmentsAsksForOne() {
        logIn();
        PersonActivity activity = Robolectric.buildActivity(PersonActivity.class).setup().get();
        activity.findViewById(R.id.addFab).performClick();
        Dialog add = dialogWith(R.id.spinner_department);
        // Waiting for the progress dialog to close lets the empty department reply arrive before
        // Add is pressed, so the toast reflects an empty spinner and not a load still in progress.
        waitFor(() -> !dialogWith(R.id.dice).isShowing());
        add.findViewById(R.id.btnAdd).performClick();
        assertEquals("Select department", ShadowToast.getTextOfLatestToast());
    }
}
