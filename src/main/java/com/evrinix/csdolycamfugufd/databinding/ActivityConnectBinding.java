/*
 * Binds the contact layout by finding nine child ids under the root, of which only five views are
 * kept in fields. bind tests each id in turn and throws, naming the id, at the first one that is
 * absent. When all are present it casts the root to LinearLayoutCompat and builds the binding. The
 * three connect_label ids are required to exist even though no field keeps them.
 */
package com.evrinix.csdolycamfugufd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrinix.csdolycamfugufd.R;

/**
 * Binds the contact screen: two texts to copy and their copy buttons.
 */
public final class ActivityConnectBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final ImageView backButton;

  /**
   * Found under R.id.copy_button and typed TextView, so the copy control in the layout must be a
   * TextView or a subclass.
   */
  @NonNull
  public final TextView primaryCopyButton;

  /**
   * Found under R.id.copy_button_2.
   */
  @NonNull
  public final TextView secondaryCopyButton;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * Performs no checks; bind is where presence is verified.
   */
  public ActivityConnectBinding(@NonNull LinearLayoutCompat root, @NonNull ImageView backButton,
      @NonNull TextView primaryCopyButton, @NonNull TextView secondaryCopyButton, @NonNull TextView primaryText,
      @NonNull TextView secondaryText) {
    this.root = root;
    this.backButton = backButton;
    this.primaryCopyButton = primaryCopyButton;
    this.secondaryCopyButton = secondaryCopyButton;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /**
   * Order of checks: back, connect_label_1, copy_button, copy_button_2, connect_label_2,
   * primary_text, connect_label_3, secondary_text.
   */
  @NonNull
  public static ActivityConnectBinding bind(@NonNull View rootView) {
    // The first view not found is named in the exception below.
    int id;
    missingId: {
      id = R.id.back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Presence-only check: the result is compared with null and discarded. Removing
      // connect_label_1 from the layout still makes bind throw, even though no field holds it.
      id = R.id.connect_label_1;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.copy_button;
      TextView primaryCopyButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryCopyButton == null) {
        break missingId;
      }

      id = R.id.copy_button_2;
      TextView secondaryCopyButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryCopyButton == null) {
        break missingId;
      }

      id = R.id.connect_label_2;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.primary_text;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.connect_label_3;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed, including the three unkept labels.
      return new ActivityConnectBinding((LinearLayoutCompat) rootView, backButton, primaryCopyButton,
          secondaryCopyButton, primaryText, secondaryText);
    }
    // Example: if copy_button_2 and connect_label_2 are both gone, copy_button_2 is checked first,
    // so it alone is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
