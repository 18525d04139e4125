/*
 * Wraps the login layout's root LinearLayoutCompat and seven child views in one object with typed,
 * final references, so screen code can use them without doing its own lookups. inflate builds the
 * layout with no parent and passes the result to bind. bind looks up each child by ID in a fixed
 * order. It either returns a binding whose fields are all non-null or throws a
 * NullPointerException naming the first ID it could not find.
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
 * Binds the login screen. backButton is the back arrow and loginButton sends the login.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final AppCompatEditText passwordInput;

  @NonNull
  public final TextView registerButton;

  @NonNull
  public final Space statusBar;

  @NonNull
  public final AppCompatCheckBox agreementText;

  /**
   * Stores its arguments and checks nothing. bind does the lookups before it calls this.
   */
  public ActivityLoginBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView backButton,
      @NonNull AppCompatButton loginButton, @NonNull AppCompatEditText phoneInput,
      @NonNull AppCompatEditText passwordInput, @NonNull TextView registerButton,
      @NonNull Space statusBar, @NonNull AppCompatCheckBox agreementText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.loginButton = loginButton;
    this.phoneInput = phoneInput;
    this.passwordInput = passwordInput;
    this.registerButton = registerButton;
    this.statusBar = statusBar;
    this.agreementText = agreementText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflated tree is attached to nothing. The
    // root's own layout attributes are not applied against any parent until someone places getRoot
    // in a window or container.
    return bind(inflater.inflate(R.layout.activity_login, null, false));
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The first view not found is named in the exception below.
    int id;
    // Each step writes id before it searches, so a break from this block leaves id holding the ID
    // that failed. For example, if back and login_button are found but phone_input is not, id is
    // R.id.phone_input at the throw, and the later four IDs are never searched.
    missingId: {
      id = R.id.back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.login_button;
      // findChildViewById is generic, so assigning its result inserts a cast. A widget of another
      // type under login_button fails here with ClassCastException rather than returning null.
      AppCompatButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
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

      id = R.id.register_text;
      // registerButton is filled from the view with ID register_text.
      TextView registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.status_bar;
      Space statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.agreement_check;
      AppCompatCheckBox agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if the
      // given root is not a LinearLayoutCompat.
      return new ActivityLoginBinding((LinearLayoutCompat) rootView, backButton,
          loginButton, phoneInput, passwordInput, registerButton, statusBar,
          agreementText);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, so the
    // message shows the resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
