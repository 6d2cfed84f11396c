/*
 * Runs each page's setup from onCreate, after super.onCreate, and logs a page view on every resume
 * that needStatistics accepts. isRecreate is fixed once in onCreate, so an override can skip views
 * of a page rebuilt from saved state.
 */
package activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

/**
 * Base of the app's pages: runs the subclass's setup and counts page views.
 */
public abstract class BaseActivity extends Activity {

    /**
     * Logs go under the tag BaseActivity for every subclass too, since the name is taken from this
     * class.
     */
    private static final String TAG = BaseActivity.class.getSimpleName();

    private boolean isRecreate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isRecreate = savedInstanceState != null;
        doInit();
    }

    protected abstract void doInit();

    /** Whether this resume counts as a page view; isRecreate: created from saved state. */
    public boolean needStatistics(boolean isRecreate) {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needStatistics(isRecreate)) {
            Log.i(TAG, "page view: " + getClass().getSimpleName());
        }
    }
}
