/*
 * Implements the click, VIP-result and picker-result interfaces in one object, so the listener set
 * on a button also receives the reply that button's action produces. The held activity is used on
 * every path: finish, save or loadImage are called on it, and it is the context for the picker and
 * for starting the VIP page.
 */
package definition;

import android.net.Uri;
import android.view.View;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.evrinix.csdolycamfugufd.VipActivity;
import com.evrinix.csdolycamfugufd.baidubce.DefinitionActivity;

import java.io.File;
import java.util.ArrayList;

import app.collage.network.GlideImageEngine;
import app.listeners.ResultCallback;
import app.listeners.VipManager;

/**
 * Definition screen buttons. Type 0 closes the screen, type 1 picks another image (its result
 * comes back here and is loaded), and any other type goes through the VIP check, whose result
 * also comes back here: 1 saves, anything else opens the VIP page.
 */
public final class DefinitionClickListener implements View.OnClickListener, ResultCallback, OnResultCallbackListener<LocalMedia> {
    public final DefinitionActivity activity;
    public final int type;

    public DefinitionClickListener(DefinitionActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                activity.finish();
                return;
            case 1:
                PictureSelector.create(activity)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideImageEngine.sharedEngine)
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .isDisplayCamera(false)
                        .forResult(this);
                return;
            default:
                VipManager.checkVip(this);
        }
    }

    @Override
    public final void onResult(Object data) {
        // Integer.valueOf(1).equals(data) avoids unboxing, so a null or non-Integer result goes to
        // the VIP page instead of throwing.
        if (Integer.valueOf(1).equals(data)) {
            activity.save();
        } else {
            VipActivity.DEFAULT_OPTIONS.start(activity);
        }
    }

    @Override
    public final void onResult(ArrayList<LocalMedia> result) {
        // The picker runs in single selection mode, so only index 0 is read.
        String path = result.get(0).getAvailablePath();
        activity.loadImage(PictureMimeType.isContent(path) ? Uri.parse(path) : Uri.fromFile(new File(path)));
    }

    /**
     * A cancelled pick leaves the current image unchanged.
     */
    @Override
    public final void onCancel() {
    }
}
