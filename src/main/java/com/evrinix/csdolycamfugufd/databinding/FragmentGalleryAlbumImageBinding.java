/*
 * Binds a layout whose root is itself the GridView, so rootView and gridView are the same object.
 */
package com.evrinix.csdolycamfugufd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.viewbinding.ViewBinding;

import com.evrinix.csdolycamfugufd.R;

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

    public static FragmentGalleryAlbumImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout parameters during inflation; the view is added to it only
        // when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_gallery_album_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentGalleryAlbumImageBinding bind(View rootView) {
        // No child lookup happens, so bind cannot fail on a missing view, only with
        // ClassCastException when the root is not a GridView.
        GridView gridView = (GridView) rootView;
        return new FragmentGalleryAlbumImageBinding(gridView, gridView);
    }
}
