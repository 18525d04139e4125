package com.evrinix.csdolycamfugufd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrinix.csdolycamfugufd.R;

/**
 * Binds the colour adjustment screen: six tabs with their labels, the seek bar, the preview and
 * its buttons.
 */
public final class ActivityAdjustColorBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView filterName;

  @NonNull
  public final LinearLayout firstTab;

  @NonNull
  public final TextView firstTabLabel;

  @NonNull
  public final LinearLayout secondTab;

  @NonNull
  public final TextView secondTabLabel;

  @NonNull
  public final LinearLayout thirdTab;

  @NonNull
  public final TextView thirdTabLabel;

  @NonNull
  public final LinearLayout fourthTab;

  @NonNull
  public final TextView fourthTabLabel;

  @NonNull
  public final LinearLayout fifthTab;

  @NonNull
  public final TextView fifthTabLabel;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ImageView resetButton;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final LinearLayout sixthTab;

  @NonNull
  public final TextView sixthTabLabel;

  public ActivityAdjustColorBinding(@NonNull LinearLayoutCompat root, @NonNull ImageView backButton,
      @NonNull TextView filterName, @NonNull LinearLayout firstTab, @NonNull TextView firstTabLabel,
      @NonNull LinearLayout secondTab, @NonNull TextView secondTabLabel,
      @NonNull LinearLayout thirdTab, @NonNull TextView thirdTabLabel,
      @NonNull LinearLayout fourthTab, @NonNull TextView fourthTabLabel,
      @NonNull LinearLayout fifthTab, @NonNull TextView fifthTabLabel, @NonNull SeekBar seekBar,
      @NonNull ImageView previewImage, @NonNull ImageView resetButton, @NonNull TextView saveButton,
      @NonNull LinearLayout sixthTab, @NonNull TextView sixthTabLabel) {
    this.root = root;
    this.backButton = backButton;
    this.filterName = filterName;
    this.firstTab = firstTab;
    this.firstTabLabel = firstTabLabel;
    this.secondTab = secondTab;
    this.secondTabLabel = secondTabLabel;
    this.thirdTab = thirdTab;
    this.thirdTabLabel = thirdTabLabel;
    this.fourthTab = fourthTab;
    this.fourthTabLabel = fourthTabLabel;
    this.fifthTab = fifthTab;
    this.fifthTabLabel = fifthTabLabel;
    this.seekBar = seekBar;
    this.previewImage = previewImage;
    this.resetButton = resetButton;
    this.saveButton = saveButton;
    this.sixthTab = sixthTab;
    this.sixthTabLabel = sixthTabLabel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAdjustColorBinding bind(@NonNull View rootView) {
    // The first view not found is named in the exception below.
    int id;
    missingId: {
      id = R.id.back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.filter_name;
      TextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      id = R.id.tab_contrast;
      LinearLayout firstTab = ViewBindings.findChildViewById(rootView, id);
      if (firstTab == null) {
        break missingId;
      }

      id = R.id.tab_item_contrast;
      TextView firstTabLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstTabLabel == null) {
        break missingId;
      }

      id = R.id.tab_exposure;
      LinearLayout secondTab = ViewBindings.findChildViewById(rootView, id);
      if (secondTab == null) {
        break missingId;
      }

      id = R.id.tab_item_exposure;
      TextView secondTabLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondTabLabel == null) {
        break missingId;
      }

      id = R.id.tab_brightness;
      LinearLayout thirdTab = ViewBindings.findChildViewById(rootView, id);
      if (thirdTab == null) {
        break missingId;
      }

      id = R.id.tab_item_brightness;
      TextView thirdTabLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdTabLabel == null) {
        break missingId;
      }

      id = R.id.tab_warmth;
      LinearLayout fourthTab = ViewBindings.findChildViewById(rootView, id);
      if (fourthTab == null) {
        break missingId;
      }

      id = R.id.tab_item_warmth;
      TextView fourthTabLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourthTabLabel == null) {
        break missingId;
      }

      id = R.id.tab_saturation;
      LinearLayout fifthTab = ViewBindings.findChildViewById(rootView, id);
      if (fifthTab == null) {
        break missingId;
      }

      id = R.id.tab_item_saturation;
      TextView fifthTabLabel = ViewBindings.findChildViewById(rootView, id);
      if (fifthTabLabel == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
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

      id = R.id.save_text;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.tab_hue;
      LinearLayout sixthTab = ViewBindings.findChildViewById(rootView, id);
      if (sixthTab == null) {
        break missingId;
      }

      id = R.id.tab_item_hue;
      TextView sixthTabLabel = ViewBindings.findChildViewById(rootView, id);
      if (sixthTabLabel == null) {
        break missingId;
      }

      return new ActivityAdjustColorBinding((LinearLayoutCompat) rootView, backButton, filterName,
          firstTab, firstTabLabel, secondTab, secondTabLabel, thirdTab, thirdTabLabel, fourthTab,
          fourthTabLabel, fifthTab, fifthTabLabel, seekBar, previewImage, resetButton, saveButton,
          sixthTab, sixthTabLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
