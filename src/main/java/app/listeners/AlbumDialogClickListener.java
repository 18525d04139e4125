/*
 * Answers the album dialog's buttons. Mode 0 starts a coroutine in the activity's lifecycle scope
 * that runs deleteSelectedFiles. Any other mode opens the system settings page for this app.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.evrinix.csdolycamfugufd.AlbumActivity;

public final class AlbumDialogClickListener implements DialogInterface.OnClickListener {
  public final int mode;
  public final AlbumActivity activity;

  public AlbumDialogClickListener(AlbumActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (this.mode) {
      case 0 -> {
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this.activity);
        // Tying the launch to the lifecycle scope cancels the deletion coroutine if the activity
        // is destroyed first.
        kotlinx.coroutines.BuildersKt.launch(lifecycleScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> AlbumDeleteTaskKt.deleteSelectedFiles(this.activity, continuation));
        return;
      }
      default -> {
        // The "package" URI carries this app's package name, so settings opens this app's page;
        // NEW_TASK starts it in its own task.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        activity.startActivity(intent.setData(Uri.fromParts("package", activity.getPackageName(), null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
      }
    }
  }
}
