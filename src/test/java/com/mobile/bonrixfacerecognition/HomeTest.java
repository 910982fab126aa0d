/*
 * Logs in, then checks that each of the home screen's four cards starts its own screen. The same
 * main activity is clicked four times, and a next check follows each click in turn, so each check
 * sees the screen started by the click just before it.
 */
package com.mobile.bonrixfacerecognition;

import com.mobile.bonrixfacerecognition.activity.detection.DepartmentActivity;
import com.mobile.bonrixfacerecognition.activity.detection.DetectionListActivity;
import com.mobile.bonrixfacerecognition.activity.detection.PersonActivity;
import com.mobile.bonrixfacerecognition.activity.detection.TakePictureActivity;
import com.mobile.bonrixfacerecognition.activity.other.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The home screen's four cards. */
public class HomeTest extends AppTest {

    @Test
    public void cardsOpenTheirScreens() {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.cvDepartment).performClick();
        next(main, DepartmentActivity.class);
        main.findViewById(R.id.cvPerson).performClick();
        next(main, PersonActivity.class);
        main.findViewById(R.id.cvDetection).performClick();
        next(main, DetectionListActivity.class);
        main.findViewById(R.id.cvTakepicture).performClick();
        next(main, TakePictureActivity.class);
    }
}
