package com.evrinix.csdolycamfugufd.databinding;

import android.view.View;
import android.widget.GridView;

import androidx.viewbinding.ViewBinding;

/**
 * Both the root and the grid are GridView instances, passed in separately.
 */
public final class FragmentGalleryAlbumImageBinding implements ViewBinding {
    public final GridView rootView;
    public final GridView gridView;

    public FragmentGalleryAlbumImageBinding(GridView rootView, GridView gridView) {
        this.rootView = rootView;
        this.gridView = gridView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
