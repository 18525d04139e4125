/*
 * Builds the collage screen's view binding. inflate creates the activity_retro_collage layout
 * without a parent and passes it to bind. bind checks 27 view ids in a fixed order under the root
 * and throws a NullPointerException naming the first one absent. Only the root, cast to
 * RelativeLayout, and the view found at image_background are kept; every other lookup serves only
 * as a presence check.
 */
package com.evrinix.csdolycamfugufd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrinix.csdolycamfugufd.R;

/**
 * Holds the collage screen's root and saveButton, the ImageView that saves the collage.
 */
public final class ActivityRetroCollageBinding implements ViewBinding {
    public final RelativeLayout rootView;
    /**
     * Holds the view found under the id image_background.
     */
    public final ImageView saveButton;

    public ActivityRetroCollageBinding(RelativeLayout rootView, ImageView saveButton) {
        this.rootView = rootView;
        this.saveButton = saveButton;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * With a null parent and attachToRoot false, the XML root's layout attributes are not turned
     * into layout parameters, and the root is returned unattached.
     */
    public static ActivityRetroCollageBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_retro_collage, null, false));
    }

    /**
     * Every view the collage screen looks up by id must be present, though only the save button is
     * kept here.
     */
    public static ActivityRetroCollageBinding bind(View rootView) {
        // id always holds the id currently being checked, so after a break it names the view that
        // was missing.
        int id;
        // The labeled block works as a single failure exit: any break skips to the throw below,
        // and only a full pass reaches the return.
        missingId: {
            // Checks run in this order, so when several views are missing only the first in the
            // list is reported.
            id = R.id.close;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.image_background;
            // The one lookup whose result is kept; it becomes saveButton.
            ImageView saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }
            id = R.id.image_filter_layout;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.img_background;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.backgroundColor;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.backgroundImage;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.backgroundMethod;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.collageBackground;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.collageBorder;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.collageMargin;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.collageType;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.collage_bottom_bar;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.layoutFrame;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // The two seek bars are required like the other views; a layout without them fails
            // here.
            id = R.id.corner_seek_bar;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.space_seek_bar;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.flayoutBackground;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.flayoutType;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.selectBackground;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.backgroundLine;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.selectType;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.typeLine;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.flayoutBorder;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.selectBorder;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.borderLine;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.flayoutMargin;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.selectMargin;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.marginLine;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // The root must be a RelativeLayout; any other root type throws ClassCastException
            // here, after all presence checks have passed.
            return new ActivityRetroCollageBinding((RelativeLayout) rootView, saveButton);
        }
        // getResourceName returns the full package:type/entry name, so the message identifies the
        // exact id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
