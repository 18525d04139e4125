/*
 * Runs a camera screen that inflates its views lazily, fits a spacer to the status bar, and slides
 * a lens-cap panel up or down with two animators around camera start and camera switching. One
 * click handler serves most buttons. It first routes to the camera-permission flow while that
 * permission is missing, then ignores clicks during a self-timer countdown. Otherwise it toggles
 * face, timer or torch state, switches cameras, opens the album, shows the model dialog or shoots.
 * Shooting writes a JPEG into the app's external Pictures folder through the shared camera view
 * and shows it as the album thumbnail. The open camera, its id and its preview texture are static
 * fields in CameraHolder.
 */
package com.evrinix.retrocamera;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Insets;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.activity.g_2;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.f0_2;
import androidx.fragment.app.m_2;
import androidx.fragment.app.z_2;

import alert.AlertBuilder;
import base.BaseActivity;
import bindings.ActivityMainBinding;
import camera.CameraHolder;
import capture.CameraParams;
import capture.SaveTask;

import com.evrinix.retrocamera.magicshow.core.widget.MagicCameraView;

import compat.ContextPermissions;
import contract.RequestPermissionContract;
import dialog.PermissionDialog;
import engine.MagicEngine;
import functions.Producer;
import lazy.SafeLazy;
import model.SavedPhoto;
import permission.PermissionCallback;
import screen.WindowStyle;
import ui.ActionClickListener;
import ui.CameraModel;
import ui.CameraModelDialog;
import ui.InsetsHelper;
import util.BaseLambda;
import util.Checks;
import views.ViewFinder;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.List;

/**
 * Registered as the click listener of every button except settings, so onClick tells them apart by
 * comparing the clicked view with each binding field in turn.
 */
public final class MainActivity extends BaseActivity implements View.OnClickListener {

    public static final int ZERO = 0;
    /**
     * Built by BindingFactory on the first getBinding() call, so the layout is inflated once and
     * every later call returns that same binding.
     */
    public final SafeLazy binding;
    /**
     * Set on each countdown tick and cleared on finish or pause; while true, onClick ignores every
     * button that shares it.
     */
    public boolean isCountingDown;
    /**
     * Starts as GF9; nothing in this class changes it afterwards.
     */
    public CameraModel cameraModel;
    public MagicEngine magicEngine;
    public PermissionDialog permissionDialog;
    public CountDownTimer countdownTimer;
    public ObjectAnimator openLensAnimator;
    public ObjectAnimator closeLensAnimator;
    /**
     * Registered in the constructor with a request-permission contract and a PermissionCallback
     * holding this activity; checkCameraPermission launches it with the camera permission.
     */
    public final androidx.activity.result.d_2 permissionLauncher;

