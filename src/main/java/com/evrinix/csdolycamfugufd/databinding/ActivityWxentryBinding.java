package com.evrinix.csdolycamfugufd.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the WeChat entry screen, which has no views of its own.
 */
public final class ActivityWxentryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ActivityWxentryBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxentryBinding bind(@NonNull View rootView) {
    return new ActivityWxentryBinding((FrameLayout) rootView);
  }
}
