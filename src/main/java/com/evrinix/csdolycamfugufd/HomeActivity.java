/*
 * Runs the home screen. Six feature buttons share onClick, which decides per button whether to
 * open a screen, check a permission, send the user to the VIP page or offer login. A feature
 * behind a permission is queued in pendingAction, and it runs at once when the permission is held.
 * Otherwise a tip or an explanation shows and the system request starts. onCreate wires the
 * buttons, banner, gradients and login panel, records the device ID and refreshes the VIP flag.
 * onResume retries a WeChat login while pendingWxCode is set.
 */
package com.evrinix.csdolycamfugufd;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.collage.model.ActionHolder;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.evrinix.csdolycamfugufd.adapter.HomeBannerAdapter;
import com.evrinix.csdolycamfugufd.databinding.ActivityHomeBinding;
import com.evrinix.csdolycamfugufd.protocol.MeActivity;

import java.util.List;

import kotlin.Lazy;

import app.listeners.HomeClickListener;
import app.listeners.HomeRunnable;
import app.listeners.LoginResultCallback;
import app.listeners.VipManager;
import app.listeners.ViewBindingFactory;

import app.ui.TipPopupWindow;

import wechat.WxApi;

/**
 * 首页
 */
public final class HomeActivity extends AppCompatActivity implements View.OnClickListener {
    public final Lazy binding = kotlin.LazyKt.lazy(new ViewBindingFactory(4, this));
    /**
     * Set to a FUNC_ tag just before the matching feature is queued; empty until the first such
     * tap.
     */
    public String selectedFunction = "";
    /**
     * Both are built on first use by the show methods and reused; onDestroy dismisses and drops
     * them.
     */
    public TipPopupWindow permissionTip, permissionDialog;
    public final List bannerImages =
            kotlin.collections.CollectionsKt.listOf(R.drawable.img_home_banner);

    /**
     * Feature to run once its permission is available; each gated tap overwrites it, and onDestroy
     * clears it.
     */
    public Runnable pendingAction;
    public final ActivityResultLauncher permissionLauncher;
    /**
     * Time of the last accepted collage tap, from SystemClock.elapsedRealtime, used for the
     * one-second guard.
     */
    public long lastClickTime;
    /**
     * Static, so a code stored here outlives this activity instance and is seen by every instance
     * in the process; onResume treats any non-empty value as a login still to finish.
     */
    public static String pendingWxCode = "";

