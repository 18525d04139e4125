/*
 * Answers the preview screen's buttons: mode 0 closes it, mode 1 runs the storage permission
 * check, and any other mode opens UCropActivity on the shown file.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.yalantis.ucrop.UCropActivity;
import com.evrinix.csdolycamfugufd.PreviewActivity;

import java.io.File;

public final class PreviewClickListener implements View.OnClickListener {
  public final int mode;
  public final PreviewActivity activity;

  public PreviewClickListener(PreviewActivity previewActivity, int i) {
    this.mode = i;
    this.activity = previewActivity;
  }

  @Override
  public final void onClick(View view) {
    int i = this.mode;
    switch (i) {
      case 0:
        this.activity.finish();
        return;
      case 1:
        this.activity.checkStoragePermission();
        return;
      default:
        // The extras use UCrop's input and output URI keys.
        Bundle bundle = new Bundle();
        bundle.putParcelable("com.yalantis.ucrop.InputUri", this.activity.fileUri);
        File cacheDir = this.activity.getExternalCacheDir();
        // The output file is named after the current time in milliseconds, so each crop writes a
        // new PNG in the external cache directory.
        Uri fromFile = Uri.fromFile(new File(cacheDir, System.currentTimeMillis() + ".png"));
        bundle.putParcelable("com.yalantis.ucrop.OutputUri", fromFile);
        Intent intent = new Intent(this.activity, UCropActivity.class);
        intent.putExtras(bundle);
        // Launching through settingsLauncher means the crop result comes back through that
        // launcher's registered callback.
        this.activity.settingsLauncher.launch(intent);
    }
  }
}
