/*
 * Binds the curve layout, a channel radio group with four radio buttons, a seek bar, a preview and
 * two buttons, by resolving ten ids under the root. The four radio button ids must be present but
 * are not kept; only the group is stored. bind interleaves those checks with the stored lookups,
 * stops at the first absent id and throws with its name. Otherwise it casts the root to
 * LinearLayoutCompat and fills the fields.
 */
package com.evrinix.csdolycamfugufd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrinix.csdolycamfugufd.R;

/**
 * Binds the curve screen: the channel radio group, the offset seek bar, the preview and its
 * buttons.
 */
public final class ActivityCurveBinding implements ViewBinding {
  /**
   * Comes from bind's cast of its argument, so the layout root must be a LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final ImageView backButton;

  /**
   * The only handle kept on the radio buttons; the individual buttons have no fields.
   */
  @NonNull
  public final RadioGroup channelGroup;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ImageView previewImage;

  /**
   * Holds the view found under R.id.compare_button.
   */
  @NonNull
  public final ImageView resetButton;

  /**
   * A TextView found under R.id.save_text.
   */
  @NonNull
  public final TextView saveButton;

  public ActivityCurveBinding(@NonNull LinearLayoutCompat root, @NonNull ImageView backButton,
      @NonNull RadioGroup channelGroup, @NonNull SeekBar seekBar, @NonNull ImageView previewImage,
      @NonNull ImageView resetButton, @NonNull TextView saveButton) {
    this.root = root;
    this.backButton = backButton;
    this.channelGroup = channelGroup;
    this.seekBar = seekBar;
    this.previewImage = previewImage;
    this.resetButton = resetButton;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /**
   * Check order: back, radio_blue, channel_group, radio_green, seek_bar, radio_rgb, image_view,
   * compare_button, radio_red, save_text.
   */
  @NonNull
  public static ActivityCurveBinding bind(@NonNull View rootView) {
    // The first view not found is named in the exception below.
    int id;
    missingId: {
      id = R.id.back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Checked before channel_group, so if both radio_blue and channel_group are absent, the
      // error names radio_blue.
      id = R.id.radio_blue;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.channel_group;
      RadioGroup channelGroup = ViewBindings.findChildViewById(rootView, id);
      if (channelGroup == null) {
        break missingId;
      }

      id = R.id.radio_green;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // Presence-only check. The layout must still contain radio_rgb for bind to succeed, though
      // nothing stores it.
      id = R.id.radio_rgb;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.compare_button;
      ImageView resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.radio_red;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.save_text;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Reached only when all ten ids resolved. The root cast comes after the children, so a wrong
      // root type is reported last.
      return new ActivityCurveBinding((LinearLayoutCompat) rootView, backButton, channelGroup,
          seekBar, previewImage, resetButton, saveButton);
    }
    // Example: missing radio_red and save_text yields a message naming radio_red alone, since it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
