/*
 * Binds the account layout's root RelativeLayout and eight child views, found by ID under a view
 * that has already been inflated. bind checks ten IDs in a fixed order and keeps eight;
 * me_extra_button and result_layout must exist but get no field. On success every field is final
 * and non-null. On the first absent ID, bind throws a NullPointerException naming it.
 */
package com.evrinix.csdolycamfugufd.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrinix.csdolycamfugufd.R;

/**
 * Binds the account screen: its entries, the account text and the loading overlay.
 */
public final class ActivityMeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final AppCompatButton contactButton;

  @NonNull
  public final AppCompatButton logoutButton;

  @NonNull
  public final AppCompatButton feedbackButton;

  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final AppCompatButton privacyButton;

  @NonNull
  public final FrameLayout loadingLayout;

  /**
   * Stores its arguments unchecked. bind performs the lookups that guarantee each one exists.
   */
  public ActivityMeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView accountText, @NonNull AppCompatButton contactButton,
      @NonNull AppCompatButton logoutButton, @NonNull AppCompatButton feedbackButton,
      @NonNull AppCompatButton loginButton, @NonNull AppCompatButton privacyButton,
      @NonNull FrameLayout loadingLayout) {
    this.rootView = rootView;
    this.back = back;
    this.accountText = accountText;
    this.contactButton = contactButton;
    this.logoutButton = logoutButton;
    this.feedbackButton = feedbackButton;
    this.loginButton = loginButton;
    this.privacyButton = privacyButton;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeBinding bind(@NonNull View rootView) {
    // The first view not found is named in the exception below.
    int id;
    // A break carries id out of the block still set to the ID that failed. If back is present but
    // me_extra_button is absent, id is R.id.me_extra_button at the throw and account_text onward
    // is never searched.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Required for bind to succeed even though the view it finds is discarded.
      id = R.id.me_extra_button;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.account_text;
      TextView accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.contact_button;
      AppCompatButton contactButton = ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
        break missingId;
      }

      id = R.id.logout_button;
      AppCompatButton logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.feedback_button;
      AppCompatButton feedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }

      // loginButton and logoutButton are separate views under separate IDs, and both must exist
      // for the binding to be built.
      id = R.id.login_button;
      AppCompatButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.privacy_button;
      AppCompatButton privacyButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyButton == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // Checked last, after loading_layout, so a layout missing both of them reports
      // loading_layout.
      id = R.id.result_layout;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException when the given root is another type.
      // This can only happen after all ten lookups have succeeded.
      return new ActivityMeBinding((RelativeLayout) rootView, back, accountText, contactButton,
          logoutButton, feedbackButton, loginButton, privacyButton, loadingLayout);
    }
    // getResourceName turns the integer ID into a package:id/entry name, which the message
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
