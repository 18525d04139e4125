/*
 * Handles the answer to a permission request for seven screens. The kind picks which activity the
 * stored object is cast to. The screen's explanation popup is dismissed whether or not permission
 * was given, and only a grant carries on with the screen's pending work, mostly its save. Kinds 1
 * to 6 map to fixed screens, and any other kind is treated as the definition screen.
 */
package com.evrinix.csdolycamfugufd;

import android.widget.PopupWindow;

import androidx.activity.result.ActivityResultCallback;

import com.evrinix.csdolycamfugufd.baidubce.DefinitionActivity;

/**
 * The permission results of the screens; the kind says which screen registered it.
 */
public final class PermissionResultHandler implements ActivityResultCallback<Boolean> {
    public final int kind;
    public final Object activity;

    public PermissionResultHandler(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Boolean isGranted) {
        switch (this.kind) {
            case 1: {
                // The stored object must be the screen that matches the kind, or the cast throws
                // ClassCastException.
                AdjustColorActivity adjust = (AdjustColorActivity) this.activity;
                dismiss(adjust.hintPopup);
                if (isGranted) adjust.save();
                return;
            }
            case 2: {
                AlbumActivity album = (AlbumActivity) this.activity;
                dismiss(album.rationalePopup);
                // A grant re-runs the album's own storage check instead of acting directly.
                if (isGranted) album.checkStoragePermission();
                return;
            }
            case 3: {
                CurveActivity curve = (CurveActivity) this.activity;
                dismiss(curve.dialogPopup);
                if (isGranted) curve.save();
                return;
            }
            case 4: {
                HomeActivity home = (HomeActivity) this.activity;
                dismiss(home.permissionDialog);
                // The action queued before the request runs only on a grant, and only if one was
                // set.
                if (isGranted && home.pendingAction != null) home.pendingAction.run();
                return;
            }
            case 5:
                // onResume, which follows the request, opens the camera once it is granted.
                dismiss(((MainActivity) this.activity).permissionPopup);
                return;
            case 6: {
                RetroActivity retro = (RetroActivity) this.activity;
                dismiss(retro.hintPopup);
                if (isGranted) retro.save();
                return;
            }
            default: {
                DefinitionActivity definition = (DefinitionActivity) this.activity;
                dismiss(definition.hintPopup);
                if (isGranted) definition.save();
            }
        }
    }

    /** Also used by the screens' onDestroy, so a popup still showing does not leak its window. */
    public static void dismiss(PopupWindow popup) {
        // The popup field may be null, so it is checked first.
        if (popup != null) {
            popup.dismiss();
        }
    }
}
