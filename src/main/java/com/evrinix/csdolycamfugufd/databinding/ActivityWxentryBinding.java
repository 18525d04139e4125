/*
 * A ViewBinding holding no views, whose getRoot always returns null.
 */
package com.evrinix.csdolycamfugufd.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActivityWxentryBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }
}
