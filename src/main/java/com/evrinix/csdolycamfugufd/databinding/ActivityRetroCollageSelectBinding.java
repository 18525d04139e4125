/*
 * Binds the collage picker layout's root RelativeLayout and three child views, found by ID under a
 * view that has already been inflated. bind checks six IDs in a fixed order but keeps only three;
 * select_back, fragment_container and select_bottom_bar must exist yet get no field. The first
 * absent ID ends bind with a NullPointerException naming it.
 */
package com.evrinix.csdolycamfugufd.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrinix.csdolycamfugufd.R;

/**
 * Binds the collage photo picker: the album pages' container, the strip of chosen photos and its
 * count.
 */
public final class ActivityRetroCollageSelectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout nextButton;

  @NonNull
  public final RecyclerView selectedPhotoList;

  @NonNull
  public final TextView textImgcount;

  public ActivityRetroCollageSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout nextButton, @NonNull RecyclerView selectedPhotoList,
      @NonNull TextView textImgcount) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.selectedPhotoList = selectedPhotoList;
    this.textImgcount = textImgcount;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetroCollageSelectBinding bind(@NonNull View rootView) {
    // The first view not found is named in the exception below.
    int id;
    missingId: {
      // Checked first, so a layout lacking select_back fails here before any other ID is searched.
      id = R.id.select_back;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.image_background;
      // nextButton is filled from the view with ID image_background.
      FrameLayout nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // fragment_container is only confirmed to exist; code that places content in it must find it
      // by ID itself.
      id = R.id.fragment_container;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.selected_photo_list;
      RecyclerView selectedPhotoList = ViewBindings.findChildViewById(rootView, id);
      if (selectedPhotoList == null) {
        break missingId;
      }

      id = R.id.select_bottom_bar;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Checked last, so a layout missing only text_imgcount still throws, but only after the five
      // earlier lookups succeed.
      id = R.id.text_imgcount;
      TextView textImgcount = ViewBindings.findChildViewById(rootView, id);
      if (textImgcount == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a RelativeLayout.
      return new ActivityRetroCollageSelectBinding((RelativeLayout) rootView, nextButton,
          selectedPhotoList, textImgcount);
    }
    // getResourceName gives the package:id/entry name that the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
