/*
 * Looks up the views of an inflated colour-adjustment layout by resource id and keeps them in
 * final fields, so an activity can reach them without searching again. The static bind method is
 * the only path here that checks anything. It runs eighteen lookups in a fixed order, and only
 * when every one returns a view does it cast the root and call the constructor. The first lookup
 * that fails stops the sequence, and bind throws with that id's resource name. getRoot later
 * returns the root captured during bind.
 */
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
  /**
   * The outermost view. bind casts the view it receives to LinearLayoutCompat, so the layout's
   * root element must be of that type or binding fails with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView filterName;

  @NonNull
  public final LinearLayout contrastTab;

  @NonNull
  public final TextView contrastLabel;

  @NonNull
  public final LinearLayout exposureTab;

  @NonNull
  public final TextView exposureLabel;

  @NonNull
  public final LinearLayout brightnessTab;

  @NonNull
  public final TextView brightnessLabel;

  @NonNull
  public final LinearLayout warmthTab;

  @NonNull
  public final TextView warmthLabel;

  @NonNull
  public final LinearLayout saturationTab;

  @NonNull
  public final TextView saturationLabel;

  @NonNull
  public final SeekBar seekBar;

  /**
   * Found under R.id.image_view.
   */
  @NonNull
  public final ImageView previewImage;

  /**
   * Holds the view found under R.id.compare_button, which is not an id named after reset.
   */
  @NonNull
  public final ImageView resetButton;

  /**
   * A TextView, not an ImageView, found under R.id.save_text.
   */
  @NonNull
  public final TextView saveButton;

  @NonNull
  public final LinearLayout hueTab;

  @NonNull
  public final TextView hueLabel;

  /**
   * Stores the references exactly as given and checks none of them. bind verifies each view exists
   * before it calls this, so code that calls the constructor directly takes on that duty.
   */
  public ActivityAdjustColorBinding(@NonNull LinearLayoutCompat root, @NonNull ImageView backButton,
      @NonNull TextView filterName, @NonNull LinearLayout contrastTab, @NonNull TextView contrastLabel,
      @NonNull LinearLayout exposureTab, @NonNull TextView exposureLabel,
      @NonNull LinearLayout brightnessTab, @NonNull TextView brightnessLabel,
      @NonNull LinearLayout warmthTab, @NonNull TextView warmthLabel,
      @NonNull LinearLayout saturationTab, @NonNull TextView saturationLabel, @NonNull SeekBar seekBar,
      @NonNull ImageView previewImage, @NonNull ImageView resetButton, @NonNull TextView saveButton,
      @NonNull LinearLayout hueTab, @NonNull TextView hueLabel) {
    this.root = root;
    this.backButton = backButton;
    this.filterName = filterName;
    this.contrastTab = contrastTab;
    this.contrastLabel = contrastLabel;
    this.exposureTab = exposureTab;
    this.exposureLabel = exposureLabel;
    this.brightnessTab = brightnessTab;
    this.brightnessLabel = brightnessLabel;
    this.warmthTab = warmthTab;
    this.warmthLabel = warmthLabel;
    this.saturationTab = saturationTab;
    this.saturationLabel = saturationLabel;
    this.seekBar = seekBar;
    this.previewImage = previewImage;
    this.resetButton = resetButton;
    this.saveButton = saveButton;
    this.hueTab = hueTab;
    this.hueLabel = hueLabel;
  }

  /**
   * Returns the same root that bind cast and stored, so callers attach this view rather than
   * looking it up again.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /**
   * Searches only below rootView: findChildViewById asks each child of a ViewGroup, so a rootView
   * that is not a ViewGroup makes the first lookup fail and the error names R.id.back. Each found
   * view is cast to its declared local type on assignment, so a view of the wrong type with a
   * matching id throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public static ActivityAdjustColorBinding bind(@NonNull View rootView) {
    // The first view not found is named in the exception below.
    int id;
    // Every failed check breaks out of this labelled block, which skips the return. Control then
    // falls through to the throw with id still holding the id that was not found.
    missingId: {
      // id is assigned before each lookup instead of being passed inline, so that after a break it
      // names the view that failed.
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
      LinearLayout contrastTab = ViewBindings.findChildViewById(rootView, id);
      if (contrastTab == null) {
        break missingId;
      }

      // Each tab's label is looked up by its own id from the root, not from inside its tab. So the
      // pair is found even if the label sits elsewhere, and nesting is never checked.
      id = R.id.tab_item_contrast;
      TextView contrastLabel = ViewBindings.findChildViewById(rootView, id);
      if (contrastLabel == null) {
        break missingId;
      }

      id = R.id.tab_exposure;
      LinearLayout exposureTab = ViewBindings.findChildViewById(rootView, id);
      if (exposureTab == null) {
        break missingId;
      }

      id = R.id.tab_item_exposure;
      TextView exposureLabel = ViewBindings.findChildViewById(rootView, id);
      if (exposureLabel == null) {
        break missingId;
      }

      id = R.id.tab_brightness;
      LinearLayout brightnessTab = ViewBindings.findChildViewById(rootView, id);
      if (brightnessTab == null) {
        break missingId;
      }

      id = R.id.tab_item_brightness;
      TextView brightnessLabel = ViewBindings.findChildViewById(rootView, id);
      if (brightnessLabel == null) {
        break missingId;
      }

      id = R.id.tab_warmth;
      LinearLayout warmthTab = ViewBindings.findChildViewById(rootView, id);
      if (warmthTab == null) {
        break missingId;
      }

      id = R.id.tab_item_warmth;
      TextView warmthLabel = ViewBindings.findChildViewById(rootView, id);
      if (warmthLabel == null) {
        break missingId;
      }

      id = R.id.tab_saturation;
      LinearLayout saturationTab = ViewBindings.findChildViewById(rootView, id);
      if (saturationTab == null) {
        break missingId;
      }

      id = R.id.tab_item_saturation;
      TextView saturationLabel = ViewBindings.findChildViewById(rootView, id);
      if (saturationLabel == null) {
        break missingId;
      }

      // One seek bar is bound for the whole screen. No field ties it to a particular tab.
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

      // This lookup fills the resetButton field, so a layout change to compare_button affects that
      // field.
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
      LinearLayout hueTab = ViewBindings.findChildViewById(rootView, id);
      if (hueTab == null) {
        break missingId;
      }

      id = R.id.tab_item_hue;
      TextView hueLabel = ViewBindings.findChildViewById(rootView, id);
      if (hueLabel == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The cast of rootView comes last,
      // so a root of the wrong type fails only after every child was found.
      return new ActivityAdjustColorBinding((LinearLayoutCompat) rootView, backButton, filterName,
          contrastTab, contrastLabel, exposureTab, exposureLabel, brightnessTab, brightnessLabel, warmthTab,
          warmthLabel, saturationTab, saturationLabel, seekBar, previewImage, resetButton, saveButton,
          hueTab, hueLabel);
    }
    // Worked case: if both tab_item_exposure and seek_bar are missing, the block breaks at
    // tab_item_exposure because it is checked first, and only that name, ending in
    // id/tab_item_exposure, appears in the message. The local String has the label's name without
    // clashing, since labels and variables are separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to survive a broken layout must catch NullPointerException here, not a
    // view-binding-specific exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
