package com.evrinix.csdolycamfugufd;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.evrinix.csdolycamfugufd.databinding.ActivityLauncherBinding;
import com.evrinix.csdolycamfugufd.protocol.ProtocolDialog;

import app.listeners.AdSdkCallback;
import app.listeners.PangleSplashRequestInfo;
import app.listeners.SplashAdCallback;
import app.listeners.SplashAdListener;
import app.listeners.ViewBindingFactory;
import app.listeners.VipManager;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class LauncherActivity extends AppCompatActivity {

    /**
     * The binding is inflated on the first getValue(), which onCreate makes, and reused after
     * that.
     */
    public final Lazy binding = LazyKt.lazy(new ViewBindingFactory(5, this));

    /** Receives the shown splash ad's show, click and close events. */
    public final CSJSplashAd.SplashAdListener splashAdListener = new SplashAdCallback(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((ActivityLauncherBinding) binding.getValue()).rootView);
        // An absent flag counts as not accepted. Until it is stored as true, only the protocol
        // dialog shows and the home screen is never started from here.
        if (!(VipManager.prefs.getBoolean("have_protocol_accepted", false))) {
            new ProtocolDialog(this).show();
            return;
        }
        init();
    }

    /**
     * Starts the ad SDK and asks for a splash ad; every outcome of the request ends in
     * navigateToHome().
     */
    public final void init() {
        TTAdSdk.init(this, new TTAdConfig.Builder().appId("YOUR_APP_ID").build());
        TTAdSdk.start(new AdSdkCallback());
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_SLOT_ID")
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMediationSplashRequestInfo(new PangleSplashRequestInfo())
                        .build())
                .build();
        TTAdSdk.getAdManager().createAdNative(this).loadSplashAd(adSlot, new SplashAdListener(this), 3500);
    }

    public final void navigateToHome() {
        // The new task is cleared, so Back from HomeActivity does not return to this screen.
        Intent intent = new Intent(this, HomeActivity.class);
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
