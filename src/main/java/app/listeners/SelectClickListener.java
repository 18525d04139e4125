/*
 * Handles the photo selection screen: type 0 acts as back, and any other type opens the collage
 * editor with the chosen photos behind a one-second tap guard.
 */
package app.listeners;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import com.evrinix.csdolycamfugufd.RetroCollageActivity;
import com.evrinix.csdolycamfugufd.RetroCollageSelectActivity;

import java.util.ArrayList;

public final class SelectClickListener implements View.OnClickListener {
    public final int type;
    public final RetroCollageSelectActivity activity;

    public SelectClickListener(RetroCollageSelectActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        RetroCollageSelectActivity activity = this.activity;

        switch (type) {
            case 0:
                activity.onBackPressed();
                return;

            default:
                // A second tap within one second of the last is ignored.
                if (SystemClock.elapsedRealtime() - activity.lastClickTime < 1000L) {
                    return;
                }
                // The time is recorded before the empty check, so a tap with nothing selected
                // still blocks the next tap for a second.
                activity.lastClickTime = SystemClock.elapsedRealtime();

                ArrayList photos = activity.selectedPhotos;
                // With no photos a toast is shown and the screen stays open.
                if (photos.size() == 0) {
                    String message = "Please select photo(s)";
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        // This screen finishes before the editor starts, so going back from the
                        // editor does not return here.
                        activity.finish();
                        Intent intent = new Intent(activity, RetroCollageActivity.class);
                        // imageCount and imagesinTemplate both carry the selection size; e.g. 3
                        // photos give 3 for each.
                        intent.putExtra("imageCount", photos.size());
                        // The list goes as a Serializable extra, so its elements must be
                        // serializable as well.
                        intent.putExtra("selectedImages", photos);
                        intent.putExtra("imagesinTemplate", photos.size());
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        // Failures are only printed.
                        e.printStackTrace();
                    }
                }

        }
    }
}
