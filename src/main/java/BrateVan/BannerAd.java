/*
 * Lazily created singleton that requests a banner ad from the ad SDK and places the returned view
 * in the main activity's banner container. initBanner must run before loadAd, because loadAd
 * passes the adParams it builds. The listener drives display: onAdReady stores the view and shows
 * it, and close or failure callbacks notify the script side through JSBridge. hideBanner keeps
 * bannerView so showBanner can re-attach it, while destroyBanner drops it.
 */
package BrateVan;

import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

import demo.JSBridge;
import demo.MainActivity;

import util.SettingSp;

public class BannerAd {

    private static final String TAG = BannerAd.class.getSimpleName();

    private static BannerAd instance;

    /**
     * Creates the instance on first call and returns the same object afterwards, so every caller
     * shares one banner and its listener.
     */
    public static BannerAd Instance()
    {
        if(instance==null)
        {
            instance=new BannerAd();
        }
        return instance;
    }

    private AdParams adParams;
    View bannerView;
    private int viewId = 145673;
    /**
     * Read once, when the instance is constructed, from the "banner_ad_time" setting with a
     * default of 15 seconds.
     */
    private int refreshInterval = SettingSp.getInstance().getInt("banner_ad_time",15);

    private UnifiedVivoBannerAd vivoBannerAd;

    private UnifiedVivoBannerAdListener vivoBannerAdListener = new UnifiedVivoBannerAdListener() {
        @Override
        public void onAdShow() {
            Log.i(TAG,"onAdReady");
            // showBanner only attaches a view with no parent, so this second call is a no-op when
            // onAdReady already attached it.
            showBanner();
            JSBridge.onBannerReady();
        }

        @Override
        public void onAdFailed(@NonNull VivoAdError adError) {
            Log.i(TAG,"广告加载失败：" + adError.getCode() + "  " +adError.getMsg());
            JSBridge.onBannerClose();
        }

        @Override
        public void onAdReady(@NonNull View view) {
            Log.i(TAG,"广告准备好了");
            // Kept after hiding so showBanner can re-add the same view without a new request.
            bannerView=view;
            showBanner();
            JSBridge.onBannerReady();
        }

        @Override
        public void onAdClick() {
            Log.i(TAG,"广告被点击了");
        }

        @Override
        public void onAdClose() {
            Log.i(TAG,"广告关闭了");
            hideBanner();
            JSBridge.onBannerClose();
        }
    };

    public void initBanner() {
        // Builds parameters with the fixed position id "YOUR_BANNER_POSITION_ID" rather than
        // reading one from settings.
        AdParams.Builder adParamsBuilder = new AdParams.Builder("YOUR_BANNER_POSITION_ID");
        adParamsBuilder.setRefreshIntervalSeconds(refreshInterval);
        adParams = adParamsBuilder.build();
    }

    /**
     * 释放SDK资源
     */
    protected void onDestroy() {
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
    }

    /***************************Banner ad**********************************************/
    public void loadAd() {
        // Each call builds a new ad object and replaces the reference in vivoBannerAd, which
        // onDestroy and destroyBanner later use.
        vivoBannerAd = new UnifiedVivoBannerAd(MainActivity.mainActivity, adParams, vivoBannerAdListener);
        vivoBannerAd.loadAd();
    }

    /**
     * 显示广告
     */
    public void showBanner() {
        // A banner already in the container is left as it is.
        if(bannerView!=null && bannerView.getParent()==null) {
            MainActivity.mainActivity.container_banner.setVisibility(View.VISIBLE);
            bannerView.setVisibility(View.VISIBLE);
            MainActivity.mainActivity.container_banner.addView(bannerView);
        }
    }



    /**
     * 隐藏广告
     */
    public void hideBanner()
    {
        if(bannerView!=null)
        {
            // Clears every child of the container, not only the banner. bannerView keeps its value
            // and its parent becomes null, so a later showBanner re-attaches it.
            MainActivity.mainActivity.container_banner.removeAllViews();

        }
    }

    public void destroyBanner() {
        // With no received view this returns early and does not call destroy on vivoBannerAd.
        if(bannerView!=null) {
            MainActivity.mainActivity.container_banner.removeAllViews();
            vivoBannerAd.destroy();
            // Once cleared, showBanner does nothing until the next onAdReady supplies a view.
            bannerView=null;
        }
    }
}
