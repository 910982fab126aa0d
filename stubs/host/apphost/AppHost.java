/*
 * Stand-in for the Android device that runs the app: it starts the app's launcher activity under
 * Robolectric, with the server address of FACE_API_URL, and prints what the screen shows. Run by
 * the README's start command; it is not one of the tests.
 */
package apphost;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void launch() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class);
        String app = RuntimeEnvironment.getApplication().getPackageName();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(app);
        Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
        System.out.println("Screen: " + type.getSimpleName());
        print(activity.getWindow().getDecorView(), activity);
    }

    private static void print(View view, Activity activity) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String id = view.getId() == View.NO_ID ? "" : activity.getResources().getResourceEntryName(view.getId());
            System.out.println("  " + view.getClass().getSimpleName() + " " + id + ": \"" + text.getText() + "\""
                    + (text.getHint() == null ? "" : " (hint \"" + text.getHint() + "\")"));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), activity);
            }
        }
    }
}
