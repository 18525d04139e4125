/*
 * Handles a dialog button according to the index given at construction. Indices 0 and 1 open the
 * system app-details settings page for this package, from the main or the preview screen. Any
 * other index asks the server to delete the account from the me screen. Each branch casts the
 * stored activity, so it must match the index or a ClassCastException is thrown.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.evrinix.csdolycamfugufd.MainActivity;
import com.evrinix.csdolycamfugufd.PreviewActivity;
import com.evrinix.csdolycamfugufd.protocol.MeActivity;

import app.api.ApiClient;
import app.collage.model.ActionHolder;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final AppCompatActivity activity;

    public DialogClickListener(AppCompatActivity appCompatActivity, int i) {
        this.index = i;
        this.activity = appCompatActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.index) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.activity;
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

                // The "package" URI with this package name points the settings page at this app;
                // FLAG_ACTIVITY_NEW_TASK lets that screen start in its own task.
                intent.setData(Uri.fromParts("package", mainActivity.getPackageName(), null));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mainActivity.startActivity(intent);
                return;
            case 1:
                PreviewActivity previewActivity = (PreviewActivity) this.activity;
                Intent intent2 = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

                intent2.setData(Uri.fromParts("package", previewActivity.getPackageName(), null));
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                previewActivity.startActivity(intent2);
                return;
            default:
                // The delete call is enqueued, so onClick returns before the response arrives; the
                // response goes to an ActivityCallback with index 3.
                MeActivity meActivity = (MeActivity) this.activity;
                ActionHolder companion = MeActivity.companion;

                // Delete Account API
                ApiClient.api().delete("https://api.retro-camera.example/app/member/delete").enqueue(new ActivityCallback(meActivity, 3));
                return;
        }
    }
}
