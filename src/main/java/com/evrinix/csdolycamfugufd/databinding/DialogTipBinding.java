/*
 * Binds a LinearLayout root and two TextViews, keyWord and textView, found by ID under it. bind
 * looks up keyWord first, then textView, and throws a NullPointerException naming whichever is
 * missing first. When both are present it wraps them with the root, and getRoot returns that root.
 */
package com.evrinix.csdolycamfugufd.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrinix.csdolycamfugufd.R;

/**
 * Binds the permission explanation popup: its detail text and its title.
 */
public final class DialogTipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView keyWord;

  @NonNull
  public final TextView textView;

  public DialogTipBinding(@NonNull LinearLayout rootView, @NonNull TextView keyWord,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.keyWord = keyWord;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipBinding bind(@NonNull View rootView) {
    // The first view not found is named in the exception below.
    int id;
    missingId: {
      id = R.id.keyWord;
      TextView keyWord = ViewBindings.findChildViewById(rootView, id);
      if (keyWord == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Only reached when both lookups succeeded. A root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new DialogTipBinding((LinearLayout) rootView, keyWord, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
