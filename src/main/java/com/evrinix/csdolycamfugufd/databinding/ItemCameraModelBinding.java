/*
 * Binds one camera model cell whose root is a FrameLayout holding an ImageView icon, a TextView
 * text and an ImageView tip. bind checks the IDs icon, text and tip in that order and throws a
 * NullPointerException naming the first missing one. When all three are found it returns the
 * binding, and getRoot gives back the FrameLayout.
 */
package com.evrinix.csdolycamfugufd.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrinix.csdolycamfugufd.R;

/**
 * Binds one camera model cell: its icon, its name and its VIP badge.
 */
public final class ItemCameraModelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView tip;

  public ItemCameraModelBinding(@NonNull FrameLayout root, @NonNull ImageView icon,
      @NonNull TextView text, @NonNull ImageView tip) {
    this.root = root;
    this.icon = icon;
    this.text = text;
    this.tip = tip;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemCameraModelBinding bind(@NonNull View rootView) {
    // The first view not found is named in the exception below.
    int id;
    missingId: {
      // ItemAlbumBinding also looks up R.id.icon, but here the view must be an ImageView inside a
      // FrameLayout cell. Each binding searches only under the root it is given.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tip;
      ImageView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      return new ItemCameraModelBinding((FrameLayout) rootView, icon, text, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
