/*
 * Screen that takes an image URI, shows it and sends it to DefinitionEnhanceRequest, whose answer
 * reaches a LoginResultCallback. The image is JPEG-encoded, then Base64- and URL-encoded into a
 * form body posted with the stored access token. onCreate wires the buttons and loads a URI passed
 * in the launching intent. save writes the result to the gallery, asking for storage permission
 * first on older Android. The view binding and both popups are built on first use, and onDestroy
 * releases the popups and the permission launcher.
 */
package com.evrinix.csdolycamfugufd.baidubce;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import com.evrinix.csdolycamfugufd.PermissionResultHandler;
import androidx.lifecycle.LifecycleOwnerKt;

import app.collage.model.ActionHolder;
import com.evrinix.csdolycamfugufd.databinding.ActivityDefinitionBinding;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.listeners.ImageTouchListener;
import app.listeners.LoginResultCallback;
import app.listeners.VipManager;
import app.listeners.ViewBindingFactory;

import app.definition.SaveDefinitionAction;

import definition.DefinitionClickListener;

import request.DefinitionEnhanceRequest;

import app.ui.TipPopupWindow;

public final class DefinitionActivity extends AppCompatActivity {
    public static final ActionHolder Companion = new ActionHolder(22, 0);
    /**
     * Builds the view binding the first time getBinding reads it, so onCreate can use it before
     * setContentView.
     */
    public final Lazy bindingLazy;
    public Bitmap bitmap;
    /**
     * Remembers the last URI handed to loadImage.
     */
    public Uri imageUri;
    public final ActivityResultLauncher permissionLauncher;
    /**
     * Built on first need in save, reused on later calls and cleared in onDestroy.
     */
    public TipPopupWindow tipPopup;
    public TipPopupWindow hintPopup;

    public DefinitionActivity() {
        this.bindingLazy = kotlin.LazyKt.lazy(new ViewBindingFactory(14, this));
        // Must be registered while the activity is being constructed, before it starts.
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultHandler(8, this));
    }

    /**
     * Each call stores and shows the URI, but the upload runs only while the result layout is
     * hidden. The layout is made visible before the request starts, so a call made while it is
     * still visible only swaps the shown image and sends nothing.
     */
    public final void loadImage(Uri uri) {
        this.imageUri = uri;
        getBinding().imageView.setImageURI(uri);
        if (!(getBinding().resultLayout.getVisibility() == View.VISIBLE)) {
            getBinding().resultLayout.setVisibility(View.VISIBLE);
            Bitmap picture;
            // The stream is closed whether or not decoding succeeds. If the data cannot be
            // decoded, decodeStream returns null and the compress call below fails into the catch
            // block.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                picture = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                // An IOException from opening the URI escapes loadImage unchecked, so the callback
                // is not reached.
                throw sneakyThrow(e);
            }
            LoginResultCallback callback = new LoginResultCallback(this, 2);
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // Every input, whatever its format, is re-encoded as JPEG at full quality before
                // upload.
                picture.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                // URL encoding turns the '+', '/' and '=' of Base64 and its line breaks into
                // percent escapes, so the value survives as a form field; for example "a+b="
                // becomes "a%2Bb%3D".
                String form = "image=" + URLEncoder.encode(Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT), "UTF-8");
                // With no stored token the empty string is sent and the request still goes out.
                String accessToken = VipManager.prefs.getString("access_token", "");
                DefinitionEnhanceRequest.post(accessToken, form, callback);
            } catch (Exception e) {
                // An image that cannot be decoded or encoded ends the load as a failed request
                // does: the callback gets null and hides the in-progress view.
                e.printStackTrace();
                callback.onResult(null);
            }
        }
    }

    public final ActivityDefinitionBinding getBinding() {
        return (ActivityDefinitionBinding) this.bindingLazy.getValue();
    }

    /**
     * Below Android 10 writing to the gallery needs WRITE_EXTERNAL_STORAGE. After an earlier
     * refusal a tip points to the settings; otherwise the explanation shows while the system asks,
     * and the permission result calls save again. With it (or from Android 10 on) the enhanced
     * image is saved in the lifecycle scope.
     */
    public final void save() {
        String permission = "android.permission.WRITE_EXTERNAL_STORAGE";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            // The lifecycle scope cancels the save coroutine when the activity is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveDefinitionAction(this, null));
            return;
        }
        if (shouldShowRequestPermissionRationale(permission)) {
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
            hintPopup.setTipText(getString(com.evrinix.csdolycamfugufd.R.string.app_name) + " 想访问您的相册存储，用于保存编辑后的图片");
            hintPopup.showAtLocation(getBinding().root, Gravity.TOP, 0, 0);
            permissionLauncher.launch(permission);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Reading the binding here builds it through the lazy factory before its root becomes the
        // content view.
        setContentView(getBinding().root);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, 2131034145));
        getBinding().backButton.setOnClickListener(new DefinitionClickListener(this, 0));
        // The compare button reacts to raw touch events rather than clicks.
        getBinding().compareButton.setOnTouchListener(new ImageTouchListener(this, 1));
        getBinding().selectButton.setOnClickListener(new DefinitionClickListener(this, 1));
        getBinding().saveButton.setOnClickListener(new DefinitionClickListener(this, 2));
        // The URI extra is optional; without it the screen opens with nothing loaded.
        Uri uri = getIntent().getParcelableExtra("IMAGE_URI");
        if (uri != null) {
            loadImage(uri);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismisses the popups and drops their references so they do not outlive the activity.
        PermissionResultHandler.dismiss(this.tipPopup);
        PermissionResultHandler.dismiss(this.hintPopup);
        this.tipPopup = null;
        this.hintPopup = null;
        // Unregisters the launcher so no permission result is delivered to a destroyed activity.
        this.permissionLauncher.unregister();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
