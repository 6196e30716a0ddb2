// Stand-in for the vendor's ad SDK, which is not served: members that the app calls only.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;

public class VivoSplashAd {

    private final SplashAdListener listener;
    private final SplashAdParams params;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.listener = listener;
        this.params = params;
    }

    /** There is no ad service here, so every load reports no ad, later on the main thread as a fetch would. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onNoAD(new AdError("no ad service for position " + params.positionId)));
    }

    public void close() {
    }
}
