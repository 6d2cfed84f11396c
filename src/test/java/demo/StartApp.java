/*
 * Runs the app the way a launcher would. It builds the activity named by the package's launch
 * intent, then builds the activity that one started, and runs the main looper one task at a time
 * until that second page finishes. Log output is printed to standard out along the way.
 */
package demo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as Android would, until the page it opens has finished. Not a test. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        Activity main = create(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Activity next = create(shadowOf(main).getNextStartedActivity());
        while (!next.isFinishing()) {
            // runToNextTask moves the clock straight to the next posted task, so delayed finishes
            // arrive without real waiting.
            shadowOf(Looper.getMainLooper()).runToNextTask();
        }
        System.out.println("finished: " + next.getLocalClassName());
    }

    private static Activity create(Intent intent) throws Exception {
        // The class is loaded by the name in the intent, so any activity can be built; asSubclass
        // throws ClassCastException if the class is not an Activity.
        Class<?> type = Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
    }
}
