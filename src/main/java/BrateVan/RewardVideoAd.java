/*
 * Singleton that requests a rewarded video, plays it as soon as it is ready, and reports how it
 * ended to the script side through JSBridge. isAdEnd makes this report happen once per showAd
 * call: completion sends onVideoCompletion, while close or a playback error sends onVideoClose,
 * and whichever comes first wins. Example: the video completes, so onVideoCompletion is sent and
 * isAdEnd becomes true. The user then closes the ad, and onAdClose sees true and sends nothing.
 */
package BrateVan;

import android.util.Log;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import demo.JSBridge;
import demo.MainActivity;

import util.SettingSp;

public class RewardVideoAd {

    private static RewardVideoAd instance;

    public static RewardVideoAd Instance()
    {
        if(instance==null)
        {
            instance=new RewardVideoAd();
        }
        return instance;
    }

    private static final String TAG = RewardVideoAd.class.getSimpleName();
    private UnifiedVivoRewardVideoAd vivoRewardVideoAd;
    /**
     * False until an end event is reported, and reset by showAd.
     */
    boolean isAdEnd=false;

    private UnifiedVivoRewardVideoAdListener adListener = new UnifiedVivoRewardVideoAdListener() {
        @Override
        public void onAdReady() {
            Log.i(TAG, "onAdReady");
            // Playback starts straight from the ready callback, so requestVideoAd alone is enough
            // to show a video.
            showAd();
        }

        @Override
        public void onAdFailed(VivoAdError adError) {
            // A load failure only logs. It makes no JSBridge call, so the isAdEnd report does not
            // fire.
            Log.i(TAG, "onAdFailed:" + adError.toString());
        }

        @Override
        public void onAdClick() {
            Log.i(TAG, "onAdClick");
        }

        @Override
        public void onAdShow() {
            Log.i(TAG, "onAdShow");
        }

        @Override
        public void onAdClose() {
            Log.i(TAG, "onAdClose");
            if(!isAdEnd)
            {
                JSBridge.onVideoClose();
                isAdEnd=true;
            }
        }
    };

    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i(TAG, "onVideoStart");
        }

        @Override
        public void onVideoPause() {
            Log.i(TAG, "onVideoPause....");
        }

        @Override
        public void onVideoPlay() {
            Log.i(TAG, "onVideoPlay....");
        }

        @Override
        public void onVideoError(VivoAdError adError) {
            Log.i(TAG, "onVideoError:" + adError.toString());
            // Shares the guard with onAdClose, so an error followed by a close reports only one
            // onVideoClose.
            if(!isAdEnd)
            {
                JSBridge.onVideoClose();
                isAdEnd=true;
            }
        }

        @Override
        public void onVideoCompletion() {
            Log.i(TAG, "onVideoCompletion");
            if(!isAdEnd)
            {
                JSBridge.onVideoCompletion();
                isAdEnd=true;
            }
        }
    };

    public void requestVideoAd() {
        String videoPositionId=SettingSp.getInstance().getStringValue("video_position_id","YOUR_VIDEO_POSITION_ID");

        AdParams.Builder adParamsBuilder = new AdParams.Builder(videoPositionId);
        adParamsBuilder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        // Each request creates a new ad object and replaces vivoRewardVideoAd, which showAd then
        // uses.
        vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(MainActivity.mainActivity, adParamsBuilder.build(), adListener);
        //视频播放回调
        vivoRewardVideoAd.setMediaListener(mediaListener);
        vivoRewardVideoAd.loadAd();
    }

    public void showAd() {
        if (vivoRewardVideoAd != null) {
            vivoRewardVideoAd.showAd(MainActivity.mainActivity);
            // Clearing the flag after showing lets the next completion, close or error event be
            // reported.
            isAdEnd=false;
        }
    }

}
