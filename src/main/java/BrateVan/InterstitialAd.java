/*
 * Singleton that loads an interstitial ad on each loadAd call and shows it as soon as the SDK
 * reports it ready. The position id comes from settings, with a default. All other callbacks only
 * log.
 */
package BrateVan;

import android.util.Log;

import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;

import demo.MainActivity;

import util.SettingSp;

public class InterstitialAd {

    private static final String TAG = InterstitialAd.class.getSimpleName();

    private VivoInterstitialAd mVivoInterstitialAd;

    private static InterstitialAd instance;

    public static InterstitialAd Instance()
    {
        if(instance==null)
        {
            instance=new InterstitialAd();
        }
        return instance;
    }

    public void loadAd() {
        String positionId=SettingSp.getInstance().getStringValue("interstitial_position_id","YOUR_INTERSTITIAL_POSITION_ID");
        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(positionId);
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        // Each call creates a new ad object and overwrites mVivoInterstitialAd, so the ready
        // callback shows whichever ad was created last.
        mVivoInterstitialAd = new VivoInterstitialAd(MainActivity.mainActivity, builder.build(), mIAdListener);
        mVivoInterstitialAd.load();
    }

    /**
     * This field initializer runs when the instance is constructed, so the listener exists before
     * any loadAd call passes it in.
     */
    private IAdListener mIAdListener = new IAdListener() {
        @Override
        public void onAdShow() {
            Log.i(TAG, "onAdShow");
        }

        @Override
        public void onAdFailed(VivoAdError adError) {
            Log.i(TAG, "广告加载失败： reason: " + adError);
        }

        @Override
        public void onAdReady() {
            Log.i(TAG, "onAdReady");
            if (mVivoInterstitialAd != null) {
                // Shows the ad immediately on readiness, with no separate show step for callers.
                mVivoInterstitialAd.showAd();
            }
        }

        @Override
        public void onAdClick() {
            Log.i(TAG, "onAdClick");
        }

        @Override
        public void onAdClosed() {
            Log.i(TAG, "onAdClosed");
        }

    };
}
