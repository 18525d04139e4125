/*
 * Binds the camera model dialog, whose LinearLayoutCompat root must contain a RecyclerView with
 * the id recyclerView. bind throws a NullPointerException naming that id when the view is absent.
 */
package com.evrinix.csdolycamfugufd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrinix.csdolycamfugufd.R;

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

    public static DialogCameraModelBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, parent is used only to build the root's layout parameters; the
        // root is added by hand below when asked.
        View root = inflater.inflate(R.layout.dialog_camera_model, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogCameraModelBinding bind(View rootView) {
        // This is the only child view the binding requires.
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        if (recyclerView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.recyclerView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new DialogCameraModelBinding((LinearLayoutCompat) rootView, recyclerView);
    }
}
