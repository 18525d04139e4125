package com.evrinix.csdolycamfugufd.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrinix.csdolycamfugufd.R;

/**
 * Binds the first-run consent dialog: agree, the consent text and exit.
 */
public final class DialogProtocolBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button protocolAgree;

  @NonNull
  public final TextView protocolText;

  @NonNull
  public final Button protocolExit;

  public DialogProtocolBinding(@NonNull LinearLayout rootView, @NonNull Button protocolAgree,
      @NonNull TextView protocolText, @NonNull Button protocolExit) {
    this.rootView = rootView;
    this.protocolAgree = protocolAgree;
    this.protocolText = protocolText;
    this.protocolExit = protocolExit;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProtocolBinding bind(@NonNull View rootView) {
    // The first view not found is named in the exception below.
    int id;
    missingId: {
      id = R.id.protocol_agree;
      Button protocolAgree = ViewBindings.findChildViewById(rootView, id);
      if (protocolAgree == null) {
        break missingId;
      }

      id = R.id.protocol_text;
      TextView protocolText = ViewBindings.findChildViewById(rootView, id);
      if (protocolText == null) {
        break missingId;
      }

      id = R.id.protocol_exit;
      Button protocolExit = ViewBindings.findChildViewById(rootView, id);
      if (protocolExit == null) {
        break missingId;
      }

      return new DialogProtocolBinding((LinearLayout) rootView, protocolAgree, protocolText,
          protocolExit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
