/*
 * Binds the action dialog's layout, whose root is a LinearLayoutCompat. bind looks up icon, ok and
 * textView in that order and throws a NullPointerException naming the first one missing.
 */
package com.evrinix.csdolycamfugufd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrinix.csdolycamfugufd.R;

public final class DialogActionBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final TextView textView;

    /**
     * icon and okButton are accepted but not stored, so only rootView and textView are reachable
     * through this binding.
     */
    public DialogActionBinding(LinearLayoutCompat rootView, ImageView icon, AppCompatButton okButton, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static DialogActionBinding bind(View rootView) {
        int id;
        // A break jumps past the return to the throw, with id still set to the lookup that failed.
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.ok;
            AppCompatButton ok = ViewBindings.findChildViewById(rootView, id);
            if (ok == null) {
                break missingId;
            }
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            // The root cast throws ClassCastException if the layout's root is of another type.
            return new DialogActionBinding((LinearLayoutCompat) rootView, icon, ok, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
