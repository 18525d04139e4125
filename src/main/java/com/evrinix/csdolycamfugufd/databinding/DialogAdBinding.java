/*
 * Binds the dialog_ad layout's views to typed fields. inflate builds the tree without a parent,
 * finds the container, image and progress bar by ID, and returns a binding that holds them. A
 * layout missing any of the three makes inflate throw rather than return a partial binding.
 */
package com.evrinix.csdolycamfugufd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrinix.csdolycamfugufd.R;

public final class DialogAdBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ProgressBar loadProgressBar;

  public DialogAdBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivAd, @NonNull ProgressBar loadProgressBar) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivAd = ivAd;
    this.loadProgressBar = loadProgressBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached, so the caller must attach getRoot() itself.
    View rootView = inflater.inflate(R.layout.dialog_ad, null, false);
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view for the
    // error message below.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivAd;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.loadProgressBar;
      ProgressBar loadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadProgressBar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout.
      return new DialogAdBinding((FrameLayout) rootView, flContainer, ivAd, loadProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
