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
 * Binds one filter thumbnail cell.
 */
public final class FilterItemLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout filterRoot;

  @NonNull
  public final ImageView filterThumbImage;

  @NonNull
  public final TextView filterThumbName;

  @NonNull
  public final ImageView filterThumbSelected;

  @NonNull
  public final View filterThumbSelectedBg;

  public FilterItemLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout filterRoot,
      @NonNull ImageView filterThumbImage, @NonNull TextView filterThumbName,
      @NonNull ImageView filterThumbSelected, @NonNull View filterThumbSelectedBg) {
    this.rootView = rootView;
    this.filterRoot = filterRoot;
    this.filterThumbImage = filterThumbImage;
    this.filterThumbName = filterThumbName;
    this.filterThumbSelected = filterThumbSelected;
    this.filterThumbSelectedBg = filterThumbSelectedBg;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemLayoutBinding bind(@NonNull View rootView) {
    // The first view not found is named in the exception below.
    int id;
    missingId: {
      id = R.id.filter_root;
      FrameLayout filterRoot = ViewBindings.findChildViewById(rootView, id);
      if (filterRoot == null) {
        break missingId;
      }

      id = R.id.filter_thumb_image;
      ImageView filterThumbImage = ViewBindings.findChildViewById(rootView, id);
      if (filterThumbImage == null) {
        break missingId;
      }

      id = R.id.filter_thumb_name;
      TextView filterThumbName = ViewBindings.findChildViewById(rootView, id);
      if (filterThumbName == null) {
        break missingId;
      }

      id = R.id.filter_thumb_selected;
      ImageView filterThumbSelected = ViewBindings.findChildViewById(rootView, id);
      if (filterThumbSelected == null) {
        break missingId;
      }

      id = R.id.filter_thumb_selected_bg;
      View filterThumbSelectedBg = ViewBindings.findChildViewById(rootView, id);
      if (filterThumbSelectedBg == null) {
        break missingId;
      }

      return new FilterItemLayoutBinding((FrameLayout) rootView, filterRoot, filterThumbImage,
          filterThumbName, filterThumbSelected, filterThumbSelectedBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
