/*
 * Receives splash ad events for the launcher screen: show and click are only logged, while close
 * also sends the launcher activity on through navigateToHome.
 */
package app.listeners;

import android.util.Log;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.evrinix.csdolycamfugufd.LauncherActivity;

public final class SplashAdCallback implements CSJSplashAd.SplashAdListener {
    public final LauncherActivity activity;

    public SplashAdCallback(final LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSplashAdClick(final CSJSplashAd csjSplashAd) {
        Log.d("CSJAdSdk", "splash ad click.");
    }

    @Override
    public final void onSplashAdClose(final CSJSplashAd csjSplashAd, final int n) {
        Log.d("CSJAdSdk", "splash ad close.");
        activity.navigateToHome();
    }

    @Override
    public final void onSplashAdShow(final CSJSplashAd csjSplashAd) {
        Log.d("CSJAdSdk", "splash ad show.");
    }
}
