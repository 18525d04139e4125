/*
 * Binds the feedback layout by finding three child views under the root: back, submit_button and
 * edit_feedback. bind stops at the first one absent and throws with its resource name. Otherwise
 * it casts the root to LinearLayoutCompat and builds the binding.
 */
package com.evrinix.csdolycamfugufd.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrinix.csdolycamfugufd.R;

/**
 * Binds the feedback screen: the text field and the submit button.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Named rootView, unlike the root field in the other bindings, and also the name of bind's
   * parameter. Inside bind the name means the parameter, since bind is static.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatEditText editFeedback;

  /**
   * Assigns the views unchecked; bind does the presence checks.
   */
  public ActivityFeedbackBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView back,
      @NonNull AppCompatButton submitButton, @NonNull AppCompatEditText editFeedback) {
    this.rootView = rootView;
    this.back = back;
    this.submitButton = submitButton;
    this.editFeedback = editFeedback;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Check order: back, submit_button, edit_feedback. The views are assigned to AppCompat types, so
   * plain Button or EditText widgets under these ids fail with ClassCastException.
   */
  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // The first view not found is named in the exception below.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.submit_button;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.edit_feedback;
      AppCompatEditText editFeedback = ViewBindings.findChildViewById(rootView, id);
      if (editFeedback == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((LinearLayoutCompat) rootView, back, submitButton,
          editFeedback);
    }
    // Example: with edit_feedback the only missing view, the first two checks pass and the message
    // names edit_feedback.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
