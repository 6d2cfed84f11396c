/*
 * Splash-screen activity that builds splash ad parameters from stored settings, loads the ad
 * during doInit, and finishes itself when the ad is dismissed or fails. After a click, the clicked
 * and paused flags coordinate: a 200 ms delayed check finishes the screen if it has not been
 * paused, and otherwise onResume finishes it when the user returns. next skips finishing on
 * dismissal while a click is pending. The Back and Home key events are consumed. mStartedCount
 * counts onStart calls for needStatistics.
 */
package BrateVan;

import activity.BaseActivity;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

import util.SettingSp;

public class BaseSplashActivity extends BaseActivity {
    private static final String TAG = "SplashActivity";

    protected VivoSplashAd vivoSplashAd;
    protected SplashAdParams.Builder builder;

    // 当广告点击, 跳转后， 标记为true, 点击返回后，跳转必跳页面
    public boolean clicked = false;
    public boolean paused = false;

    private int mStartedCount = 0;

    @Override
    protected void onStart() {
        super.onStart();
        mStartedCount++;
    }

    private Handler handler = new Handler();

    /**
     * Example: for a new activity, the first onStart gives a count of 1, and 1 < 2 returns true.
     * After a second onStart the count is 2 and the method returns false. When the activity is
     * recreated, it returns true only before the first onStart.
     */
    @Override
    public boolean needStatistics(boolean isRecreate) {

        if (isRecreate) {
            return mStartedCount < 1;
        } else {
            return mStartedCount < 2;
        }
    }

    @Override
    protected void doInit() {
        // Fills builder, which loadAd at the end of this method builds from, so this call has to
        // come first.
        fetchSplashAd();

        SplashAdListener listener = new SplashAdListener() {
            @Override
            public void onADDismissed() {
                Log.d(TAG, "onADDismissed");
                next();
            }

            @Override
            public void onNoAD(AdError adError) {
                Log.d(TAG, "onNoAD:" + adError.getErrorMsg());
                // Closes the ad object, if one exists, before the screen finishes.
                if (vivoSplashAd != null) {
                    vivoSplashAd.close();
                }
                toNextActivity();
            }

            @Override
            public void onADPresent() {
                Log.d(TAG, "onADPresent");
            }

            @Override
            public void onADClicked() {
                Log.d(TAG, "onADClicked");
                clicked = true;
                // The delay gives onPause time to run if the click opened another screen. In that
                // case paused is true, and onResume does the finishing instead.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!paused) {
                            //再次验证
                            toNextActivity();
                        }
                    }
                }, 200);
            }
        };

        loadAd(this, listener);
    }

    protected void fetchSplashAd() {
        // Each value falls back to a built-in default when the setting is absent. The fetch
        // timeout defaults to 3.
        String positionId=SettingSp.getInstance().getStringValue("splash_position_id","YOUR_SPLASH_POSITION_ID");
        builder = new SplashAdParams.Builder(positionId);
        builder.setFetchTimeout(SettingSp.getInstance().getInt("splash_ad_time",3));
        builder.setAppTitle(SettingSp.getInstance().getStringValue("app_title","水上摩托驾驶"));
        builder.setAppDesc(SettingSp.getInstance().getStringValue("app_desc","娱乐休闲首选游戏"));
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=1", "test"));
        builder.setSplashOrientation(1);//开屏广告需要的屏幕方向（竖屏）
    }

    protected void loadAd(Activity activity, SplashAdListener listener) {
        vivoSplashAd = new VivoSplashAd(activity, listener, builder.build());
        vivoSplashAd.loadAd();
    }

    /**
     * 开始进行下一个页面的跳转，如果在广告点击期间则不跳转，等待跳转完成再手动进行跳转
     */
    private void next() {
        if (!clicked) {
            toNextActivity();
        }
    }

    /**
     * 结束开屏页面
     */
    private void toNextActivity() {
        // Only finishes this activity. Several paths (dismissal, no ad, the click check and
        // onResume) can lead here.
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Read by the delayed click check to tell whether the click moved the user away from this
        // screen.
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        //当点击广告进入广告落地页面后，如果点击返回，调到必跳页面
        if (clicked) {
            toNextActivity();
            return;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            // Returning true marks these key events as handled, so the superclass never receives
            // them.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
