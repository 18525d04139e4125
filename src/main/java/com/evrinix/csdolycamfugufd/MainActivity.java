/*
 * Runs a camera screen on the older android.hardware.Camera API. It opens the camera, sets focus,
 * preview size, picture size and display rotation, and passes the camera to a
 * CameraPreviewRenderer attached to the surface view. onCreate and onResume each call
 * releaseCamera before openCamera, and onPause releases the camera, so the camera field holds at
 * most one open instance. onClick checks camera permission first. It then gates features on
 * VipManager's flag and a stored token, sending users without access to a login panel or to
 * another screen through an ActionHolder. The shutter either starts a countdown or calls
 * takePicture, which saves to a timestamped JPEG path off the main thread.
 */
package com.evrinix.csdolycamfugufd;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.transition.Fade;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;

import app.collage.model.ActionHolder;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.evrinix.csdolycamfugufd.databinding.ActivityMainBinding;
import com.evrinix.csdolycamfugufd.util.OpenGLJniLib;

import java.io.File;
import java.io.Serializable;
import java.util.List;

import app.camera.CameraCallbacks;
import app.camera.CameraPreviewRenderer;
import app.camera.SavePhotoSource;
import app.collage.network.CancellationHandler;
import kotlin.Lazy;
import app.listeners.CameraSwitchAnimatorListener;
import app.listeners.DialogClickListener;
import app.listeners.HandOffRunnable;
import app.listeners.LoginResultCallback;
import app.listeners.MainClickListener;
import app.listeners.MainStatusBarInsetsListener;
import app.listeners.ShutterCountdownTimer;
import app.listeners.ViewBindingFactory;
import app.listeners.VipManager;
import app.ui.TipPopupWindow;
import wechat.WxApi;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Acts as the click listener for seven toolbar buttons, registered in onCreate. The other buttons
 * get MainClickListener instances, each with its own int code.
 */
public final class MainActivity extends AppCompatActivity implements View.OnClickListener {

    public static final ActionHolder Companion = new ActionHolder(16, 0);

    /**
     * Built lazily on the first getBinding call, which is the setContentView call in onCreate.
     * Every later call returns the same binding.
     */
    public final Lazy binding = kotlin.LazyKt.lazy(new ViewBindingFactory(7, this));

    public final ActivityMainBinding getBinding() {
        return (ActivityMainBinding) binding.getValue();
    }

    /**
     * Holds the open camera, or null after a release or a failed open. openCamera returns this
     * unchanged while it is non-null, so callers run releaseCamera first to force a fresh open
     * with the current cameraId.
     */
    public Camera camera;

    public int cameraModel = 1;

    public CameraPreviewRenderer previewCallback;
    /**
     * Tells openCamera which camera to open. It starts at the back camera (0); only the value 1
     * triggers the extra check for the front-camera feature.
     */
    public int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;

    /**
     * Static, so one count of free shutter presses is shared by every instance for the life of the
     * process. Each shutter press lowers it by one but never below zero, and at zero a non-VIP
     * press is redirected instead of shooting.
     */
    public static int freeUsesLeft = 1;
    public ShutterCountdownTimer countDownTimer;
    public final ActivityResultLauncher permissionLauncher;
    public TipPopupWindow permissionPopup;

    public ObjectAnimator openLensAnimator;
    public ObjectAnimator closeLensAnimator;
    /**
     * Set after the opening lens animation has started, so later resumes do not replay it.
     */
    public boolean openLensStarted;
    /**
     * While true, onClick ignores every button once the permission check passes; onPause sets it
     * back to false.
     */
    public boolean clickLocked;

    public MainActivity() {

        // Registering in the constructor meets the AndroidX rule that result launchers must be
        // registered before the activity reaches STARTED.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultHandler(5, this));

        countDownTimer = new ShutterCountdownTimer(this);
    }

    /**
     * Returns null without camera permission and returns the held camera if there is one.
     * Otherwise it tries to open cameraId and stores the result, possibly null, in camera. Only a
     * non-null camera is then configured.
     */
    public final Camera openCamera() {
        int cameraId = this.cameraId;
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
            return null;
        }

        if (camera != null) {
            return camera;
        }

