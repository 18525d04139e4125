/*
 * Binds one album grid cell under a ConstraintLayout root: a ShapeableImageView icon, a plain View
 * named hover and an ImageView named pick. bind resolves the three IDs in that order and stops at
 * the first null, throwing a NullPointerException that names that ID. Otherwise it returns a
 * binding whose getRoot is the cell root.
 */
package com.evrinix.csdolycamfugufd.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrinix.csdolycamfugufd.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binds one album cell: the photo, the edit-mode overlay and the selection tick.
 */
public final class ItemAlbumBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final View hover;

  @NonNull
  public final ImageView pick;

  public ItemAlbumBinding(@NonNull ConstraintLayout root, @NonNull ShapeableImageView icon,
      @NonNull View hover, @NonNull ImageView pick) {
    this.root = root;
    this.icon = icon;
    this.hover = hover;
    this.pick = pick;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemAlbumBinding bind(@NonNull View rootView) {
    // The first view not found is named in the exception below.
    int id;
    missingId: {
      id = R.id.icon;
      ShapeableImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.hover;
      // hover is typed as a plain View, so any widget carrying this ID satisfies the lookup.
      View hover = ViewBindings.findChildViewById(rootView, id);
      if (hover == null) {
        break missingId;
      }

      id = R.id.pick;
      ImageView pick = ViewBindings.findChildViewById(rootView, id);
      if (pick == null) {
        break missingId;
      }

      // The cast requires the cell layout's root to be a ConstraintLayout.
      return new ItemAlbumBinding((ConstraintLayout) rootView, icon, hover, pick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
