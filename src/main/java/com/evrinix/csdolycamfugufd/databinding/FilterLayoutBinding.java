package com.evrinix.csdolycamfugufd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the filter list layout, which no code fills.
 */
public final class FilterLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public FilterLayoutBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterLayoutBinding bind(@NonNull View rootView) {
    return new FilterLayoutBinding((LinearLayoutCompat) rootView);
  }
}
