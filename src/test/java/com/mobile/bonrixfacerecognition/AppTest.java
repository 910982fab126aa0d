package com.mobile.bonrixfacerecognition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.mobile.bonrixfacerecognition.activity.login.LoginActivity;
import com.mobile.bonrixfacerecognition.prefrence.PrefManager;
import com.mobile.bonrixfacerecognition.utils.AppUtilsCommon;
import com.mobile.bonrixfacerecognition.utils.RetrofitClient;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URI;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.FaceApiServer;

/**
 * What every screen test shares: the stand-in server at FACE_API_URL with one account, the host's
 * part (the app's singletons made anew for each test's application, Picasso's provider started),
 * and the user's part (typing, waiting for replies, handing in the camera's picture).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static final String URL = System.getenv("FACE_API_URL");
    protected FaceApiServer server;
    private final OkHttpClient http = new OkHttpClient();

    @Before
    public void startServer() throws Exception {
        server = new FaceApiServer(Map.of("tester", "secret")).start(URI.create(URL).getPort());
        reset(RetrofitClient.class, "retrofit");
        reset(Picasso.class, "singleton");
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void reset(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /**
     * Idles the main looper, where the replies land, until the condition holds. The clock moves on
     * too, for the delayed messages of Picasso's dispatcher.
     */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Logs in through the login screen, as a user does, and answers the saved token. */
    protected String logIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.etUsername, "tester");
        type(login, R.id.etPassword, "secret");
        login.findViewById(R.id.btnLogin).performClick();
        waitFor(login::isFinishing);
        return PrefManager.getPref(login, PrefManager.PREF_ACCESS_TOKEN);
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The activity that the given one started, created as the system would. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The last shown dialog that holds the view. */
    protected static Dialog dialogWith(int id) {
        for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0; i--) {
            Dialog dialog = ShadowDialog.getShownDialogs().get(i);
            if (dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        throw new AssertionError("no dialog with " + RuntimeEnvironment.getApplication().getResources().getResourceName(id));
    }

    protected static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The row's view at the position, after the list is laid out. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A camera's picture, different for each color. */
    protected static Bitmap picture(int color) {
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** Hands the camera's picture to the activity that asked the camera for one. */
    protected static void takePicture(Activity activity, int color) {
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", picture(color)));
    }

    /** A request of the test's own to the server, with the token given. */
    protected String api(String token, String method, String path, RequestBody body) throws Exception {
        Request request = new Request.Builder().url(URL + path).header("Authorization", "Bearer " + token).method(method, body).build();
        try (Response response = http.newCall(request).execute()) {
            return response.body().string();
        }
    }

    protected int addDepartment(String token, String name) throws Exception {
        return idOf(api(token, "POST", "/departments", json("{\"name\":\"" + name + "\"}")));
    }

    protected int addPerson(String token, int department, String no, String name) throws Exception {
        return idOf(api(token, "POST", "/persons", json("{\"department_id\":" + department + ",\"no\":\"" + no + "\",\"name\":\"" + name + "\"}")));
    }

    /** Uploads, as a "files" part, the bytes that the app makes of the camera's picture of that color. */
    protected String upload(String token, String path, int color) throws Exception {
        File file = new File(AppUtilsCommon.getImageUri(RuntimeEnvironment.getApplication(), picture(color)).getPath());
        return api(token, "POST", path, new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("files", file.getName(), RequestBody.create(Files.readAllBytes(file.toPath()), MediaType.get("image/jpeg"))).build());
    }

    private static RequestBody json(String json) {
        return RequestBody.create(json, MediaType.get("application/json"));
    }

    private static int idOf(String reply) {
        return JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("payload").get("id").getAsInt();
    }
}
