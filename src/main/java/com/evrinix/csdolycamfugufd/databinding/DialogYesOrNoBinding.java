package com.evrinix.csdolycamfugufd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the confirm dialog layout, which no code fills.
 */
public final class DialogYesOrNoBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public DialogYesOrNoBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYesOrNoBinding bind(@NonNull View rootView) {
    return new DialogYesOrNoBinding((LinearLayoutCompat) rootView);
  }
}
