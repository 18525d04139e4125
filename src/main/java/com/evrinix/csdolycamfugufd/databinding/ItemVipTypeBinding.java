/*
 * Binds one VIP period row: a LinearLayoutCompat root with four TextViews for tag, name, original
 * price and price. bind resolves tag_text, name_text, original_price_text and price_text in that
 * order. The first lookup that returns null leaves id on that ID and ends in a
 * NullPointerException carrying its resource name. With all four found it returns the binding,
 * whose getRoot is the row root.
 */
package com.evrinix.csdolycamfugufd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrinix.csdolycamfugufd.R;

/**
 * Binds one VIP period row: its tag, its name and its two prices.
 */
public final class ItemVipTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView priceText;

  public ItemVipTypeBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tagText,
      @NonNull TextView nameText, @NonNull TextView originalPriceText,
      @NonNull TextView priceText) {
    this.rootView = rootView;
    this.tagText = tagText;
    this.nameText = nameText;
    this.originalPriceText = originalPriceText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipTypeBinding bind(@NonNull View rootView) {
    // The first view not found is named in the exception below.
    int id;
    // Each step overwrites id before its lookup, so after a break id holds the ID that was not
    // found, never an earlier one that succeeded.
    missingId: {
      id = R.id.tag_text;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.original_price_text;
      TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat; a root of any other class fails here with
      // ClassCastException.
      return new ItemVipTypeBinding((LinearLayoutCompat) rootView, tagText, nameText,
          originalPriceText, priceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
