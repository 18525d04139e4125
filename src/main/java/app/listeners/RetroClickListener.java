/*
 * Handles RetroActivity's buttons by type: 0 closes the screen, 1 opens a single-image gallery
 * picker without the camera, and any other type starts a VIP check.
 */
package app.listeners;

import android.view.View;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.evrinix.csdolycamfugufd.RetroActivity;
import app.collage.network.GlideImageEngine;

public final class RetroClickListener implements View.OnClickListener {
    public final int type;
    public final RetroActivity activity;

    public RetroClickListener(RetroActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    public final void onClick(android.view.View view) {
        RetroActivity activity = this.activity;
        switch (type) {
            case 0: {
                activity.finish();
                return;
            }
            case 1: {
                // Picker results go to an ActivityCallback built with type 1 for this activity.
                PictureSelector.create(activity)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideImageEngine.sharedEngine)
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .isDisplayCamera(false)
                        .forResult(new ActivityCallback(activity, 1));
                return;
            }
            default: {
                // The check result goes to an ActivityCallback with type 2, so what happens after
                // the check is decided there.
                VipManager.checkVip(new ActivityCallback(activity, 2));
                return;
            }
        }
    }
}
