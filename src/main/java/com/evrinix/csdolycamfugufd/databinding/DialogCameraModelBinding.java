package com.evrinix.csdolycamfugufd.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the camera model dialog root and its RecyclerView.
 */
public final class DialogCameraModelBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final RecyclerView recyclerView;

    public DialogCameraModelBinding(LinearLayoutCompat rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
