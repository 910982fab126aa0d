/*
 * Drives DepartmentActivity as a user would, against the server that AppTest starts. It then
 * checks the outcome both on screen and through the test's own API requests.
 */
package com.mobile.bonrixfacerecognition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.bonrixfacerecognition.activity.detection.DepartmentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Listing, adding and deleting departments. */
public class DepartmentTest extends AppTest {

    @Test
    public void addListAndDeleteDepartment() throws Exception {
        String token = logIn();
        // Seeded through the API before the activity opens, so its first load shows exactly one
        // row.
        addDepartment(token, "Sales");
        DepartmentActivity activity = Robolectric.buildActivity(DepartmentActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvDepartment);
        waitFor(() -> count(list) == 1);
        assertEquals("Sales", ((TextView) row(list, 0).findViewById(R.id.tvDepartmentname)).getText().toString());

        activity.findViewById(R.id.addFab).performClick();
        Dialog add = dialogWith(R.id.etDepartment);
        EditText name = add.findViewById(R.id.etDepartment);
        // An empty name is tried first; the assertion below expects an error on the field rather
        // than a new row.
        add.findViewById(R.id.btnAdd).performClick();
        assertEquals(activity.getString(R.string.enterdepartment), name.getError().toString());

        name.setText("Support");
        add.findViewById(R.id.btnAdd).performClick();
        // The list reloads after the add, and the new department is expected at position 1, after
        // Sales.
        waitFor(() -> count(list) == 2);
        assertEquals("Department added successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isShowing());
        assertEquals("Support", ((TextView) row(list, 1).findViewById(R.id.tvDepartmentname)).getText().toString());

        // Deletes Sales, the first row; the server's own list then confirms that Sales is gone and
        // Support is kept.
        row(list, 0).findViewById(R.id.btnDelete).performClick();
        waitFor(() -> count(list) == 1);
        String departments = api(token, "GET", "/departments", null);
        assertFalse(departments.contains("Sales"));
        assertTrue(departments.contains("Support"));
    }
}
