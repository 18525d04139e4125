/*
 * Binds the register layout's root LinearLayoutCompat and eight child views so screen code can
 * reach them without its own lookups. inflate builds the layout without a parent and passes it to
 * bind. bind checks eight IDs in a fixed order and either returns a binding whose final fields are
 * all non-null, or throws a NullPointerException naming the first ID it could not find. The layout
 * shares the IDs back, phone_input, password_input, status_bar and agreement_check with the login
 * layout. Each lookup is scoped to the given root, so these shared names resolve only within this
 * tree.
 */
package com.evrinix.csdolycamfugufd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrinix.csdolycamfugufd.R;

/**
 * Binds the register screen. loginLink opens the login screen, registerButton sends the
 * registration and wechatLoginButton starts the WeChat login.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView loginLink;

  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final AppCompatEditText passwordInput;

  @NonNull
  public final AppCompatButton registerButton;

  @NonNull
  public final Space statusBarView;

  @NonNull
  public final AppCompatCheckBox agreementText;

  @NonNull
  public final ImageView wechatLoginButton;

  /**
   * Stores its arguments and checks nothing. bind verifies each view exists before it calls this.
   */
  public ActivityRegisterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull TextView loginLink,
      @NonNull AppCompatEditText phoneInput, @NonNull AppCompatEditText passwordInput,
      @NonNull AppCompatButton registerButton, @NonNull Space statusBarView,
      @NonNull AppCompatCheckBox agreementText, @NonNull ImageView wechatLoginButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.loginLink = loginLink;
    this.phoneInput = phoneInput;
    this.passwordInput = passwordInput;
    this.registerButton = registerButton;
    this.statusBarView = statusBarView;
    this.agreementText = agreementText;
    this.wechatLoginButton = wechatLoginButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the tree is attached to nothing. The root's
    // layout attributes are not resolved against a parent until the tree is placed.
    return bind(inflater.inflate(R.layout.activity_register, null, false));
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The first view not found is named in the exception below.
    int id;
    // Each step writes id before it searches, so a break leaves the failing ID in it. With back
    // and go_login_text found but phone_input absent, the exception names phone_input and the
    // remaining five IDs are never searched.
    missingId: {
      id = R.id.back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // loginLink is filled from the view with ID go_login_text.
      id = R.id.go_login_text;
      TextView loginLink = ViewBindings.findChildViewById(rootView, id);
      if (loginLink == null) {
        break missingId;
      }

      id = R.id.phone_input;
      AppCompatEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.password_input;
      AppCompatEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.register_button;
      AppCompatButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.status_bar;
      Space statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.agreement_check;
      // The generic lookup result is cast on assignment. A widget other than an AppCompatCheckBox
      // under agreement_check therefore fails here with ClassCastException.
      AppCompatCheckBox agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.wechat_login_button;
      ImageView wechatLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (wechatLoginButton == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The root cast throws ClassCastException if
      // the root is not a LinearLayoutCompat.
      return new ActivityRegisterBinding((LinearLayoutCompat) rootView, backButton,
          loginLink, phoneInput, passwordInput, registerButton, statusBarView,
          agreementText, wechatLoginButton);
    }
    // getResourceName supplies a package:id/entry name for the message instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
