package com.evrinix.csdolycamfugufd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps only the root layout and the message text view from the constructor arguments.
 */
public final class DialogActionBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final TextView textView;

    public DialogActionBinding(LinearLayoutCompat rootView, ImageView dialogClose, AppCompatButton dialogClose0, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
