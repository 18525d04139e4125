package com.evrinix.csdolycamfugufd.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the WeChat pay result screen, which has no views of its own.
 */
public final class ActivityWxPayBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ActivityWxPayBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxPayBinding bind(@NonNull View rootView) {
    return new ActivityWxPayBinding((FrameLayout) rootView);
  }
}
