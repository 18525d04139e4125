/*
 * Binds the retro filter layout's root LinearLayout and five child views, found by ID under a view
 * that has already been inflated. bind checks six IDs in order and keeps five; result_layout must
 * exist but is not stored. The first absent ID ends bind with a NullPointerException naming it.
 */
package com.evrinix.csdolycamfugufd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrinix.csdolycamfugufd.R;

/**
 * Binds the retro filter screen. selectButton picks an image and saveButton saves.
 */
public final class ActivityRetroBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView selectButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ImageView compareButton;

  @NonNull
  public final TextView saveButton;

  public ActivityRetroBinding(@NonNull LinearLayout rootView, @NonNull TextView selectButton,
      @NonNull ImageView backButton, @NonNull ImageView previewImage,
      @NonNull ImageView compareButton, @NonNull TextView saveButton) {
    this.rootView = rootView;
    this.selectButton = selectButton;
    this.backButton = backButton;
    this.previewImage = previewImage;
    this.compareButton = compareButton;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetroBinding bind(@NonNull View rootView) {
    // The first view not found is named in the exception below.
    int id;
    missingId: {
      // Searched first, so a layout missing both select_image_button and back reports
      // select_image_button.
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

      // previewImage is filled from the view with ID source_image.
      id = R.id.source_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      // Checked between source_image and compare_button. It must exist even though no field holds
      // the view.
      id = R.id.result_layout;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.compare_button;
      ImageView compareButton = ViewBindings.findChildViewById(rootView, id);
      if (compareButton == null) {
        break missingId;
      }

      // saveButton is a TextView filled from save_text. A different widget type under this ID
      // fails the assignment's implicit cast with ClassCastException.
      id = R.id.save_text;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityRetroBinding((LinearLayout) rootView, selectButton, backButton,
          previewImage, compareButton, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