        Camera opened = null;
        PackageManager packageManager = ActionHolder.getAppContext().getPackageManager();
        if (packageManager == null || !packageManager.hasSystemFeature("android.hardware.camera")) {
            Log.e("v", "no camera!");
        } else {
            boolean available = true;
            // Only id 1 gets the extra front-feature check; any other id goes straight to
            // Camera.open.
            if (cameraId == 1) {
                PackageManager frontManager = ActionHolder.getAppContext().getPackageManager();
                if (frontManager == null || !frontManager.hasSystemFeature("android.hardware.camera.front")) {
                    Log.e("v", "no front camera!");
                    available = false;
                }
            }
            if (available) {
                try {
                    opened = Camera.open(cameraId);
                } catch (RuntimeException e) {
                    // A busy or missing camera throws here; opened stays null, as for a null open.
                }
                if (opened == null) {
                    Log.e("v", "openCamera failed");
                }
            }
        }
        camera = opened;

        if (camera != null) {
            DisplayMetrics metrics;
            Resources resources = ActionHolder.getAppContext().getResources();
            if (resources != null) {
                metrics = resources.getDisplayMetrics();
            }
            else {
                metrics = null;
            }
            // The screen height and width read here appear only in the log lines. A missing
            // Resources object or missing metrics gives 0.
            int heightPixels = metrics != null ? metrics.heightPixels : 0;

            metrics = null;
            resources = ActionHolder.getAppContext().getResources();
            if (resources != null) {
                metrics = resources.getDisplayMetrics();
            }
            int widthPixels = metrics != null ? metrics.widthPixels : 0;

            Camera.Parameters param = camera.getParameters();
            // Continuous-picture focus is set only when the camera lists it; otherwise the
            // camera's default focus mode stays.
            if (param.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                param.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            param.getSupportedPreviewSizes();

            // Picks the preview size with the largest width. The comparison is strict, so on equal
            // widths the earlier entry wins: widths 1280, 1920, 1920 keep the first 1920.
            List<Camera.Size> sizes = camera.getParameters().getSupportedPreviewSizes();
            Camera.Size size = sizes.get(0);
            int listSize = sizes.size();
            for (int i = 1; i < listSize; i++) {
                if (size.width < sizes.get(i).width) {
                    size = sizes.get(i);
                }
            }
            if (size != null) {
                param.setPreviewSize(size.width, size.height);
                Log.d("v", "input max: (" + heightPixels + ", " + widthPixels + "), output size: (" + size.width + ", " + size.height + ")");
            }

            // widest picture size whose height/width ratio lies between 0.5 and 0.6
            sizes = camera.getParameters().getSupportedPictureSizes();
            // The first listed size is the starting choice, and a later size replaces it only if
            // it is wider and in range. For example, 1920x1080 gives 1080/1920 = 0.5625 and
            // qualifies, while 4000x3000 gives 0.75 and is passed over.
            Camera.Size size0 = sizes.get(0);

            listSize = sizes.size();
            for (int i = 1; i < listSize; i++) {
                float f = (float) sizes.get(i).height / sizes.get(i).width;
                if (size0.width < sizes.get(i).width && f < 0.6f && f > 0.5f) {
                    size0 = sizes.get(i);
                }
            }

            param.setPictureSize(size0.width, size0.height);
            Log.d("v", "picture max: (" + heightPixels + ", " + widthPixels + "), output size: (" + size0.width + ", " + size0.height + ")");
            // Focus, preview size and picture size are all set on param first, then applied
            // together in this one setParameters call.
            camera.setParameters(param);

            Display display = getWindowManager().getDefaultDisplay();
            int rotation = display.getRotation();
            // Maps the display rotation constants 0 to 3 to degrees; any other value is treated as
            // 0.
            switch (rotation) {
                case 1: {
                    rotation = 90;
                    break;
                }
                case 2: {
                    rotation = 180;
                    break;
                }
                case 3: {
                    rotation = 270;
                    break;
                }
                default: {
                    rotation = 0;
                }
            }

            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, cameraInfo);

            int displayOrientation;
            // Front and back lenses need different formulas, because the front preview is
            // mirrored.
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                displayOrientation = (cameraInfo.orientation + rotation) % 360;
                // The second step reverses the direction for the mirrored front lens. For example,
                // sensor orientation 270 with rotation 0 gives (270+0)%360 = 270, then
                // (360-270)%360 = 90.
                displayOrientation = (360 - displayOrientation) % 360;
            } else {  // back-facing
                // Adding 360 keeps the value non-negative before the modulo. For example,
                // orientation 90 with rotation 270 gives (90-270+360)%360 = 180, and orientation
                // 90 with rotation 0 gives 90.
                displayOrientation = (cameraInfo.orientation - rotation + 360) % 360;
            }
            Log.d("v", "window rotation: " + rotation + ", camera oritation: " + displayOrientation);


