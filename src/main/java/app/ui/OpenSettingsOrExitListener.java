/*
 * Click handler that either opens this app's page in the system settings (action 0) or finishes
 * the launcher screen (any other action).
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.evrinix.csdolycamfugufd.LauncherActivity;
import com.evrinix.csdolycamfugufd.protocol.ProtocolDialog;

public final class OpenSettingsOrExitListener implements View.OnClickListener {
    public final Context context;
    public final int action;

    public OpenSettingsOrExitListener(Context context, int action) {
        this.action = action;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Context context = this.context;
        switch (action) {
            case 0:
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A "package:" URI built from the app's own package name makes Settings open this
                // app's details page.
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                // The context here may not be an Activity, and starting an activity from a
                // non-activity context needs NEW_TASK or Android throws.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            default:
                int flag = ProtocolDialog.DEFAULT_FLAG;
                ((LauncherActivity) context).finish();
                break;
        }
    }
}
