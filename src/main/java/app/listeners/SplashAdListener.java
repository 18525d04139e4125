/*
 * Reacts to the splash ad's load and render callbacks for the launcher screen. Either failure is
 * logged with its code and message and sends the user home; load success only logs, and render
 * success shows the ad in the launcher's root view and hands further ad events to the activity's
 * own splashAdListener.
 */
package app.listeners;

import android.util.Log;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.evrinix.csdolycamfugufd.LauncherActivity;
import com.evrinix.csdolycamfugufd.databinding.ActivityLauncherBinding;

public final class SplashAdListener implements TTAdNative.CSJSplashAdListener {
    public final LauncherActivity activity;

    public SplashAdListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSplashLoadFail(CSJAdError error) {
        // A null error logs null for both code and message instead of failing.
        String str = "splash load fail. code = ";

        // 记录加载失败的错误信息
        Log.e("CSJAdSdk", str + (error != null ? Integer.valueOf(error.getCode()) : null) + ", msg = " + (error != null ? error.getMsg() : null) + '.');

        // Each failure path navigates home straight away without waiting for another callback.
        this.activity.navigateToHome();
    }

    @Override
    public void onSplashLoadSuccess(CSJSplashAd splashAd) {
        Log.d("CSJAdSdk", "splash load success."); // 记录加载成功的消息
    }

    @Override
    public final void onSplashRenderFail(CSJSplashAd splashAd, CSJAdError error) {
        String str = "splash render fail. code = ";

        // 记录渲染失败的错误信息
        Log.e("CSJAdSdk", str + (error != null ? Integer.valueOf(error.getCode()) : null) + ", msg = " + (error != null ? error.getMsg() : null) + '.');

        this.activity.navigateToHome();
    }

    @Override
    public final void onSplashRenderSuccess(CSJSplashAd splashAd) {
        Log.d("CSJAdSdk", "splash render success."); // 记录渲染成功的消息

        LauncherActivity activity = this.activity;

        // A render success without an ad object falls back to home navigation.
        if (splashAd == null) {
            activity.navigateToHome();
        } else {
            // 获取广告容器
            ViewGroup container = ((ActivityLauncherBinding) activity.binding.getValue()).rootView; // 获取根视图
            // The view is shown first and the listener attached right after; binding is read
            // through getValue().
            splashAd.showSplashView(container); // 显示广告视图
            splashAd.setSplashAdListener(activity.splashAdListener); // 设置广告监听器
        }
    }
}