    /**
     * Inflates activity_main and looks up each required child in a fixed order; the first missing
     * one aborts the build.
     */
    private final class BindingFactory extends BaseLambda implements Producer {
        BindingFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            View inflate = getLayoutInflater().inflate(com.evrinix.csdolycamfugufd.R.layout.activity_main, null, false);
            // id always holds the resource of the lookup being tried, so when a lookup returns
            // null the exception below names that view and not a later one.
            int id = com.evrinix.csdolycamfugufd.R.id.album_iv;
            ImageView albumIv = (ImageView) ViewFinder.findChildViewById(inflate, com.evrinix.csdolycamfugufd.R.id.album_iv);
            if (albumIv != null) {
                id = com.evrinix.csdolycamfugufd.R.id.camera_view;
                MagicCameraView cameraView = (MagicCameraView) ViewFinder.findChildViewById(inflate, com.evrinix.csdolycamfugufd.R.id.camera_view);
                if (cameraView != null) {
                    id = com.evrinix.csdolycamfugufd.R.id.countdown_tv;
                    TextView countdownTv = (TextView) ViewFinder.findChildViewById(inflate, com.evrinix.csdolycamfugufd.R.id.countdown_tv);
                    if (countdownTv != null) {
                        id = com.evrinix.csdolycamfugufd.R.id.face_iv;
                        ImageView faceIv = (ImageView) ViewFinder.findChildViewById(inflate, com.evrinix.csdolycamfugufd.R.id.face_iv);
                        if (faceIv != null) {
                            id = com.evrinix.csdolycamfugufd.R.id.lens_cap_cl;
                            ConstraintLayout lensCapCl = (ConstraintLayout) ViewFinder.findChildViewById(inflate, com.evrinix.csdolycamfugufd.R.id.lens_cap_cl);
                            if (lensCapCl != null) {
                                id = com.evrinix.csdolycamfugufd.R.id.model_iv;
                                ImageView modelIv = (ImageView) ViewFinder.findChildViewById(inflate, com.evrinix.csdolycamfugufd.R.id.model_iv);
                                if (modelIv != null) {
                                    id = com.evrinix.csdolycamfugufd.R.id.setting_iv;
                                    ImageView settingIv = (ImageView) ViewFinder.findChildViewById(inflate, com.evrinix.csdolycamfugufd.R.id.setting_iv);
                                    if (settingIv != null) {
                                        id = com.evrinix.csdolycamfugufd.R.id.shutter_iv;
                                        ImageView shutterIv = (ImageView) ViewFinder.findChildViewById(inflate, com.evrinix.csdolycamfugufd.R.id.shutter_iv);
                                        if (shutterIv != null) {
                                            id = com.evrinix.csdolycamfugufd.R.id.statusbar;
                                            Space statusbar = (Space) ViewFinder.findChildViewById(inflate, com.evrinix.csdolycamfugufd.R.id.statusbar);
                                            if (statusbar != null) {
                                                id = com.evrinix.csdolycamfugufd.R.id.switch_iv;
                                                ImageView switchIv = (ImageView) ViewFinder.findChildViewById(inflate, com.evrinix.csdolycamfugufd.R.id.switch_iv);
                                                if (switchIv != null) {
                                                    id = com.evrinix.csdolycamfugufd.R.id.timer_iv;
                                                    ImageView timerIv = (ImageView) ViewFinder.findChildViewById(inflate, com.evrinix.csdolycamfugufd.R.id.timer_iv);
                                                    if (timerIv != null) {
                                                        id = com.evrinix.csdolycamfugufd.R.id.torch_iv;
                                                        ImageView torchIv = (ImageView) ViewFinder.findChildViewById(inflate, com.evrinix.csdolycamfugufd.R.id.torch_iv);
                                                        if (torchIv != null) {
                                                            // Reached only when all twelve lookups succeeded;
                                                            // the root is cast to LinearLayoutCompat, so the
                                                            // layout's root must be of that type.
                                                            return new ActivityMainBinding((LinearLayoutCompat) inflate, albumIv, cameraView, countdownTv, faceIv, lensCapCl, modelIv, settingIv, shutterIv, statusbar, switchIv, timerIv, torchIv);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The failing id is turned into its full resource name, e.g. a missing timer button
            // reports the timer_iv resource.
            String resourceName = inflate.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public MainActivity() {
        BindingFactory factory = new BindingFactory();
        binding = new SafeLazy<>(factory);
        cameraModel = CameraModel.GF9;
        RequestPermissionContract contract = new RequestPermissionContract();
        PermissionCallback callback = new PermissionCallback(this);
        permissionLauncher = p(callback, contract);
        // Counts 4999 ms in 1000 ms steps and shoots at the end. Each tick shows whole seconds
        // left plus one: at 3999 ms left, 3999 / 1000 = 3, so 4 is shown; at 4999 ms it shows 5,
        // where a 5000 ms total would have shown 6.
        countdownTimer = new CountDownTimer(4999L, 1000L) {

            @Override // android.os.CountDownTimer
            public final void onTick(long millisUntilFinished) {
                isCountingDown = true;
                getBinding().countdownTv.setText(String.valueOf((millisUntilFinished / 1000) + 1));
                // 8 is View.GONE and 0 is View.VISIBLE; the label appears on the first tick and
                // stays until onFinish or onPause hides it.
                if (getBinding().countdownTv.getVisibility() == 8) {
                    getBinding().countdownTv.setVisibility(0);
                }
            }

            @Override // android.os.CountDownTimer
            public final void onFinish() {
                cancel();
                // The flag is cleared before shooting so the buttons work again as soon as the
                // countdown ends.
                isCountingDown = false;
                takePicture();
                getBinding().countdownTv.setVisibility(8);
            }
        };
    }

    /**
     * Every view access in this class goes through here, so the first call, in onCreate, triggers
     * inflation.
     */
    public final ActivityMainBinding getBinding() {
        return (ActivityMainBinding) binding.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().rootView);
        // Sizes the statusbar spacer to the top system inset so content starts below the status
        // bar.
        getBinding().rootView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {

            @Override // android.view.View.OnApplyWindowInsetsListener
            public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
                int statusBarTop;
                // API 30 and up reads the status-bar inset through InsetsHelper; older versions
                // fall back to the system-window top inset. The insets are returned unconsumed.
                if (Build.VERSION.SDK_INT >= 30) {
                    Insets statusBarInsets = InsetsHelper.statusBarInsets(insets);
                    statusBarTop = statusBarInsets.top;
                } else {
                    statusBarTop = insets.getSystemWindowInsetTop();
                }
                int ignored = MainActivity.ZERO;
                getBinding().statusbar.getLayoutParams().height = statusBarTop;
                return insets;
            }
        });

        WindowStyle.apply(getWindow());

        // Settings has its own listener; the remaining buttons share onClick below.
        getBinding().settingIv.setOnClickListener(new ActionClickListener(this, 0));
        getBinding().faceIv.setOnClickListener(this);
        getBinding().switchIv.setOnClickListener(this);
        getBinding().torchIv.setOnClickListener(this);
        getBinding().timerIv.setOnClickListener(this);
        getBinding().albumIv.setOnClickListener(this);
        getBinding().shutterIv.setOnClickListener(this);
        getBinding().modelIv.setOnClickListener(this);
        MagicCameraView magicCameraView = getBinding().cameraView;
        // CameraParams keeps the view and its context statically; takePicture shoots through
        // CameraParams.cameraView, so these assignments must come before any shot.
        CameraParams.context = magicCameraView.getContext();
        CameraParams.cameraView = magicCameraView;
        // The new engine goes into both the static MagicEngine.instance and this field; several
        // click paths throw if the field is still null.
        magicEngine = MagicEngine.instance = new MagicEngine();
        // Measures the cap with unspecified specs (0) so its height is known before layout runs.
        getBinding().lensCapCl.measure(0, 0);
        float density = getResources().getDisplayMetrics().density;
        int measuredHeight = getBinding().lensCapCl.getMeasuredHeight();
        // The open animation slides the cap up to minus (density times measured height plus 0.5),
        // e.g. density 2 and height 100 end at -200.5, over 1000 ms after a 500 ms delay,
        // accelerating.
        ObjectAnimator duration = ObjectAnimator.ofFloat(getBinding().lensCapCl, "translationY", new float[]{0.0f, -((density * ((float) measuredHeight)) + 0.5f)}).setDuration(1000L);
        duration.setInterpolator(new AccelerateInterpolator());
        duration.setStartDelay(500L);
        openLensAnimator = duration;
        // The close animation is the exact reverse, from that same offset back to 0, decelerating
        // and with no start delay.
        ObjectAnimator duration2 = ObjectAnimator.ofFloat(getBinding().lensCapCl, "translationY", new float[]{-((density * ((float) measuredHeight)) + 0.5f), 0.0f}).setDuration(1000L);
        duration2.setInterpolator(new DecelerateInterpolator());
        closeLensAnimator = duration2;
        getBinding().rootView.post(new g_2(5, this));
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // A result other than 0 (granted) sends every click into the permission flow instead of
        // its own action.
        if (ContextPermissions.checkSelfPermission(this, "android.permission.CAMERA") != 0) {
            checkCameraPermission();
        } else if (!isCountingDown) {
            if (Checks.areEqual(view, getBinding().faceIv)) {
                getBinding().faceIv.setSelected(!getBinding().faceIv.isSelected());
            } else if (Checks.areEqual(view, getBinding().switchIv)) {
                getBinding().switchIv.setSelected(!getBinding().switchIv.isSelected());
                // Switching runs in three stages: close the cap, swap the camera in the close
                // animation's end listener, then open the cap again.
                ObjectAnimator objectAnimator = closeLensAnimator;
                if (objectAnimator != null) {
                    // Clears any listener left by an earlier switch, so each close animation runs
                    // the camera swap only once.
                    objectAnimator.removeAllListeners();
                    ObjectAnimator objectAnimator2 = closeLensAnimator;
                    if (objectAnimator2 != null) {
                        objectAnimator2.addListener(new AnimatorListenerAdapter() {

                            @Override // android.animation.AnimatorListenerAdapter
                            public final void onAnimationEnd(Animator animator) {
                                MagicEngine magicEngine = MainActivity.this.magicEngine;
                                if (magicEngine != null) {
                                    Camera current = CameraHolder.camera;
                                    // The old camera's preview callback is removed, its preview
                                    // stopped and the camera released before the other id is
                                    // opened.
                                    if (current != null) {
                                        current.setPreviewCallback(null);
                                        CameraHolder.camera.stopPreview();
                                        CameraHolder.camera.release();
                                        CameraHolder.camera = null;
                                    }
                                    // Toggles between ids 0 and 1; any other current id also
                                    // becomes 0. The id is stored even if the open below fails.
                                    int nextId = CameraHolder.cameraId == 0 ? 1 : 0;
                                    CameraHolder.cameraId = nextId;
                                    if (CameraHolder.camera == null) {
                                        // If the open throws, camera stays null, the preview start
                                        // is skipped, and the cap still reopens over an empty
                                        // preview.
                                        try {
                                            CameraHolder.camera = Camera.open(nextId);
                                            CameraHolder.cameraId = nextId;
                                            CameraHolder.setupParameters();
                                        } catch (RuntimeException ignored) {
                                        }
                                    }
                                    SurfaceTexture surfaceTexture = CameraHolder.surfaceTexture;
                                    Camera reopened = CameraHolder.camera;
                                    if (reopened != null) {
                                        try {
                                            // Reattaches the same preview texture to the new
                                            // camera; an IOException is only printed, and the open
                                            // animation still runs.
                                            reopened.setPreviewTexture(surfaceTexture);
                                            CameraHolder.surfaceTexture = surfaceTexture;
                                            CameraHolder.camera.startPreview();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    ObjectAnimator openAnimator = openLensAnimator;
                                    if (openAnimator == null) {
                                        Checks.throwUninitialized("openLensAnimator");
                                        throw null;
                                    }
                                    openAnimator.start();
                                    return;
                                }
                                Checks.throwUninitialized("magicEngine");
                                throw null;
                            }
                        });
                        ObjectAnimator objectAnimator3 = closeLensAnimator;
                        if (objectAnimator3 != null) {
                            objectAnimator3.start();
                            return;
                        }
                        Checks.throwUninitialized("closeLensAnimator");
                        throw null;
                    }
                    Checks.throwUninitialized("closeLensAnimator");
                    throw null;
                }
                Checks.throwUninitialized("closeLensAnimator");
                throw null;
            } else if (Checks.areEqual(view, getBinding().torchIv)) {
                // Flips the torch button, then sets flash mode "on" or "off" only when that mode
                // is in the supported list; otherwise the button changes and the parameters are
                // written back unchanged.
                getBinding().torchIv.setSelected(!getBinding().torchIv.isSelected());
                MagicEngine engine = magicEngine;
                if (engine != null) {
                    boolean isSelected = getBinding().torchIv.isSelected();
                    Camera camera = CameraHolder.camera;
                    // With no camera held (not yet open, or a switch failed) only the button
                    // state changes.
                    if (camera == null) {
                        return;
                    }
                    Camera.Parameters parameters = camera.getParameters();
                    List<String> supportedFlashModes = parameters.getSupportedFlashModes();
                    if (isSelected) {
                        if (supportedFlashModes != null && supportedFlashModes.contains("on")) {
                            parameters.setFlashMode("on");
                        }
                    } else if (supportedFlashModes != null && supportedFlashModes.contains("off")) {
                        parameters.setFlashMode("off");
                    }
                    camera.setParameters(parameters);
                    return;
                }
                Checks.throwUninitialized("magicEngine");
                throw null;
            } else if (Checks.areEqual(view, getBinding().timerIv)) {
                getBinding().timerIv.setSelected(!getBinding().timerIv.isSelected());
            } else if (Checks.areEqual(view, getBinding().albumIv)) {
                // Opens the album in browse mode: IS_ADD false and no FILE_TO_UPDATE.
                Intent intent = new Intent(this, AlbumActivity.class);
                intent.putExtra("IS_ADD", false);
                intent.putExtra("FILE_TO_UPDATE", (Serializable) null);
                startActivity(intent);
            } else if (Checks.areEqual(view, getBinding().shutterIv)) {
                // With the timer button selected the shot waits for the countdown; after onDestroy
                // the timer is null and the shutter does nothing in timer mode.
                if (getBinding().timerIv.isSelected()) {
                    CountDownTimer countDownTimer = countdownTimer;
                    if (countDownTimer != null) {
                        countDownTimer.start();
                        return;
                    }
                    return;
                }
                takePicture();
            } else if (Checks.areEqual(view, getBinding().modelIv)) {
                // Shows the camera model picker as a dialog fragment tagged "CameraModelDialog".
                m_2 modelDialog = new CameraModelDialog();
                z_2 fragmentManager = this.s.a.f;
                modelDialog.h0 = false;
                modelDialog.i0 = true;
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                transaction.e(0, modelDialog, "CameraModelDialog", 1);
                transaction.d(false);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancels a running countdown and drops the timer so it can no longer call takePicture on
        // a destroyed screen.
        CountDownTimer countDownTimer = countdownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countdownTimer = null;
        permissionLauncher.n();
        // Drops the cached popup; checkCameraPermission builds a new one if called again.
        permissionDialog = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // A countdown in progress is abandoned on pause: no photo is taken, the flag is reset so
        // clicks work on return, and the label is hidden.
        CountDownTimer countDownTimer = countdownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        isCountingDown = false;
        getBinding().countdownTv.setVisibility(8);
    }

    public final void takePicture() {
        if (magicEngine != null) {
            // Names the file after the current time in milliseconds, e.g. 1234567890123.jpg.
            String str = System.currentTimeMillis() + ".jpg";
            App app = App.instance;
            File externalFilesDir = App.Companion.get().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File file = new File(externalFilesDir, str);
            // When SaveTask reports completion, the saved file is decoded in full and set as the
            // album thumbnail; a null photo passes a null path to decodeFile.
            SaveTask.OnCompletedListener listener = new SaveTask.OnCompletedListener() {

                @Override // capture.SaveTask.OnCompletedListener
                public final void onCompleted(SavedPhoto photo) {
                    int ignored = MainActivity.ZERO;
                    getBinding().albumIv.setImageBitmap(BitmapFactory.decodeFile(photo != null ? photo.path : null));
                }
            };
            SaveTask saveTask = new SaveTask(file, listener);
            // The shot goes through the static camera view set in onCreate; magicEngine is only
            // checked for being set.
            CameraParams.cameraView.takePicture(saveTask);
            return;
        }
        Checks.throwUninitialized("magicEngine");
        throw null;
    }

    public final void checkCameraPermission() {
        // With permission granted this only opens the lens cap.
        if (ContextPermissions.checkSelfPermission(this, "android.permission.CAMERA") == 0) {
            ObjectAnimator animator = openLensAnimator;
            if (animator == null) {
                Checks.throwUninitialized("openLensAnimator");
                throw null;
            }
            animator.start();
        } else if (shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
            AlertBuilder builder = new AlertBuilder(this);
            builder.params.message = "相机权限未授权，无法正常使用功能，请前往手机设置开启权限。";
            builder.setPositiveButton("前往设置", new DialogInterface.OnClickListener() {

                @Override // android.content.DialogInterface.OnClickListener
                public final void onClick(DialogInterface dialogInterface, int which) {
                    // The package URI selects this app's own details page; FLAG_ACTIVITY_NEW_TASK
                    // is added below.
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    Context context = MainActivity.this;
                    intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                    // FLAG_ACTIVITY_NEW_TASK
                    intent.addFlags(268435456);
                    context.startActivity(intent);
                }
            });
            builder.addCancelButton();
            builder.create();
            builder.show();
        } else {
            // Otherwise the explanation popup is built once with its title and message, reused on
            // later calls, shown at the top of the screen, and the system permission request is
            // launched alongside it.
            if (permissionDialog == null) {
                PermissionDialog newDialog = new PermissionDialog(this);
                f0_2 dialogBinding = newDialog.binding;
                ((TextView) dialogBinding.c).setText("相机权限使用说明");
                ((TextView) dialogBinding.b).setText("MolyCamCCD复古胶片相机 想访问您的相机，用于帮助您拍摄照片");
                permissionDialog = newDialog;
            }
            PermissionDialog shownDialog = permissionDialog;
            if (shownDialog != null) {
                // Gravity.TOP
                shownDialog.showAtLocation(getBinding().rootView, 48, 0, 0);
            }
            permissionLauncher.m("android.permission.CAMERA");
        }
    }
}
