package com.evrinix.csdolycamfugufd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrinix.csdolycamfugufd.R;

/**
 * Binds one swatch or template cell of the collage editor.
 */
public final class ItemFrameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgFrame;

  @NonNull
  public final LinearLayout llItemframe;

  public ItemFrameBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFrame,
      @NonNull LinearLayout llItemframe) {
    this.rootView = rootView;
    this.imgFrame = imgFrame;
    this.llItemframe = llItemframe;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFrameBinding bind(@NonNull View rootView) {
    // The first view not found is named in the exception below.
    int id;
    missingId: {
      id = R.id.img_frame;
      ImageView imgFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgFrame == null) {
        break missingId;
      }

      id = R.id.ll_itemframe;
      LinearLayout llItemframe = ViewBindings.findChildViewById(rootView, id);
      if (llItemframe == null) {
        break missingId;
      }

      return new ItemFrameBinding((LinearLayout) rootView, imgFrame, llItemframe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
