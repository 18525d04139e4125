/*
 * Lets the user adjust the colors of an image given by the IMAGE_URI extra and save the result.
 * onCreate decodes the image, scales it to 1080 pixels wide, runs it through applyColorMatrix and
 * shows the filtered copy. The buttons, channel radio group and seek bar are wired to listeners
 * that receive this activity. applyColorMatrix combines two 4x5 color matrices held as public
 * float arrays, so their entries at call time decide the output. save checks storage permission
 * before launching the save coroutine, and onDestroy dismisses the popups and unregisters the
 * permission launcher.
 */
package com.evrinix.csdolycamfugufd;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import app.collage.model.ActionHolder;
import com.evrinix.csdolycamfugufd.databinding.ActivityCurveBinding;

import java.io.IOException;
import java.io.InputStream;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.listeners.CurveClickListener;
import app.listeners.CurveRadioListener;
import app.listeners.CurveSaveTaskKt;
import app.listeners.SeekBarListener;
import app.listeners.ViewBindingFactory;

import app.ui.TipPopupWindow;

/**
 * 曲线调整页
 */
public final class CurveActivity extends AppCompatActivity {

    public static final ActionHolder Companion = new ActionHolder(13, 0);
    public final Lazy binding = kotlin.LazyKt.lazy(new ViewBindingFactory(3, this));

    /**
     * Source image from the IMAGE_URI extra; stays null when the extra is absent.
     */
    public Uri imageUri;

    /**
     * The decoded image scaled to 1080 pixels wide, the input for filtering; null if nothing could
     * be decoded.
     */
    public Bitmap scaledBitmap;

    /**
     * Latest output of applyColorMatrix for the scaled image, the bitmap the preview shows.
     */
    public Bitmap filteredBitmap;

    /**
     * Popup pointing to the phone settings after an earlier refusal; built on first need and
     * reused.
     */
    public TipPopupWindow tipPopup;

    /**
     * Popup explaining storage use while the system prompt is up; built on first need and reused.
     */
    public TipPopupWindow dialogPopup;

    public final float[] baseMatrix;

    public final float[] adjustMatrix;
    // The offsets last set for the red, green and blue channels and for RGB.
    public float endX;
    public float startY;
    public float endY;

    public float startX;

    /**
     * Width of the decoded image before scaling, not of the preview bitmap; set only when scaling
     * produced a bitmap.
     */
    public int imageWidth;

    /**
     * Height of the decoded image before scaling, set under the same condition as the width.
     */
    public int imageHeight;

    /**
     * Registered in the constructor because AndroidX requires result launchers to be registered
     * before the activity is started.
     */
    public final ActivityResultLauncher permissionLauncher;

