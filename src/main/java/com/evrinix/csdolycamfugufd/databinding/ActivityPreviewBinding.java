/*
 * Binds the photo preview layout's root LinearLayoutCompat and five child views. inflate builds
 * the layout detached from any parent and passes it to bind. bind checks six IDs in order and
 * keeps five; edit_button must exist but no field holds it. The first absent ID ends bind with a
 * NullPointerException naming it.
 */
package com.evrinix.csdolycamfugufd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrinix.csdolycamfugufd.R;

/**
 * Binds the photo preview screen. cropButton opens the crop screen.
 */
public final class ActivityPreviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView saveButton;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ImageView cropButton;

  @NonNull
  public final Space statusBarView;

  public ActivityPreviewBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView backButton,
      @NonNull ImageView saveButton, @NonNull ImageView previewImage,
      @NonNull ImageView cropButton, @NonNull Space statusBarView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.saveButton = saveButton;
    this.previewImage = previewImage;
    this.cropButton = cropButton;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the tree attached to nothing. Whoever uses the
    // binding has to place getRoot themselves.
    return bind(inflater.inflate(R.layout.activity_preview, null, false));
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    // The first view not found is named in the exception below.
    int id;
    // id is written before each search, so a break leaves the failing ID in it. If back exists but
    // edit_button does not, the message names edit_button and save_button onward is not searched.
    missingId: {
      id = R.id.back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.edit_button;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.save_button;
      ImageView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.action_button;
      // cropButton is filled from the view with ID action_button.
      ImageView cropButton = ViewBindings.findChildViewById(rootView, id);
      if (cropButton == null) {
        break missingId;
      }

      id = R.id.status_bar;
      Space statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // Reached only when all six IDs were found. The cast throws ClassCastException if the given
      // root is not a LinearLayoutCompat.
      return new ActivityPreviewBinding((LinearLayoutCompat) rootView, backButton, saveButton,
          previewImage, cropButton, statusBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
