/*
 * Tests one person's training screen. open creates a department and a person through the API,
 * reads the person back in the server's JSON form and starts the screen with it as the intent
 * extra. The first test fills the add dialog's slots from the camera, meeting the permission
 * request first. It then uploads, lists and zooms the pictures, uploads a second batch and pulls
 * to refresh. The second test feeds a gallery content URI through the chooser result. Each step
 * waits for the list count that the server reply should produce.
 */
package com.mobile.bonrixfacerecognition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.mobile.bonrixfacerecognition.activity.detection.TrainingActivity;
import com.mobile.bonrixfacerecognition.response.PayloadPersonResponse;
import com.mobile.bonrixfacerecognition.utils.AppUtilsCommon;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

/** A person's training pictures, uploaded from the camera or the gallery and shown. */
public class TrainingTest extends AppTest {

    /**
     * Reading the person back from GET /persons gives the extra the id the server assigned, which
     * the later upload in the first test reuses.
     */
    private TrainingActivity open(String token) throws Exception {
        addPerson(token, addDepartment(token, "Sales"), "7", "Ann");
        String persons = api(token, "GET", "/persons", null);
        // The server wraps the persons in a payload array, and its first entry is taken as the
        // person just added.
        PayloadPersonResponse person = new Gson().fromJson(JsonParser.parseString(persons).getAsJsonObject()
                .getAsJsonArray("payload").get(0), PayloadPersonResponse.class);
        return Robolectric.buildActivity(TrainingActivity.class,
                new Intent().putExtra("PayloadPersonResponse", person)).setup().get();
    }

    @Test
    public void cameraPicturesAreUploadedListedAndShown() throws Exception {
        String token = logIn();
        TrainingActivity activity = open(token);
        RecyclerView list = activity.findViewById(R.id.rvDepartment);
        activity.findViewById(R.id.addFab).performClick();
        Dialog add = dialogWith(R.id.cvPerson1);

        add.findViewById(R.id.cvPerson1).performClick();
        // Without the camera permission the first tap only requests it, so the same tap is
        // repeated after granting.
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        add.findViewById(R.id.cvPerson1).performClick();
        // Slot 1 asks for a picture source, and the test picks the camera.
        dialogWith(R.id.btnCamera).findViewById(R.id.btnCamera).performClick();
        takePicture(activity, 0xFF112233);
        // The taken picture is shown in its slot before anything is uploaded.
        assertNotNull(((ImageView) add.findViewById(R.id.ivTraining1)).getDrawable());
        add.findViewById(R.id.cvPerson2).performClick();
        takePicture(activity, 0xFF445566);

        // Both filled slots go up in one press, giving two rows and a training count of 2 on the
        // server.
        add.findViewById(R.id.btnAdd).performClick();
        waitFor(() -> count(list) == 2);
        assertEquals("Training images uploaded successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(api(token, "GET", "/persons", null).contains("\"training_count\":2"));
        // Row titles are the uploaded file names, which end in .jpg.
        assertTrue(((TextView) row(list, 0).findViewById(R.id.title)).getText().toString().endsWith(".jpg"));

        row(list, 0).findViewById(R.id.btnMarkImage).performClick();
        ImageView picture = dialogWith(R.id.ivZoomview).findViewById(R.id.ivZoomview);
        // The zoom dialog loads its picture asynchronously, so the test waits for a bitmap
        // drawable.
        waitFor(() -> picture.getDrawable() instanceof BitmapDrawable);

        // A second upload sends only the new dialog's picture, not the first upload's again;
        // a later slot may be filled first, and picking a slot again replaces its picture.
        activity.findViewById(R.id.addFab).performClick();
        Dialog again = dialogWith(R.id.cvPerson1);
        again.findViewById(R.id.cvPerson3).performClick();
        takePicture(activity, 0xFF223344);
        again.findViewById(R.id.cvPerson3).performClick();
        takePicture(activity, 0xFF334455);
        again.findViewById(R.id.btnAdd).performClick();
        // 2 earlier rows plus 1 new row gives 3; resending the first batch would give 5, and
        // keeping both slot-3 pictures would give 4.
        waitFor(() -> count(list) == 3);
        assertTrue(api(token, "GET", "/persons", null).contains("\"training_count\":3"));

        // A picture that another device added shows after a pull to refresh.
        int person = ((PayloadPersonResponse) activity.getIntent().getSerializableExtra("PayloadPersonResponse")).getId();
        upload(token, "/persons/" + person + "/trainings", 0xFF778899);
        // The pull gesture ends in the layout's listener; the test calls it as the gesture would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.findViewById(R.id.swiperefresh))).onRefresh();
        // Four rows: the three uploaded through the screen and the one uploaded directly to the
        // server.
        waitFor(() -> count(list) == 4);
    }

    @Test
    public void galleryContentIsCopiedAndUploaded() throws Exception {
        String token = logIn();
        TrainingActivity activity = open(token);
        RecyclerView list = activity.findViewById(R.id.rvDepartment);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.addFab).performClick();
        Dialog add = dialogWith(R.id.cvPerson1);
        add.findViewById(R.id.cvPerson2).performClick();
        // This time Gallery is chosen for slot 2, and slot 1 stays empty.
        dialogWith(R.id.btnGallery).findViewById(R.id.btnGallery).performClick();

        // getImageUri yields a file URI for the generated picture, and that file's bytes are read
        // back to serve as real JPEG content.
        byte[] bytes = Files.readAllBytes(new File(AppUtilsCommon.getImageUri(RuntimeEnvironment.getApplication(), picture(0xFF778899)).getPath()).toPath());
        Uri content = Uri.parse("content://media/external/images/media/1");
        // The fake content URI serves these bytes through the content resolver, as a gallery
        // provider would.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(content, new ByteArrayInputStream(bytes));
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The gallery button starts a chooser for a result, and the test answers that request with
        // the content URI.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(content));

        add.findViewById(R.id.btnAdd).performClick();
        // One row, since only slot 2 was filled.
        waitFor(() -> count(list) == 1);
        // The content was copied into a file of the app's own before it was sent.
        assertTrue(((TextView) row(list, 0).findViewById(R.id.title)).getText().toString().startsWith("PICK_"));
    }
}
