/*
 * Binds the definition layout by resolving six child ids under the root and storing each view,
 * with the root itself kept as a plain LinearLayout rather than the LinearLayoutCompat used by the
 * neighbouring bindings. bind checks the ids in turn and throws with the name of the first one
 * missing. When all are found it casts the root and calls the constructor, and getRoot returns
 * that root.
 */
package com.evrinix.csdolycamfugufd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrinix.csdolycamfugufd.R;

/**
 * Binds the definition screen: the image, the in-progress view shown while an upload runs, and the
 * compare and save buttons.
 */
public final class ActivityDefinitionBinding implements ViewBinding {
  /**
   * Typed LinearLayout, so bind's cast needs a LinearLayout root; a LinearLayoutCompat also
   * satisfies it, since it extends LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView selectButton;

  @NonNull
  public final ImageView backButton;

  /**
   * Found under R.id.source_image, not under image_view as the preview is in the colour and curve
   * screens.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Typed LinearLayoutCompat; a view of another class with this id throws ClassCastException on
   * assignment.
   */
  @NonNull
  public final LinearLayoutCompat resultLayout;

  @NonNull
  public final ImageView compareButton;

  @NonNull
  public final TextView saveButton;

  /**
   * Stores references unchecked; bind is what guarantees each is present.
   */
  public ActivityDefinitionBinding(@NonNull LinearLayout root, @NonNull TextView selectButton,
      @NonNull ImageView backButton, @NonNull ImageView imageView,
      @NonNull LinearLayoutCompat resultLayout, @NonNull ImageView compareButton,
      @NonNull TextView saveButton) {
    this.root = root;
    this.selectButton = selectButton;
    this.backButton = backButton;
    this.imageView = imageView;
    this.resultLayout = resultLayout;
    this.compareButton = compareButton;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityDefinitionBinding bind(@NonNull View rootView) {
    // The first view not found is named in the exception below.
    int id;
    missingId: {
      // select_image_button is checked first, so a rootView with no children reports this id.
      id = R.id.select_image_button;
      TextView selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.source_image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.result_layout;
      LinearLayoutCompat resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.compare_button;
      ImageView compareButton = ViewBindings.findChildViewById(rootView, id);
      if (compareButton == null) {
        break missingId;
      }

      id = R.id.save_text;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed.
      return new ActivityDefinitionBinding((LinearLayout) rootView, selectButton, backButton,
          imageView, resultLayout, compareButton, saveButton);
    }
    // Example: if result_layout and save_text are both absent, result_layout is checked first and
    // is the id named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
