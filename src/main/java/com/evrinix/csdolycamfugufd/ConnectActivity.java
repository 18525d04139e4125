/*
 * Shows the connect screen. On creation it inflates the lazily built view binding and tints the
 * status bar with the main color. It then hooks the back button and the two copy buttons to one
 * listener type, told apart by the index 0, 1 or 2 passed with the activity.
 */
package com.evrinix.csdolycamfugufd;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.collage.model.ActionHolder;
import com.evrinix.csdolycamfugufd.databinding.ActivityConnectBinding;

import kotlin.Lazy;

import app.listeners.ConnectButtonClickListener;
import app.listeners.ViewBindingFactory;

/**
 * 功能连接页
 */
public final class ConnectActivity extends AppCompatActivity {

    public static final ActionHolder Companion = new ActionHolder(12, 0);
    public final Lazy binding = kotlin.LazyKt.lazy(new ViewBindingFactory(2, this));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.main));

        getBinding().backButton.setOnClickListener(new ConnectButtonClickListener(this, 0));
        getBinding().primaryCopyButton.setOnClickListener(new ConnectButtonClickListener(this, 1));
        getBinding().secondaryCopyButton.setOnClickListener(new ConnectButtonClickListener(this, 2));
    }

    /**
     * Casts the lazy value on each call; the binding is built on the first call, which onCreate
     * makes before setContentView.
     */
    public final ActivityConnectBinding getBinding() {
        return (ActivityConnectBinding) binding.getValue();
    }
}
