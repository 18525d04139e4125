/*
 * Binds a banner item whose root is the ShapeableImageView itself, so rootView and bannerImage
 * refer to the same instance.
 */
package com.evrinix.csdolycamfugufd.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemHomeBannerBinding implements ViewBinding {
    public final ShapeableImageView rootView;
    public final ShapeableImageView bannerImage;

    public ItemHomeBannerBinding(ShapeableImageView rootView, ShapeableImageView bannerImage) {
        this.rootView = rootView;
        this.bannerImage = bannerImage;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemHomeBannerBinding bind(View rootView) {
        // No lookup is done, so bind fails only when the root is not a ShapeableImageView, with
        // ClassCastException.
        ShapeableImageView bannerImage = (ShapeableImageView) rootView;
        return new ItemHomeBannerBinding(bannerImage, bannerImage);
    }
}
