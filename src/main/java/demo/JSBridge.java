/*
 * Lets the game's JavaScript drive the banner, interstitial and reward-video ads. The first six
 * methods move onto the UI thread of the activity held in MainActivity.mainActivity before
 * touching the ad singletons. The last four call the JS function of the same name back through
 * ConchJNI.RunJS. MainActivity.onCreate must have run first, because the static field is null
 * until then.
 */
package demo;

import BrateVan.BannerAd;
import BrateVan.InterstitialAd;
import BrateVan.RewardVideoAd;

import layaair.game.browser.ConchJNI;

/**
 * The game's JavaScript calls the ads from the engine's thread, and hears back through the JS
 * functions of the names of the last four methods.
 */
public class JSBridge {

    public static void loadBanner() {
        MainActivity.mainActivity.runOnUiThread(() -> BannerAd.Instance().loadAd());
    }

    public static void showBanner() {
        MainActivity.mainActivity.runOnUiThread(() -> BannerAd.Instance().showBanner());
    }

    public static void hideBanner() {
        MainActivity.mainActivity.runOnUiThread(() -> BannerAd.Instance().hideBanner());
    }

    public static void destroyBanner() {
        MainActivity.mainActivity.runOnUiThread(() -> BannerAd.Instance().destroyBanner());
    }

    /**
     * Despite its name this only starts a load; the interstitial is shown once the load is ready.
     */
    public static void showInterstitial() {
        MainActivity.mainActivity.runOnUiThread(() -> InterstitialAd.Instance().loadAd());
    }

    public static void showRewardVideo() {
        MainActivity.mainActivity.runOnUiThread(() -> RewardVideoAd.Instance().requestVideoAd());
    }

    public static void onBannerReady() {
        ConchJNI.RunJS("onBannerReady()");
    }

    public static void onBannerClose() {
        ConchJNI.RunJS("onBannerClose()");
    }

    public static void onVideoClose() {
        ConchJNI.RunJS("onVideoClose()");
    }

    public static void onVideoCompletion() {
        ConchJNI.RunJS("onVideoCompletion()");
    }
}
