/*
 * Gives the camera screen's code typed references to its root RelativeLayout and nineteen child
 * views, all found by ID under a view that has already been inflated. bind checks twenty IDs in a
 * fixed order and keeps nineteen of them; result_layout must exist but is not stored. On success,
 * every field is final and non-null, so callers can use them without null checks. On the first
 * absent ID, bind throws a NullPointerException carrying that ID's resource name.
 */
package com.evrinix.csdolycamfugufd.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrinix.csdolycamfugufd.R;

/**
 * Binds the camera screen: the preview surface, the lens cover, the controls, the WeChat login
 * panel and the overlays.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The same object getRoot returns. bind obtains it by casting the view it was given.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView exitButton;

  @NonNull
  public final ImageView closeCameraButton;

  @NonNull
  public final ImageView beautyButton;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final ImageView switchCameraButton;

  @NonNull
  public final ImageView loginCloseButton;

  @NonNull
  public final FrameLayout loginPanel;

  @NonNull
  public final ConstraintLayout lensCover;

  @NonNull
  public final FrameLayout wxLoginButton;

  @NonNull
  public final ImageView optionToggle;

  @NonNull
  public final TextView registerLink;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final ImageView timerButton;

  @NonNull
  public final Space statusBarView;

  @NonNull
  public final ImageView albumButton;

  @NonNull
  public final ImageView shutterButton;

  @NonNull
  public final ImageView cameraModelButton;

  /**
   * Held as a plain View, so only View methods are reachable through it without a further cast.
   */
  @NonNull
  public final View captureMask;

  /**
   * Stores its twenty arguments without any check. bind is where each view is confirmed to exist
   * before this is called.
   */
  public ActivityMainBinding(@NonNull RelativeLayout root, @NonNull ImageView exitButton,
      @NonNull ImageView closeCameraButton, @NonNull ImageView beautyButton,
      @NonNull SurfaceView surfaceView, @NonNull TextView countdownText,
      @NonNull ImageView switchCameraButton, @NonNull ImageView loginCloseButton,
      @NonNull FrameLayout loginPanel, @NonNull ConstraintLayout lensCover,
      @NonNull FrameLayout wxLoginButton, @NonNull ImageView optionToggle,
      @NonNull TextView registerLink, @NonNull FrameLayout loadingLayout,
      @NonNull ImageView timerButton, @NonNull Space statusBarView, @NonNull ImageView albumButton,
      @NonNull ImageView shutterButton, @NonNull ImageView cameraModelButton,
      @NonNull View captureMask) {
    this.root = root;
    this.exitButton = exitButton;
    this.closeCameraButton = closeCameraButton;
    this.beautyButton = beautyButton;
    this.surfaceView = surfaceView;
    this.countdownText = countdownText;
    this.switchCameraButton = switchCameraButton;
    this.loginCloseButton = loginCloseButton;
    this.loginPanel = loginPanel;
    this.lensCover = lensCover;
    this.wxLoginButton = wxLoginButton;
    this.optionToggle = optionToggle;
    this.registerLink = registerLink;
    this.loadingLayout = loadingLayout;
    this.timerButton = timerButton;
    this.statusBarView = statusBarView;
    this.albumButton = albumButton;
    this.shutterButton = shutterButton;
    this.cameraModelButton = cameraModelButton;
    this.captureMask = captureMask;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first view not found is named in the exception below.
    int id;
    // The label lets any failed lookup jump past the constructor call straight to the throw, with
    // id still set to the ID just searched. For example, if the first six views are found and
    // login_close is not, the exception names login_close and the thirteen IDs after it are never
    // searched.
    missingId: {
      id = R.id.exit_button;
      ImageView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.close_camera_button;
      ImageView closeCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (closeCameraButton == null) {
        break missingId;
      }

      // beautyButton is filled from the view with ID back.
      id = R.id.back;
      ImageView beautyButton = ViewBindings.findChildViewById(rootView, id);
      if (beautyButton == null) {
        break missingId;
      }

      id = R.id.surface_view;
      // findChildViewById is generic, so assigning its result inserts a cast. A view under
      // surface_view that is not a SurfaceView fails here with ClassCastException instead of
      // reaching the null check.
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.countdown_text;
      TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.switch_camera_button;
      ImageView switchCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (switchCameraButton == null) {
        break missingId;
      }

      id = R.id.login_close;
      ImageView loginCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (loginCloseButton == null) {
        break missingId;
      }

      id = R.id.login_panel;
      FrameLayout loginPanel = ViewBindings.findChildViewById(rootView, id);
      if (loginPanel == null) {
        break missingId;
      }

      id = R.id.lens_cover;
      ConstraintLayout lensCover = ViewBindings.findChildViewById(rootView, id);
      if (lensCover == null) {
        break missingId;
      }

      id = R.id.wx_login_button;
      FrameLayout wxLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (wxLoginButton == null) {
        break missingId;
      }

      id = R.id.option_toggle;
      ImageView optionToggle = ViewBindings.findChildViewById(rootView, id);
      if (optionToggle == null) {
        break missingId;
      }

      id = R.id.register_link;
      TextView registerLink = ViewBindings.findChildViewById(rootView, id);
      if (registerLink == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // result_layout has to be present for bind to succeed, but no field keeps it. Code that
      // needs that view must look it up itself.
      id = R.id.result_layout;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.timer_button;
      ImageView timerButton = ViewBindings.findChildViewById(rootView, id);
      if (timerButton == null) {
        break missingId;
      }

      // statusBarView comes from the view with ID status_bar, an ID the other screens' layouts
      // also use. Each lookup searches only below the rootView passed in, so the shared ID
      // resolves within this tree alone.
      id = R.id.status_bar;
      Space statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.album_button;
      ImageView albumButton = ViewBindings.findChildViewById(rootView, id);
      if (albumButton == null) {
        break missingId;
      }

      id = R.id.shutter_button;
      ImageView shutterButton = ViewBindings.findChildViewById(rootView, id);
      if (shutterButton == null) {
        break missingId;
      }

      id = R.id.camera_model_button;
      ImageView cameraModelButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraModelButton == null) {
        break missingId;
      }

      id = R.id.capture_mask;
      View captureMask = ViewBindings.findChildViewById(rootView, id);
      if (captureMask == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The cast to RelativeLayout throws
      // ClassCastException if the given root is another type, even though every child was found.
      return new ActivityMainBinding((RelativeLayout) rootView, exitButton, closeCameraButton,
          beautyButton, surfaceView, countdownText, switchCameraButton, loginCloseButton, loginPanel,
          lensCover, wxLoginButton, optionToggle, registerLink, loadingLayout, timerButton,
          statusBarView, albumButton, shutterButton, cameraModelButton, captureMask);
    }
    // getResourceName yields a name of the form package:id/entry, so a failure reads, for example,
    // as ending in id/capture_mask rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
