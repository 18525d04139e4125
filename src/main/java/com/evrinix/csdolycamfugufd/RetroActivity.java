/*
 * Turns a picked image into a sepia-toned copy, shows it in a preview and saves it on request.
 * onCreate wires the buttons and, when the launching intent carries an "IMAGE_URI" extra, passes
 * it to applyRetroFilter, which stores the uri and the filtered result in public fields. save
 * checks the storage permission, then either launches the save coroutine or shows one of two
 * lazily created popups and asks for the permission. onDestroy dismisses those popups and
 * unregisters the launcher, and the view binding is inflated on the first getBinding call.
 */
package com.evrinix.csdolycamfugufd;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import com.evrinix.csdolycamfugufd.databinding.ActivityRetroBinding;

import java.io.InputStream;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.listeners.ViewBindingFactory;
import app.listeners.RetroClickListener;
import app.listeners.ImageTouchListener;
import app.listeners.RetroSaveTaskKt;

import app.ui.TipPopupWindow;

public final class RetroActivity extends AppCompatActivity {

    /**
     * Resolved on the first getBinding call, which casts the value to ActivityRetroBinding.
     */
    public final Lazy binding;
    public Uri imageUri;
    public Bitmap filteredBitmap;
    /**
     * Both popups are created on first need in save, reused on later calls and cleared in
     * onDestroy.
     */
    public TipPopupWindow tipPopup;
    public TipPopupWindow hintPopup;
    public final ActivityResultLauncher<String> permissionLauncher;

    public RetroActivity() {
        this.binding = kotlin.LazyKt.lazy(new ViewBindingFactory(10, this));
        // The launcher is registered in the constructor because AndroidX requires registration
        // before the activity is started.
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultHandler(6, this));
    }

    public final ActivityRetroBinding getBinding() {
        return (ActivityRetroBinding) binding.getValue();
    }

    public final void applyRetroFilter(final Uri uri) {
        try {
            this.imageUri = uri;
            // The unfiltered image is shown first, so it stays visible if decoding returns null or
            // throws.
            getBinding().previewImage.setImageURI(uri);
            final Bitmap source;
            // The stream is closed even when decoding throws. A failing openInputStream reaches
            // the catch below and is rethrown unchanged.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                source = BitmapFactory.decodeStream(in);
            }
            // Content that is not a decodable image is shown as it is, and filteredBitmap stays
            // null.
            if (source == null) {
                return;
            }
            final int width = source.getWidth();
            final int height = source.getHeight();
            // RGB_565 keeps no alpha and stores 5, 6 and 5 bits per channel, so the result is
            // opaque and its colours are quantised.
            final Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            // This holds one int per pixel. For example, 4000 by 3000 pixels needs 12,000,000
            // ints, about 48 MB.
            final int[] pixels = new int[width * height];
            source.getPixels(pixels, 0, width, 0, 0, width, height);
            // Sepia tone, each channel clamped to 255
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // The index is row-major with a stride of width, matching the getPixels and
                    // setPixels calls.
                    final int index = width * y + x;
                    final int pixel = pixels[index];
                    final int red = Color.red(pixel);
                    final int green = Color.green(pixel);
                    final int blue = Color.blue(pixel);
                    // All coefficients are non-negative, so only the upper clamp is needed, and
                    // the cast truncates. Worked example: white (255,255,255) gives red 344, green
                    // 306 and blue 238, which clamp to (255,255,238). Black stays (0,0,0).
                    int newRed = (int) (0.393 * red + 0.769 * green + 0.189 * blue);
                    int newGreen = (int) (0.349 * red + 0.686 * green + 0.168 * blue);
                    int newBlue = (int) (0.272 * red + 0.534 * green + 0.131 * blue);
                    if (newRed > 255) {
                        newRed = 255;
                    }
                    if (newGreen > 255) {
                        newGreen = 255;
                    }
                    if (newBlue > 255) {
                        newBlue = 255;
                    }
                    // Alpha is forced to 255, so any transparency in the source is dropped.
                    pixels[index] = Color.argb(255, newRed, newGreen, newBlue);
                }
            }
            result.setPixels(pixels, 0, width, 0, 0, width, height);
            this.filteredBitmap = result;
            getBinding().previewImage.setImageBitmap(this.filteredBitmap);
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword is here only so the compiler sees the
            // branch end.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Below Android 10 writing to the gallery needs WRITE_EXTERNAL_STORAGE. After an earlier
     * refusal a tip points to the settings; otherwise the explanation shows while the system asks,
     * and the permission result calls save again. With it (or from Android 10 on) the filtered
     * image is saved in the lifecycle scope.
     */
    public final void save() {
        String permission = "android.permission.WRITE_EXTERNAL_STORAGE";
        // Q is API 29. From there on, no runtime permission check is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            // Because the save runs in the lifecycle scope, it is cancelled if the activity is
            // destroyed first.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RetroSaveTaskKt.saveRetroImage(this, continuation));
            return;
        }
        if (shouldShowRequestPermissionRationale(permission)) {
            if (tipPopup == null) {
                tipPopup = new TipPopupWindow(this, 0);
            }
            // The message is set again on every call, because the popup instance is reused.
            tipPopup.setMessage("存储权限未授权，无法正常使用功能，请前往手机设置开启权限");
            tipPopup.showAtLocation(getBinding().rootView, Gravity.TOP, 0, 0);
        } else {
            if (hintPopup == null) {
                hintPopup = new TipPopupWindow(this, 1);
            }
            hintPopup.setMessage("存储权限使用说明");
            hintPopup.setTipText(getString(R.string.app_name) + " 想访问您的相册存储，用于保存编辑后的图片");
            hintPopup.showAtLocation(getBinding().rootView, Gravity.TOP, 0, 0);
            permissionLauncher.launch(permission);
        }
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // This first getBinding call inflates the layout.
        this.setContentView(this.getBinding().rootView);
        this.getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.main));
        this.getBinding().backButton.setOnClickListener(new RetroClickListener(this, 0));
        this.getBinding().compareButton.setOnTouchListener(new ImageTouchListener(this, 0));
        this.getBinding().selectButton.setOnClickListener(new RetroClickListener(this, 1));
        this.getBinding().saveButton.setOnClickListener(new RetroClickListener(this, 2));
        // Without the extra, the preview stays empty and nothing is filtered until the user
        // selects an image.
        final Uri parcelableExtra = this.getIntent().getParcelableExtra("IMAGE_URI");
        if (parcelableExtra != null) {
            applyRetroFilter(parcelableExtra);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The popups are dismissed before their references are cleared, so no popup window stays
        // attached to the destroyed activity.
        PermissionResultHandler.dismiss(this.tipPopup);
        PermissionResultHandler.dismiss(this.hintPopup);
        this.tipPopup = null;
        this.hintPopup = null;
        this.permissionLauncher.unregister();
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so checked exceptions pass without being declared
        // or wrapped.
        throw (T) thrown;
    }
}
