/*
 * Splash activity that uses the base class's ad loading and finishing unchanged.
 */
package BrateVan;

public class SplashAd  extends BaseSplashActivity{

    @Override
    protected void doInit() {
        super.doInit();
    }
}
