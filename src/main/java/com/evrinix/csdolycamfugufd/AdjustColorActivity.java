/*
 * Lets the user tune the colors of one image passed in the launching intent and save the result.
 * onCreate decodes the image named by the "IMAGE_URI" extra, scales it to 1080 pixels wide and
 * shows it after it passes through two 4x5 color matrices, baseMatrix and adjustMatrix, combined
 * in applyColorMatrix. The click and seek-bar listeners built in onCreate get this activity and an
 * index, and the state they can reach (active tab, the six adjustment values, both matrices, both
 * bitmaps) sits in public fields. Saving goes through save, which checks storage permission before
 * starting the save coroutine, and onDestroy dismisses the popups and unregisters the permission
 * launcher.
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
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import app.collage.model.ActionHolder;
import com.evrinix.csdolycamfugufd.databinding.ActivityAdjustColorBinding;

import app.listeners.AdjustColorClickListener;
import app.listeners.AdjustColorSaveTaskKt;
import app.listeners.SeekBarListener;
import app.listeners.ViewBindingFactory;
import app.ui.TipPopupWindow;

import java.io.IOException;
import java.io.InputStream;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AdjustColorActivity extends AppCompatActivity {
    public static final ActionHolder Companion = new ActionHolder(9, 0);
    public TipPopupWindow tipPopup, hintPopup;
    /**
     * The binding is created on the first getBinding call; onCreate makes that call before
     * setContentView, so the views exist from then on.
     */
    public final Lazy binding = kotlin.LazyKt.lazy(new ViewBindingFactory(0, this));
    /**
     * Registered while the object is being built, since the result API needs registration before
     * the activity starts; PermissionResultHandler with index 1 receives the grant result.
     */
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultHandler(1, this));
    /**
     * Row-major 4x5 color matrix as android.graphics.ColorMatrix reads it; applyColorMatrix
     * applies this one first and adjustMatrix after it.
     */
    public final float[] baseMatrix;
    public final float[] adjustMatrix;
    public int activeTab = 0;
    /**
     * Brightness, saturation and hue start at 0; contrast, exposure and warmth are set to 1.0 in
     * the constructor.
     */
    public float brightness, contrast, saturation, warmth, exposure, hue;
    public Uri imageUri;
    /**
     * scaledBitmap is the 1080-wide copy of the input; filteredBitmap is that copy after
     * applyColorMatrix and is what the preview shows.
     */
    public Bitmap scaledBitmap, filteredBitmap;
    /**
     * Size of the decoded image before scaling, set only when decoding and scaling succeed.
     */
    public int originalWidth, originalHeight;

    public AdjustColorActivity() {
        // Both matrices start as the 4x5 identity color matrix
        float[] baseMatrix = new float[20];
        for (int i = 0; i < 20; i++) {
            // Diagonal entries of a 4x5 matrix sit at index row*5+row = 6*row, so i % 6 == 0 picks
            // 0, 6, 12 and 18, and the offset column stays 0.
            baseMatrix[i] = (i % 6 == 0) ? 1.0f : 0f;
        }
        this.baseMatrix = baseMatrix;

        float[] adjustMatrix = new float[20];
        for (int i = 0; i < 20; i++) {
            adjustMatrix[i] = (i % 6 == 0) ? 1.0f : 0f;
        }
        this.adjustMatrix = adjustMatrix;

        contrast = 1.0f;
        exposure = 1.0f;
        warmth = 1.0f;
    }

    public final ActivityAdjustColorBinding getBinding() {
        return (ActivityAdjustColorBinding) binding.getValue();
    }

    /**
     * Returns a new ARGB_8888 bitmap of the same size and leaves the input untouched. The arrays
     * are read on every call, so edits to them show on the next call.
     */
    public final Bitmap applyColorMatrix(Bitmap bitmap) {
        Bitmap resultBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);
        ColorMatrix colorMatrix = new ColorMatrix(baseMatrix);
        ColorMatrix filterMatrix = new ColorMatrix(adjustMatrix);
        ColorMatrix colorBalanceMatrix = new ColorMatrix();
        // Starting from identity, postConcat(base) gives base and postConcat(adjust) gives
        // adjust*base, so each pixel is transformed by baseMatrix first and adjustMatrix second.
        colorBalanceMatrix.postConcat(colorMatrix);
        colorBalanceMatrix.postConcat(filterMatrix);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(colorBalanceMatrix));
        // Drawing at 0,0 with the filtered paint writes every source pixel through the combined
        // matrix into resultBitmap.
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return resultBitmap;
    }

    /**
     * Resets all six labels to the controls color, then colors only the view with id tid in the
     * accent color. tid must be the id of a TextView in this layout; any other id makes the cast
     * or the call fail.
     */
    public final void highlightTabText(int tid) {
        getBinding().contrastLabel.setTextColor(getResources().getColor(R.color.controls));
        getBinding().exposureLabel.setTextColor(getResources().getColor(R.color.controls));
        getBinding().brightnessLabel.setTextColor(getResources().getColor(R.color.controls));
        getBinding().warmthLabel.setTextColor(getResources().getColor(R.color.controls));
        getBinding().saturationLabel.setTextColor(getResources().getColor(R.color.controls));
        getBinding().hueLabel.setTextColor(getResources().getColor(R.color.controls));
        ((TextView) findViewById(tid)).setTextColor(getResources().getColor(R.color.accent));
    }

    /**
     * Below Android 10 writing to the gallery needs WRITE_EXTERNAL_STORAGE. After an earlier
     * refusal a tip points to the settings; otherwise the explanation shows while the system asks,
     * and the permission result calls save again. With it (or from Android 10 on) the filtered
     * image is saved in the lifecycle scope.
     */
    public final void save() {
        String permission = "android.permission.WRITE_EXTERNAL_STORAGE";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AdjustColorSaveTaskKt.saveAdjustedImage(this, continuation));
            return;
        }
        if (shouldShowRequestPermissionRationale(permission)) {
            // Each popup is built once, reused on later calls and released in onDestroy.
            if (tipPopup == null) {
                tipPopup = new TipPopupWindow(this, 0);
            }
            tipPopup.setMessage("存储权限未授权，无法正常使用功能，请前往手机设置开启权限");
            tipPopup.showAtLocation(getBinding().root, Gravity.TOP, 0, 0);
        } else {
            if (hintPopup == null) {
                hintPopup = new TipPopupWindow(this, 1);
            }
            hintPopup.setMessage("存储权限使用说明");
            hintPopup.setTipText(getString(R.string.app_name) + " 想访问您的相册存储，用于保存编辑后的图片");
            hintPopup.showAtLocation(getBinding().root, Gravity.TOP, 0, 0);
            permissionLauncher.launch(permission);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.pressed));
        // One listener class serves all nine controls; the second argument picks the action (0
        // back, 1 save, 2 reset, 3 to 8 the six tabs).
        getBinding().backButton.setOnClickListener(new AdjustColorClickListener(this, 0));
        getBinding().saveButton.setOnClickListener(new AdjustColorClickListener(this, 1));
        getBinding().resetButton.setOnClickListener(new AdjustColorClickListener(this, 2));
        getBinding().contrastTab.setOnClickListener(new AdjustColorClickListener(this, 3));
        getBinding().exposureTab.setOnClickListener(new AdjustColorClickListener(this, 4));
        getBinding().brightnessTab.setOnClickListener(new AdjustColorClickListener(this, 5));
        getBinding().warmthTab.setOnClickListener(new AdjustColorClickListener(this, 6));
        getBinding().saturationTab.setOnClickListener(new AdjustColorClickListener(this, 7));
        getBinding().hueTab.setOnClickListener(new AdjustColorClickListener(this, 8));
        getBinding().seekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 0));
        Uri originalImageUri = getIntent().getParcelableExtra("IMAGE_URI");
        // Without the extra, nothing is loaded and both bitmaps stay null.
        if (originalImageUri != null) {
            imageUri = originalImageUri;
            Bitmap originalBitmap = null;
            // try-with-resources closes the stream. An IOException is only printed, and
            // decodeStream returns null for data it cannot decode, so both failures leave
            // originalBitmap null.
            try (InputStream inputStream = getContentResolver().openInputStream(originalImageUri)) {
                originalBitmap = BitmapFactory.decodeStream(inputStream);
            } catch (IOException e) {
                e.printStackTrace();
            }
            Bitmap resizedBitmap = null;
            if (originalBitmap != null) {
                int originalWidth = originalBitmap.getWidth();
                int originalHeight = originalBitmap.getHeight();
                int newWidth = 1080;
                // Height follows the source aspect ratio and is cut down to an int. Example:
                // 4000x3000 gives 0.75 and 1080*0.75 = 810, so 1080x810; a 540x960 image is
                // enlarged to 1080x1920.
                float aspectRatio = (float) originalHeight / originalWidth;
                int newHeight = (int) (newWidth * aspectRatio);
                // Passing false turns off bilinear filtering for the scale.
                resizedBitmap = Bitmap.createScaledBitmap(originalBitmap, newWidth, newHeight, false);
            }
            if (resizedBitmap != null) {
                originalWidth = originalBitmap.getWidth();
                originalHeight = originalBitmap.getHeight();
            }
            scaledBitmap = resizedBitmap;
            // The scaled image is shown first and then replaced by the filtered one two lines
            // below; a null bitmap clears the preview.
            getBinding().previewImage.setImageBitmap(resizedBitmap);
            filteredBitmap = (resizedBitmap != null) ? applyColorMatrix(resizedBitmap) : null;
            getBinding().previewImage.setImageBitmap(filteredBitmap);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Both popups are dismissed and dropped so they do not outlive the activity window.
        PermissionResultHandler.dismiss(tipPopup);
        PermissionResultHandler.dismiss(hintPopup);
        tipPopup = null;
        hintPopup = null;
        permissionLauncher.unregister();
    }
}
