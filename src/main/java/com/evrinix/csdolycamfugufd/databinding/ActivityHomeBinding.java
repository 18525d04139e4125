/*
 * Binds the home layout by resolving seventeen child ids under a RelativeLayout root. Fourteen
 * views are kept in fields; home_content, home_logo and result_layout are only checked for
 * presence. bind stops at the first id it cannot find and throws with that id's resource name.
 * When all are found it casts the root and passes the fourteen views to the constructor, and
 * getRoot returns that root.
 */
package com.evrinix.csdolycamfugufd.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrinix.csdolycamfugufd.R;
import com.youth.banner.Banner;

/**
 * Binds the home screen: the banner, the six entries, the WeChat login panel and the loading
 * overlay.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Set from bind's cast of its argument, so the layout root must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final FrameLayout bottomGradient;

  @NonNull
  public final LinearLayoutCompat retroButton;

  @NonNull
  public final LinearLayoutCompat definitionButton;

  @NonNull
  public final LinearLayoutCompat curveButton;

  /**
   * Declared with the raw Banner type, while bind's local uses Banner<?, ?>, so type arguments are
   * not kept on the field.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView loginCloseButton;

  /**
   * Found under R.id.login_panel.
   */
  @NonNull
  public final FrameLayout loginLayout;

  /**
   * Typed plain View, so any widget carrying top_gradient passes without a class check.
   */
  @NonNull
  public final View topGradient;

  @NonNull
  public final RelativeLayout cameraButton;

  @NonNull
  public final FrameLayout wxLoginButton;

  @NonNull
  public final TextView registerLink;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final FrameLayout collageButton;

  @NonNull
  public final ImageView meButton;

  /**
   * Stores all fourteen views and the root unchecked; bind supplies the guarantee that none is
   * missing.
   */
  public ActivityHomeBinding(@NonNull RelativeLayout root, @NonNull FrameLayout bottomGradient,
      @NonNull LinearLayoutCompat retroButton, @NonNull LinearLayoutCompat definitionButton,
      @NonNull LinearLayoutCompat curveButton, @NonNull Banner banner,
      @NonNull ImageView loginCloseButton, @NonNull FrameLayout loginLayout, @NonNull View topGradient,
      @NonNull RelativeLayout cameraButton, @NonNull FrameLayout wxLoginButton,
      @NonNull TextView registerLink, @NonNull FrameLayout loadingLayout,
      @NonNull FrameLayout collageButton, @NonNull ImageView meButton) {
    this.root = root;
    this.bottomGradient = bottomGradient;
    this.retroButton = retroButton;
    this.definitionButton = definitionButton;
    this.curveButton = curveButton;
    this.banner = banner;
    this.loginCloseButton = loginCloseButton;
    this.loginLayout = loginLayout;
    this.topGradient = topGradient;
    this.cameraButton = cameraButton;
    this.wxLoginButton = wxLoginButton;
    this.registerLink = registerLink;
    this.loadingLayout = loadingLayout;
    this.collageButton = collageButton;
    this.meButton = meButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /**
   * The order of checks follows the sequence below and decides which id is named when several are
   * absent.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The first view not found is named in the exception below.
    int id;
    missingId: {
      // Presence-only check on home_content, the first id tried, so a rootView with no children
      // reports this id.
      id = R.id.home_content;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.bottom_gradient;
      FrameLayout bottomGradient = ViewBindings.findChildViewById(rootView, id);
      if (bottomGradient == null) {
        break missingId;
      }

      id = R.id.retro_button;
      LinearLayoutCompat retroButton = ViewBindings.findChildViewById(rootView, id);
      if (retroButton == null) {
        break missingId;
      }

      id = R.id.definition_button;
      LinearLayoutCompat definitionButton = ViewBindings.findChildViewById(rootView, id);
      if (definitionButton == null) {
        break missingId;
      }

      id = R.id.curve_button;
      LinearLayoutCompat curveButton = ViewBindings.findChildViewById(rootView, id);
      if (curveButton == null) {
        break missingId;
      }

      id = R.id.banner;
      // Because Banner is generic, the cast on assignment checks only the raw class.
      Banner<?, ?> banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.login_close;
      ImageView loginCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (loginCloseButton == null) {
        break missingId;
      }

      id = R.id.login_panel;
      FrameLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.top_gradient;
      View topGradient = ViewBindings.findChildViewById(rootView, id);
      if (topGradient == null) {
        break missingId;
      }

      // Presence-only: home_logo must exist in the layout, though no field holds it.
      id = R.id.home_logo;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.camera_button;
      RelativeLayout cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.wx_login_button;
      FrameLayout wxLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (wxLoginButton == null) {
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

      // Presence-only here, though ActivityDefinitionBinding stores a view under the same id. Each
      // binding searches only its own rootView, so the shared name causes no conflict.
      id = R.id.result_layout;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.collage_button;
      FrameLayout collageButton = ViewBindings.findChildViewById(rootView, id);
      if (collageButton == null) {
        break missingId;
      }

      id = R.id.me_button;
      ImageView meButton = ViewBindings.findChildViewById(rootView, id);
      if (meButton == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The RelativeLayout cast of the root is
      // the final check.
      return new ActivityHomeBinding((RelativeLayout) rootView, bottomGradient, retroButton,
          definitionButton, curveButton, banner, loginCloseButton, loginLayout, topGradient,
          cameraButton, wxLoginButton, registerLink, loadingLayout, collageButton, meButton);
    }
    // Example: if loading_layout and me_button are both missing, loading_layout is checked first
    // and is the only id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
