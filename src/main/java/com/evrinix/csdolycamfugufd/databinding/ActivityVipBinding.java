/*
 * Holds typed references to the VIP screen's views: a LinearLayoutCompat root, a back image, a pay
 * button, an agreement text, a status bar spacer and a period list. The static bind looks up each
 * child by resource ID in a fixed order. It either returns a binding holding all five views plus
 * the root, or throws naming the first ID it could not find. getRoot hands back the root, ready
 * for setContentView.
 */
package com.evrinix.csdolycamfugufd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrinix.csdolycamfugufd.R;

/**
 * Binds the VIP page. agreementLink opens the agreement and payButton places the order.
 */
public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final AppCompatButton payButton;

  @NonNull
  public final TextView agreementLink;

  @NonNull
  public final Space statusBar;

  @NonNull
  public final RecyclerView vipTypeList;

  public ActivityVipBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView backButton,
      @NonNull AppCompatButton payButton, @NonNull TextView agreementLink, @NonNull Space statusBar,
      @NonNull RecyclerView vipTypeList) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.payButton = payButton;
    this.agreementLink = agreementLink;
    this.statusBar = statusBar;
    this.vipTypeList = vipTypeList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // The first view not found is named in the exception below.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still set
    // to the ID just tried. Only the return inside the block skips that path.
    missingId: {
      id = R.id.back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.pay_button;
      AppCompatButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.agreement_link;
      TextView agreementLink = ViewBindings.findChildViewById(rootView, id);
      if (agreementLink == null) {
        break missingId;
      }

      id = R.id.status_bar;
      Space statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.vip_type_list;
      RecyclerView vipTypeList = ViewBindings.findChildViewById(rootView, id);
      if (vipTypeList == null) {
        break missingId;
      }

      // Every lookup succeeded here. The cast requires the layout's top view to be a
      // LinearLayoutCompat; any other root class throws ClassCastException rather than the
      // missing-view error.
      return new ActivityVipBinding((LinearLayoutCompat) rootView, backButton, payButton,
          agreementLink, statusBar, vipTypeList);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