    public HomeActivity() {
        // Registered during construction because AndroidX requires result launchers to exist
        // before the activity is started.
        ActivityResultLauncher<String> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                new PermissionResultHandler(4, this));
        permissionLauncher = launcher;
    }

    public final void checkStoragePermission() {
        // Android 13 and later use the images permission; older versions use the general read
        // permission.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? "android.permission.READ_MEDIA_IMAGES"
                : "android.permission.READ_EXTERNAL_STORAGE";

        boolean granted = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
        // When the permission is held the queued action runs at once; a null pendingAction makes
        // this case do nothing.
        if (granted) {
            Runnable runnable = this.pendingAction;
            if (runnable != null) runnable.run();
            return;
        }

        // After an earlier refusal only the settings tip appears; otherwise the explanation dialog
        // shows while the system request runs.
        if (shouldShowRequestPermissionRationale(permission)) {
            showPermissionTip("读取存储权限未授权，无法正常使用功能，请前往手机设置开启权限");
        } else {
            showPermissionDialog(
                    "读取存储权限使用说明",
                    "MolyCamCCD复古胶片相机 想访问您的相册存储的图片视频及其他多媒体内容，用于帮助您导入图片视频等多媒体内容进行后续编辑处理"
            );
            permissionLauncher.launch(permission);
        }
    }

    public final ActivityHomeBinding getBinding() {
        return (ActivityHomeBinding) binding.getValue();
    }

    /**
     * Queues the action HomeRunnable builds with index 1, then runs the storage check; the queue
     * must be set first because the check reads it.
     */
    public final void startPendingFunction() {
        pendingAction = new HomeRunnable(this, 1);
        checkStoragePermission();
    }

    /**
     * The message is updated even while the tip is showing, but showAtLocation is called only when
     * it is hidden.
     */
    public final void showPermissionTip(String message) {
        if (permissionTip == null) {
            permissionTip = new TipPopupWindow(this, 0);
        }
        permissionTip.setMessage(message);
        if (permissionTip.isShowing()) return;
        permissionTip.showAtLocation(getBinding().root, Gravity.TOP, 0, 0);
    }

    /**
     * The title goes to setMessage and the body to setTipText on the reused dialog popup.
     */
    public final void showPermissionDialog(String title, String message) {
        if (this.permissionDialog == null) {
            this.permissionDialog = new TipPopupWindow(this, 1);
        }
        permissionDialog.setMessage(title);
        permissionDialog.setTipText(message);
        permissionDialog.showAtLocation(getBinding().root, Gravity.TOP, 0, 0);
    }

    @Override
    public void onClick(View v) {
        if (v == getBinding().meButton) {
            MeActivity.companion.start(this);
        } else if (v == getBinding().cameraButton) {
            // The camera follows the same path as checkStoragePermission, but with the CAMERA
            // permission and its own texts.
            pendingAction = new HomeRunnable(this, 0);
            boolean granted = ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED;
            if (granted) {
                Runnable runnable = pendingAction;
                if (runnable != null) runnable.run();
                return;
            }

            if (this.shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                this.showPermissionTip("相机权限未授权，无法正常使用功能，请前往手机设置开启权限");
            } else {
                this.showPermissionDialog("相机权限使用说明", "MolyCamCCD复古胶片相机 想访问您的相机，用于帮助您拍摄照片");
                this.permissionLauncher.launch("android.permission.CAMERA");
            }
        } else {
            if (v == getBinding().retroButton) {
                // Retro needs only a login token, not the VIP flag; an empty stored token counts
                // as logged out.
                String token = VipManager.prefs.getString("token", "");
                if (!"".equals(token)) {
                    selectedFunction = "FUNC_RETRO";
                    startPendingFunction();
                    return;
                }
                // Not logged in: show the login panel when WeChat is usable, otherwise open registration
                if (getBinding().loginLayout.getVisibility() != View.GONE) {
                    RegisterActivity.DEFAULT_CONFIG.start(this);
                    return;
                } else {
                    IWXAPI api = WxApi.api;
                    // With no API object the panel is shown as well; only an API that reports
                    // WeChat missing leads to registration.
                    if (api == null || api.isWXAppInstalled()) {
                        getBinding().loginLayout.setVisibility(View.VISIBLE);
                    } else {
                        RegisterActivity.DEFAULT_CONFIG.start(this);
                    }
                }
            } else {
                if (v == getBinding().definitionButton) {
                    // The VIP flag is checked first, then the token. A logged-in user without the
                    // flag goes to the VIP screen; a logged-out user gets the same login choice as
                    // retro.
                    if (VipManager.getVipFlag() != 0) {
                        selectedFunction = "FUNC_DEFINITION";
                        startPendingFunction();
                        return;
                    }
                    String token = VipManager.prefs.getString("token", "");
                    if (!"".equals(token)) {
                        VipActivity.DEFAULT_OPTIONS.start(this);
                        return;
                    }
                    if (getBinding().loginLayout.getVisibility() != View.GONE) {
                        RegisterActivity.DEFAULT_CONFIG.start(this);
                        return;
                    } else {
                        IWXAPI api = WxApi.api;
                        if (api == null || api.isWXAppInstalled()) {
                            getBinding().loginLayout.setVisibility(View.VISIBLE);
                        } else {
                            RegisterActivity.DEFAULT_CONFIG.start(this);
                        }
                    }
                } else {
                    if (v == getBinding().curveButton) {
                        // Same gates as definition, applied to the curve feature.
                        if (VipManager.getVipFlag() != 0) {
                            selectedFunction = "FUNC_CURVE";
                            startPendingFunction();
                            return;
                        }
                        String token = VipManager.prefs.getString("token", "");
                        if (!"".equals(token)) {
                            VipActivity.DEFAULT_OPTIONS.start(this);
                            return;
                        }
                        if (getBinding().loginLayout.getVisibility() != View.GONE) {
                            RegisterActivity.DEFAULT_CONFIG.start(this);
                            return;
                        } else {
                            IWXAPI api = WxApi.api;
                            if (api == null || api.isWXAppInstalled()) {
                                getBinding().loginLayout.setVisibility(View.VISIBLE);
                            } else {
                                RegisterActivity.DEFAULT_CONFIG.start(this);
                            }
                        }
                    } else if (v == getBinding().collageButton) {
                        // Collage keeps the same gates but queues HomeRunnable index 2 and calls
                        // checkStoragePermission itself, behind a tap guard.
                        if (VipManager.getVipFlag() != 0) {
                            long now = SystemClock.elapsedRealtime();
                            // A second tap within one second of the last is ignored.
                            if (now - lastClickTime < 1000) {
                                return;
                            }
                            // The time is recorded only after a tap passes both the VIP check and
                            // the guard, so ignored taps do not extend the window. Example: a tap
                            // accepted at 5000 ms blocks one at 5600, and one at 6100 is accepted.
                            lastClickTime = SystemClock.elapsedRealtime();
                            selectedFunction = "FUNC_COLLAGE";
                            pendingAction = new HomeRunnable(this, 2);
                            checkStoragePermission();
                            return;
                        }
                        String token = VipManager.prefs.getString("token", "");
                        if (!"".equals(token)) {
                            VipActivity.DEFAULT_OPTIONS.start(this);
                            return;
                        }
                        if (getBinding().loginLayout.getVisibility() != View.GONE) {
                            RegisterActivity.DEFAULT_CONFIG.start(this);
                            return;
                        } else {
                            IWXAPI api = WxApi.api;
                            if (api == null || api.isWXAppInstalled()) {
                                getBinding().loginLayout.setVisibility(View.VISIBLE);
                            } else {
                                RegisterActivity.DEFAULT_CONFIG.start(this);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getBinding().root;
        setContentView(root);


        // The ID is read through the application context and stored under the key android_id via
        // VipManager.
        Context context = ActionHolder.getAppContext();
        ContentResolver contentResolver = context.getContentResolver();
        String androidID = Settings.System.getString(contentResolver, "android_id");
        VipManager.saveString("android_id", androidID);

        getBinding().meButton.setOnClickListener(this);
        getBinding().cameraButton.setOnClickListener(this);
        getBinding().retroButton.setOnClickListener(this);
        getBinding().definitionButton.setOnClickListener(this);
        getBinding().curveButton.setOnClickListener(this);
        getBinding().collageButton.setOnClickListener(this);
        // The banner shows the single drawable in bannerImages and is tied to this activity's
        // lifecycle.
        getBinding().banner.setAdapter(new HomeBannerAdapter(bannerImages)).addBannerLifecycleObserver(this);

        // Gradient backgrounds
        GradientDrawable gradient1 = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{Color.parseColor("#FF000000"), Color.parseColor("#00000000")}
        );
        getBinding().topGradient.setBackground(gradient1);

        GradientDrawable gradient2 = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{Color.parseColor("#00000000"), Color.parseColor("#FF000000")}
        );
        getBinding().bottomGradient.setBackground(gradient2);

        // The three login-panel controls share HomeClickListener, told apart by the index 0, 1 or
        // 2.
        getBinding().wxLoginButton.setOnClickListener(new HomeClickListener(this, 0));
        getBinding().loginCloseButton.setOnClickListener(new HomeClickListener(this, 1));
        getBinding().registerLink.setOnClickListener(new HomeClickListener(this, 2));

        // Any cached flag other than 1, including 0, triggers a fetch with no callback.
        if (VipManager.getVipFlag() != 1) {
            VipManager.fetchVipFlag(null);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The launcher is unregistered and the queued feature and popups are released, so nothing
        // is held past destruction.
        permissionLauncher.unregister();
        this.pendingAction = null;
        PermissionResultHandler.dismiss(this.permissionTip);
        PermissionResultHandler.dismiss(this.permissionDialog);
        this.permissionTip = null;
        this.permissionDialog = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Shows the loading view and retries the login on every resume while pendingWxCode stays
        // non-empty.
        if (!"".equals(pendingWxCode)) {
            // The loading view shows before the call; the result goes to LoginResultCallback with
            // index 0.
            getBinding().loadingLayout.setVisibility(View.VISIBLE);

            WxApi.login(pendingWxCode, new LoginResultCallback(this, 0));
        }
    }
}
