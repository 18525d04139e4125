package app.listeners;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.util.Base64;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import app.camera.CameraPreviewRenderer;

import com.evrinix.csdolycamfugufd.baidubce.DefinitionActivity;

/**
 * Small runnables told apart by kind. Kind 5 (on the preview executor): hand the reopened camera
 * to the preview holder. Kind 3 (on the UI thread): show the image of the Baidu reply in the
 * definition screen and hide its loading layout; a null or image-less reply only hides it.
 */
public final class HandOffRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public HandOffRunnable(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                DefinitionActivity activity = (DefinitionActivity) target;
                if (value != null) {
                    try {
                        byte[] bytes = Base64.decode(new JSONObject((String) value).getString("image"), Base64.DEFAULT);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        activity.bitmap = bitmap;
                        activity.getBinding().imageView.setImageBitmap(bitmap);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                activity.getBinding().resultLayout.setVisibility(View.GONE);
                return;
            case 5:
                ((CameraPreviewRenderer) target).setCamera((Camera) value);
                return;
        }
    }
}
