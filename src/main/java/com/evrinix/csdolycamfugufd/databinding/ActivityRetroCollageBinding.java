package com.evrinix.csdolycamfugufd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the collage screen's root and its background ImageView.
 */
public final class ActivityRetroCollageBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ImageView imageBackground;

    public ActivityRetroCollageBinding(RelativeLayout rootView, ImageView imageBackground) {
        this.rootView = rootView;
        this.imageBackground = imageBackground;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
