/*
 * Robolectric tests that launch MainActivity afresh before each test, then drive the app as the
 * game would through JSBridge, or open the splash page from the intent MainActivity starts.
 * Results are read from the messages logged under each tag, from view state, and from the main
 * looper. idleFor moves that looper's clock forward so that delayed posts run.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import BrateVan.SplashAd;

/** The jobs as MainActivity starts them and the game drives them, on the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private MainActivity main;

    @Before
    public void launch() {
        // setup runs create, start and resume, so everything onCreate does, including starting the
        // splash intent, is already in place.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void set(String key, String value) {
        // Writes the same file SettingSp reads (mode 0 is MODE_PRIVATE). commit is synchronous, so
        // the value is stored before the next launch.
        main.getSharedPreferences("setting", 0).edit().putString(key, value).commit();
    }

    private ActivityController<SplashAd> splash(String positionId) {
        set("splash_position_id", positionId);
        // The launch from the Before method ran before the id was written, so MainActivity is
        // launched again so that the page built next sees the stored id.
        launch();
        // getNextStartedActivity takes the intent off the new activity's queue, which yields the
        // splash intent of this latest launch.
        return Robolectric.buildActivity(SplashAd.class, shadowOf(main).getNextStartedActivity()).setup();
    }

    /** Clicks the ad over the activity: its block (0) or its Close button (1). */
    private static void press(Activity activity, int part) {
        // addContentView appends to android.R.id.content, so the newest ad covering the activity
        // is its last child.
        ViewGroup content = activity.findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(part).performClick();
    }

    private static List<String> log(String tag) {
        // The counts and indexes asserted below rely on this list starting empty in each test and
        // keeping the order of logging.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private static void idleFor(long millis) {
        // A value of 0 runs only the tasks already due, such as a load result posted for later;
        // larger values also run delayed tasks that fall due within the span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void launchShowsTheBannerContainerAndStartsTheSplashPage() {
        assertSame(main, MainActivity.mainActivity);
        // isShown needs the container and all its parents to be visible and attached, which the
        // resume in setup provides.
        assertTrue(main.container_banner.isShown());
        assertEquals(SplashAd.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashAdIsLoadedWithTheSetIdAndThePageFinishesWhenDismissed() {
        SplashAd page = splash("4711").get();
        // The first message under VivoSplashAd records the request and begins with the id read
        // from settings; the trailing comma shows that more parameters follow.
        assertTrue(log("VivoSplashAd").get(0).startsWith("load positionId=4711,"));
        assertFalse(page.isFinishing());
        // At 3000 ms the ad dismisses itself, and the page finishes in response.
        idleFor(3000);
        assertTrue(page.isFinishing());
    }

    @Test
    public void splashWithoutPositionIdFinishesAtOnce() {
        // An empty id gets no ad, and the page is already finishing when setup returns, without
        // any extra idling.
        assertTrue(splash("").get().isFinishing());
    }

    @Test
    public void splashClickFinishes200msLaterOrOnReturnWhenPaused() {
        SplashAd page = splash("4711").get();
        // The ad is already on screen when setup returns, which this press relies on.
        press(page, 0);
        assertFalse(page.isFinishing());
        // A click does not finish the page at once, only 200 ms later.
        idleFor(200);
        assertTrue(page.isFinishing());

        ActivityController<SplashAd> left = splash("4711");
        press(left.get(), 0);
        // Pausing before the delay holds the finish back, even past the 3000 ms self-dismissal;
        // the finish happens only on resume.
        left.pause();
        idleFor(5000);
        assertFalse(left.get().isFinishing());
        left.resume();
        assertTrue(left.get().isFinishing());
    }

    @Test
    public void splashConsumesBackAndCountsAPageViewOnTheFirstStartOnly() {
        ActivityController<SplashAd> page = splash("4711");
        // A true return means the back key was consumed, and the page stays open.
        assertTrue(page.get().onKeyDown(KeyEvent.KEYCODE_BACK, null));
        assertFalse(page.get().isFinishing());
        // There is exactly one view, because MainActivity is not a BaseActivity; only the first
        // resume of the splash page counted.
        assertEquals(1, log("BaseActivity").size());

        // Neither a plain return to the page nor a recreation from saved state adds a view.
        page.pause().stop().restart().start().resume();
        page.recreate();
        assertEquals(1, log("BaseActivity").size());
    }

    @Test
    public void interstitialIsShownOnceReady() {
        JSBridge.showInterstitial();
        idleFor(0);
        assertTrue(log("InterstitialAd").contains("onAdShow"));
    }

    @Test
    public void interstitialWithoutPositionIdOnlyLogsTheFailure() {
        set("interstitial_position_id", "");
        JSBridge.showInterstitial();
        idleFor(0);
        // With an empty id the load fails, the failure line ends with the error's code and
        // message, and no show is logged.
        assertEquals(Arrays.asList("广告加载失败： reason: 402 no ad for an empty position id"), log("InterstitialAd"));
    }

    @Test
    public void rewardVideoWatchedToTheEndReportsCompletionOnly() {
        JSBridge.showRewardVideo();
        // idleFor(0) delivers the load result so the video starts; the next 15000 ms let playback
        // complete before Close is pressed.
        idleFor(0);
        idleFor(15000);
        // Closing after completion reports only the completion, with no close call.
        press(main, 1);
        assertEquals(Arrays.asList("RunJS: onVideoCompletion()"), log("ConchJNI"));
    }

    @Test
    public void rewardVideoClosedEarlyReportsCloseOncePerShowing() {
        // In each round, Close is pressed at 1000 ms, which cancels the pending completion, so the
        // 15000 ms idle adds nothing. The second round checks that a new showing reports its own
        // close, one line per round.
        for (int showing = 1; showing <= 2; showing++) {
            JSBridge.showRewardVideo();
            idleFor(1000);
            press(main, 1);
            idleFor(15000);
            assertEquals(showing, log("ConchJNI").size());
            assertEquals("RunJS: onVideoClose()", log("ConchJNI").get(showing - 1));
        }
    }

    @Test
    public void bannerShowsHidesClosesAndIsDestroyed() {
        ViewGroup container = main.container_banner;
        JSBridge.loadBanner();
        // Once the load result runs, the banner view is the container's only child and the game
        // has been told it is ready.
        idleFor(0);
        View banner = container.getChildAt(0);
        assertTrue(banner.isShown());
        assertTrue(log("ConchJNI").contains("RunJS: onBannerReady()"));

        // hideBanner takes the view out without discarding it, so showBanner puts back the same
        // view.
        JSBridge.hideBanner();
        assertEquals(0, container.getChildCount());
        JSBridge.showBanner();
        assertSame(banner, container.getChildAt(0));

        ((ViewGroup) banner).getChildAt(1).performClick();
        // Pressing the banner's Close button (child 1) removed the view and made onBannerClose the
        // latest call.
        assertEquals(0, container.getChildCount());
        assertEquals("RunJS: onBannerClose()", log("ConchJNI").get(log("ConchJNI").size() - 1));

        // After destroyBanner the container ends empty, even though showBanner ran both before and
        // after it.
        JSBridge.showBanner();
        JSBridge.destroyBanner();
        JSBridge.showBanner();
        assertEquals(0, container.getChildCount());
    }
}