    public CurveActivity() {
        // 4x5 identity color matrix: 1 on every 6th entry
        float[] baseValues = new float[20];
        for (int index = 0; index < 20; index++) {
            baseValues[index] = index % 6 == 0 ? 1.0f : 0.0f;
        }
        this.baseMatrix = baseValues;
        float[] adjustValues = new float[20];
        for (int index = 0; index < 20; index++) {
            adjustValues[index] = index % 6 == 0 ? 1.0f : 0.0f;
        }
        this.adjustMatrix = adjustValues;
        ActivityResultLauncher launcher =
                registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultHandler(3, this));
        this.permissionLauncher = launcher;
    }

    public final ActivityCurveBinding getBinding() {
        return (ActivityCurveBinding) binding.getValue();
    }

    /**
     * Draws the bitmap into a new ARGB_8888 bitmap of the same size through a color filter.
     * postConcat applies baseMatrix first and adjustMatrix second, so the combined matrix is
     * adjust times base. While both arrays still hold the identity, the copy matches the input.
     * New ColorMatrix objects are built from the arrays on each call, so any change to their
     * entries shows on the next call.
     */
    public final Bitmap applyColorMatrix(Bitmap bitmap) {
        Bitmap resultBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);
        ColorMatrix baseColorMatrix = new ColorMatrix(this.baseMatrix);
        ColorMatrix adjustColorMatrix = new ColorMatrix(this.adjustMatrix);
        ColorMatrix combinedMatrix = new ColorMatrix();
        combinedMatrix.postConcat(baseColorMatrix);
        combinedMatrix.postConcat(adjustColorMatrix);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(combinedMatrix));
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        return resultBitmap;
    }

    /**
     * Below Android 10 writing to the gallery needs WRITE_EXTERNAL_STORAGE. After an earlier
     * refusal a tip points to the settings; otherwise the explanation shows while the system asks,
     * and the permission result calls save again. With it (or from Android 10 on) the filtered
     * image is saved in the lifecycle scope.
     */
    public final void save() {
        String permission = "android.permission.WRITE_EXTERNAL_STORAGE";
        // The SDK check comes first, so on Android 10 and later the permission state is never
        // read.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CurveSaveTaskKt.saveCurveImage(this, continuation));
            return;
        }
        if (shouldShowRequestPermissionRationale(permission)) {
            if (tipPopup == null) {
                tipPopup = new TipPopupWindow(this, 0);
            }
            tipPopup.setMessage("存储权限未授权，无法正常使用功能，请前往手机设置开启权限");
            tipPopup.showAtLocation(getBinding().root, Gravity.TOP, 0, 0);
        } else {
            if (dialogPopup == null) {
                dialogPopup = new TipPopupWindow(this, 1);
            }
            dialogPopup.setMessage("存储权限使用说明");
            dialogPopup.setTipText(getString(R.string.app_name) + " 想访问您的相册存储，用于保存编辑后的图片");
            dialogPopup.showAtLocation(getBinding().root, Gravity.TOP, 0, 0);
            // The request starts after the explanation popup is shown, so both are on screen
            // together.
            permissionLauncher.launch(permission);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.main));

        getBinding().backButton.setOnClickListener(new CurveClickListener(this, 0));
        getBinding().saveButton.setOnClickListener(new CurveClickListener(this, 1));
        getBinding().resetButton.setOnClickListener(new CurveClickListener(this, 2));
        getBinding().channelGroup.setOnCheckedChangeListener(new CurveRadioListener(this));
        getBinding().seekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 1));

        Uri uri = getIntent().getParcelableExtra("IMAGE_URI");
        if (uri != null) {
            this.imageUri = uri;
            Bitmap decoded = null;
            // try-with-resources closes the stream; a failed open or read is only logged and
            // leaves decoded null.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                decoded = BitmapFactory.decodeStream(in);
            } catch (IOException ex) {
                ex.printStackTrace();
            }

            Bitmap scaled = null;
            if (decoded != null) {
                // The height keeps the aspect ratio: a 4000x3000 image becomes 1080 by (int)(1080
                // * 0.75) = 810. Narrower images are scaled up to the same width.
                int width = 1080;
                scaled = Bitmap.createScaledBitmap(
                        decoded,
                        width,
                        (int) (((float) width) * (((float) decoded.getHeight()) / ((float)
                                decoded.getWidth()))),
                        false);
            }

            if (scaled != null) {
                this.imageWidth = decoded.getWidth();
                this.imageHeight = decoded.getHeight();
            }

            this.scaledBitmap = scaled;
            // The unscaled preview is set first and then replaced by the filtered copy; without a
            // decoded image both calls set null.
            getBinding().previewImage.setImageBitmap(scaled);

            this.filteredBitmap = scaled != null
                    ? applyColorMatrix(scaled)
                    : null;

            getBinding().previewImage.setImageBitmap(this.filteredBitmap);
        }
    }

    @Override
    public final void onDestroy() {
        // The popups are dismissed and dropped, and the launcher is unregistered, so none of them
        // is held past destruction.
        super.onDestroy();
        PermissionResultHandler.dismiss(this.tipPopup);
        PermissionResultHandler.dismiss(this.dialogPopup);
        this.tipPopup = null;
        this.dialogPopup = null;
        this.permissionLauncher.unregister();
    }
}
