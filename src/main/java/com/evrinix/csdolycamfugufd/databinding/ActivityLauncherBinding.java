/*
 * Wraps the launcher screen's root view, which bind casts to ConstraintLayout; no children are
 * looked up, so bind fails only with ClassCastException.
 */
package com.evrinix.csdolycamfugufd.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityLauncherBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ActivityLauncherBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ActivityLauncherBinding bind(View rootView) {
        return new ActivityLauncherBinding((ConstraintLayout) rootView);
    }
}