            camera.setDisplayOrientation(displayOrientation);

        }

        return camera;
    }

    /**
     * Detaches the preview callback, stops the preview, then releases the camera, in that order.
     * It finally sets the field to null so the next openCamera performs a fresh open. With no
     * camera held, it only sets null.
     */
    public final void releaseCamera() {
        Camera current = this.camera;
        if (current != null) {
            current.setPreviewCallback(null);
        }

        current = this.camera;
        if (current != null) {
            current.stopPreview();
        }

        current = this.camera;
        if (current != null) {
            current.release();
        }

        this.camera = null;
    }

    /**
     * Does nothing until onCreate has created previewCallback. The photo path is the app's
     * external Pictures directory plus the current time in milliseconds plus ".jpg".
     */
    public final void takePicture() {
        CameraPreviewRenderer holder = this.previewCallback;
        if (holder != null) {
            String str;
            if ("Xiaomi".equals(Build.BRAND)) {
                File picturesDir = ActionHolder.getAppContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                String FURAMI_SAVE_PATH = picturesDir != null ? picturesDir.getPath() : null;
                // getExternalFilesDir returns null when shared storage is unavailable. The prefix
                // then becomes empty and the path starts at "/".
                if (FURAMI_SAVE_PATH == null) {
                    FURAMI_SAVE_PATH = "";
                }
                str = FURAMI_SAVE_PATH + '/' + System.currentTimeMillis() + ".jpg";

            }
            else {
                File picturesDir = ActionHolder.getAppContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                String FURAMI_SAVE_PATH2 = picturesDir != null ? picturesDir.getPath() : null;
                if (FURAMI_SAVE_PATH2 == null) {
                    FURAMI_SAVE_PATH2 = "";
                }
                str = FURAMI_SAVE_PATH2 + '/' + System.currentTimeMillis() + ".jpg";
            }
            SavePhotoSource pathSource = new SavePhotoSource(str);
            // The Observable built from the path source is subscribed on the io scheduler. Its
            // results go to CameraCallbacks.photoToast and its errors go to a CancellationHandler
            // bound to the renderer, both delivered on the main thread.
            Observable.create(pathSource)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(CameraCallbacks.photoToast::invoke, new CancellationHandler(3, holder)::invoke);
        }
    }

    @Override
    public void onClick(View v) {
        // Permission comes first: without camera permission, every button press only asks for it.
        // When the system says a rationale should be shown, a dialog offers the settings screen;
        // otherwise the tip popup is shown and the runtime request is launched.
        int permissionResult = ContextCompat.checkSelfPermission(this, "android.permission.CAMERA");
        if (permissionResult != PackageManager.PERMISSION_GRANTED) {
            if (shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                MaterialAlertDialogBuilder materialDialog = new MaterialAlertDialogBuilder(this);
                materialDialog.setMessage("相机权限未授权，无法正常使用功能，请前往手机设置开启权限。");
                materialDialog.setPositiveButton("前往设置", new DialogClickListener(this, 0));
                materialDialog.setNegativeButton("取消", null);
                materialDialog.create();
                materialDialog.show();
            } else {
                // The popup is built once and reused on later presses. onDestroy dismisses it and
                // clears the field.
                if (permissionPopup == null) {
                    TipPopupWindow popupWindow = new TipPopupWindow(this, 1);
                    popupWindow.setMessage("相机权限使用说明");
                    popupWindow.setTipText("MolyCamCCD复古胶片相机 想访问您的相机，用于帮助您拍摄照片");
                    permissionPopup = popupWindow;
                }
                TipPopupWindow popup = permissionPopup;
                if (popup != null) {
                    popup.showAtLocation(getBinding().root, Gravity.TOP, 0, 0);
                }
                permissionLauncher.launch("android.permission.CAMERA");
            }
            return;
        } else if (clickLocked) {
            return;
        }

        // without VIP: show the WeChat login panel, or open registration / VIP page
        ActionHolder next;
        // For VIP users (flag 1), the beauty button flips its selected state and sets the native
        // beauty level to 5 when selected or 0 when not.
        if (v == getBinding().beautyButton) {
            if (VipManager.getVipFlag() == 1) {
                getBinding().beautyButton.setSelected(!getBinding().beautyButton.isSelected());
                if (getBinding().beautyButton.isSelected()) {
                    OpenGLJniLib.instance.setBeautyLevel(5);
                } else {
                    OpenGLJniLib.instance.setBeautyLevel(0);
                }
                return;
            } else {
                // An empty stored token leads to the login panel when the panel is hidden and
                // WxApi.api is either null or reports the app installed. In every other no-token
                // case the RegisterActivity config is started. A non-empty token leads to the VIP
                // page instead.
                String token = VipManager.prefs.getString("token", "");
                if ("".equals(token)) {
                    IWXAPI wxApi = WxApi.api;
                    if (getBinding().loginPanel.getVisibility() == View.GONE && (wxApi == null || wxApi.isWXAppInstalled())) {
                        getBinding().loginPanel.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        next = RegisterActivity.DEFAULT_CONFIG;
                    }
                } else {
                    next = VipActivity.DEFAULT_OPTIONS;
                }
            }
        } else if (v == getBinding().switchCameraButton) {
            getBinding().switchCameraButton.setSelected(!getBinding().switchCameraButton.isSelected());
            // No camera change happens in this branch: it only flips the button state and starts
            // the closing lens animation, whose listener is CameraSwitchAnimatorListener.
            closeLensAnimator.start();
            return;

        } else if (v == getBinding().optionToggle) {
            getBinding().optionToggle.setSelected(!getBinding().optionToggle.isSelected());
            return;
        } else if (v == getBinding().timerButton) {
            getBinding().timerButton.setSelected(!getBinding().timerButton.isSelected());
            return;
        } else if (v == getBinding().albumButton) {
            // The album opens only for VIP users. It is started with IS_ADD false and no file to
            // update; others take the same login or redirect path as the beauty button.
            if (VipManager.getVipFlag() == 1) {
                Intent intent = new Intent(this, AlbumActivity.class);
                intent.putExtra("IS_ADD", false);
                intent.putExtra("FILE_TO_UPDATE", (Serializable) null);
                startActivity(intent);
                return;
            } else {
                String token = VipManager.prefs.getString("token", "");
                if ("".equals(token)) {
                    IWXAPI wxApi = WxApi.api;
                    if (getBinding().loginPanel.getVisibility() == View.GONE && (wxApi == null || wxApi.isWXAppInstalled())) {
                        getBinding().loginPanel.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        next = RegisterActivity.DEFAULT_CONFIG;
                    }
                } else {
                    next = VipActivity.DEFAULT_OPTIONS;
                }
            }
        } else if (v == getBinding().shutterButton) {
            // Non-VIP users may shoot while freeUsesLeft is above zero. With the start value 1,
            // the first press shoots and sets it to 0, and the next non-VIP press is redirected.
            // VIP presses also use up the count.
            if (VipManager.getVipFlag() != 1 && freeUsesLeft <= 0) {
                String token = VipManager.prefs.getString("token", "");
                if ("".equals(token)) {
                    IWXAPI wxApi = WxApi.api;
                    if (getBinding().loginPanel.getVisibility() == View.GONE && (wxApi == null || wxApi.isWXAppInstalled())) {
                        getBinding().loginPanel.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        next = RegisterActivity.DEFAULT_CONFIG;
                    }
                } else {
                    next = VipActivity.DEFAULT_OPTIONS;
                }
            } else {
                int n = freeUsesLeft;
                if (n > 0) {
                    freeUsesLeft = n - 1;
                }

                // With the timer selected, the shot is left to the countdown timer; otherwise the
                // picture is taken right away.
                if (getBinding().timerButton.isSelected()) {
                    if (countDownTimer != null) {
                        countDownTimer.start();
                    }
                } else { takePicture(); }
                return;
            }
        } else if (v == getBinding().cameraModelButton) {
            // The camera model dialog needs only a stored token, not the VIP flag.
            String token = VipManager.prefs.getString("token", "");
            if (!"".equals(token)) {
                new CameraModelDialog().show(getSupportFragmentManager(), "CameraModelDialog");
                return;
            }
            IWXAPI wxApi = WxApi.api;
            if (getBinding().loginPanel.getVisibility() == View.GONE && (wxApi == null || wxApi.isWXAppInstalled())) {
                getBinding().loginPanel.setVisibility(View.VISIBLE);
                return;
            } else {
                next = RegisterActivity.DEFAULT_CONFIG;
            }
        } else {
            return;
        }

        // Only the redirect branches reach this line; every other branch returns earlier.
        next.start(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before content is added, so the transition setup runs
        // before super.onCreate and setContentView.
        Window window = getWindow();
        window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
        window.setEnterTransition(new Fade());

        super.onCreate(savedInstanceState);

        setContentView(getBinding().root);

        getBinding().root.setOnApplyWindowInsetsListener(new MainStatusBarInsetsListener(this));
        // Drawing behind the system bars relies on MainStatusBarInsetsListener, set just above, to
        // handle the insets.
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);

        getBinding().exitButton.setOnClickListener(new MainClickListener(this, 0));
        getBinding().closeCameraButton.setOnClickListener((new MainClickListener(this, 1)));

        getBinding().beautyButton.setOnClickListener(this);
        getBinding().switchCameraButton.setOnClickListener(this);
        getBinding().optionToggle.setOnClickListener(this);
        getBinding().timerButton.setOnClickListener(this);
        getBinding().albumButton.setOnClickListener(this);
        getBinding().shutterButton.setOnClickListener(this);
        getBinding().cameraModelButton.setOnClickListener(this);

        // lens cover slides up to open and back down to close
        getBinding().lensCover.measure(0, 0);
        // The measured pixel height is scaled by density and rounded up by 0.5. For example, 200
        // px at density 3 gives 600.5.
        float height = (float)getBinding().lensCover.getMeasuredHeight() * this.getResources().getDisplayMetrics().density + 0.5f;
        // Slides the cover from 0 up to -height over 1000 ms after a 500 ms delay. onResume starts
        // it.
        ObjectAnimator oa = ObjectAnimator.ofFloat(getBinding().lensCover, "translationY", new float[]{0.0f, -height});
        oa.setInterpolator(new AccelerateInterpolator());
        oa.setDuration(1000L);
        oa.setStartDelay(500L);
        this.openLensAnimator = oa; // Start on first resume

        // Reverses the opening path, from -height back to 0, decelerating over 1000 ms with no
        // delay.
        oa = ObjectAnimator.ofFloat(getBinding().lensCover, "translationY", new float[]{-height, 0.0f});
        oa.setInterpolator(new DecelerateInterpolator());
        oa.setDuration(1000L);
        oa.addListener(new CameraSwitchAnimatorListener(this));
        this.closeLensAnimator = oa;

        getBinding().wxLoginButton.setOnClickListener(new MainClickListener(this,  2));

        getBinding().loginCloseButton.setOnClickListener(new MainClickListener(this, 3));
        getBinding().registerLink.setOnClickListener(new MainClickListener(this, 4));

        // Camera may stay null here when permission is missing; CameraPreviewRenderer is still created with
        // that value.
        this.releaseCamera();
        this.getBinding().surfaceView.getHolder();
        camera = openCamera();

        // The renderer is built with whatever openCamera returned, possibly null, and listens to
        // the surface holder for surface events.
        previewCallback = new CameraPreviewRenderer(camera);
        getBinding().surfaceView.getHolder().addCallback(previewCallback);
    }

    @Override
    public final void onDestroy() {

        super.onDestroy();

        // Cancelling stops a pending countdown from firing after the activity is gone; the field
        // is then dropped.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        countDownTimer = null;

        // Unregistering releases the launcher registered in the constructor. The popup is
        // dismissed so it does not outlive the window.
        permissionLauncher.unregister();
        PermissionResultHandler.dismiss(permissionPopup);
        permissionPopup = null;

        // Both lens animators are cancelled so neither keeps running on destroyed views.
        openLensAnimator.cancel();
        closeLensAnimator.cancel();
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Stops a running countdown so no delayed shot fires while the activity is paused.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }

        // Pausing unlocks clicks and hides the capture mask, so the screen comes back from a
        // resume in its idle state.
        clickLocked = false;
        getBinding().captureMask.setVisibility(View.GONE);

        // The camera is given back so other apps can open it; onResume opens it again and hands it
        // to previewCallback, which meanwhile holds none.
        releaseCamera();
        if (previewCallback != null) {
            // The hand-off of a null camera runs on the renderer's own executor, not on the main
            // thread.
            previewCallback.executor.execute(new HandOffRunnable(5, previewCallback, null));
        }
    }

    @Override
    public final void onResume() {

        super.onResume();

        // The opening animation runs at most once per instance and only once permission is
        // granted. A user who grants it from the request dialog sees the animation when the
        // activity resumes.
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED && !openLensStarted) {
            openLensAnimator.start();
            openLensStarted = true;
        }

        // onCreate has already opened a camera, so the first resume releases it and opens again.
        // Each later resume starts from the camera that onPause released.
        releaseCamera();

        getBinding().surfaceView.getHolder();
        camera = openCamera();

        if (previewCallback != null) {
            // The renderer receives the reopened camera, or null, on its executor; this mirrors
            // the null hand-off in onPause.
            previewCallback.executor.execute(new HandOffRunnable(5, previewCallback, camera));
        }

        // A non-empty HomeActivity.pendingWxCode starts a login with the loading layout shown;
        // LoginResultCallback receives the result.
        if (!"".equals(HomeActivity.pendingWxCode)) {
            getBinding().loadingLayout.setVisibility(View.VISIBLE);
            WxApi.login(HomeActivity.pendingWxCode, new LoginResultCallback(this, 1));
        }
    }

}
