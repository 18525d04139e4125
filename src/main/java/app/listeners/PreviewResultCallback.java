/*
 * Serves two result launchers of PreviewActivity, chosen by mode. Mode 0 expects a Boolean
 * permission result: it closes the explanation popup and, on a grant, checks storage permission
 * again. Any other mode expects UCrop's ActivityResult: on success it shows the cropped image, and
 * on result code 96 it shows the error's message.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.evrinix.csdolycamfugufd.PreviewActivity;

public final class PreviewResultCallback<O> implements ActivityResultCallback<O> {
  public final int mode;
  public final PreviewActivity activity;

  public PreviewResultCallback(PreviewActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final void onActivityResult(O result) {
    switch (this.mode) {
      case 0:
        // This cast needs mode 0 to be registered with a contract whose output is Boolean.
        Boolean isGranted = (Boolean) result;
        PopupWindow popup = this.activity.permissionPopup;
        // The popup closes on denial too; only a grant leads to a second checkStoragePermission
        // call.
        if (popup != null) {
          popup.dismiss();
        }
        if (isGranted) {
          this.activity.checkStoragePermission();
        }
        break;
      default:
        ActivityResult it = (ActivityResult) result;
        // Result codes other than RESULT_OK and 96, such as a cancel, do nothing.
        switch (it.getResultCode()) {
          case Activity.RESULT_OK -> {
            Intent data = it.getData();
            if (data != null) {
              // The cropped file's URI is read back from the same "com.yalantis.ucrop.OutputUri"
              // key that was sent in.
              this.activity.getBinding().previewImage.setImageURI((Uri) data.getParcelableExtra("com.yalantis.ucrop.OutputUri"));
            }
          }
          case 96 -> {
            Intent data2 = it.getData();
            if (data2 == null) {
              return;
            }
            Throwable serializableExtra = (Throwable) data2.getSerializableExtra("com.yalantis.ucrop.Error");
            // The message is null when no Throwable is stored under "com.yalantis.ucrop.Error".
            String message = serializableExtra != null ? serializableExtra.getMessage() : null;
            Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
          }
        }
    }
  }
}
