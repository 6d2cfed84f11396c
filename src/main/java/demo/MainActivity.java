/*
 * Builds the game's screen, a full frame with the banner container along its bottom, prepares the
 * banner and then opens the splash page on top of itself.
 */
package demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import BrateVan.BannerAd;
import BrateVan.SplashAd;

import util.SettingSp;

/**
 * The game's screen; the banner is shown in container_banner at its bottom.
 */
public class MainActivity extends Activity {

    public static MainActivity mainActivity;

    public ViewGroup container_banner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else so that JSBridge calls reach this instance; each new instance
        // replaces the previous one.
        mainActivity = this;
        // SettingSp.getInstance returns null until this has run.
        SettingSp.init(getApplicationContext());

        FrameLayout screen = new FrameLayout(this);
        container_banner = new FrameLayout(this);
        screen.addView(container_banner, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(screen);

        BannerAd.Instance().initBanner();
        startActivity(new Intent(this, SplashAd.class));
    }
}
