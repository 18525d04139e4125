/*
 * Handles a tap on one background in the list by recording the tapped position as the adapter's
 * selection. When the item has a drawable, it scales that bitmap to fit within the collage's
 * current pixel size, stores it on the host activity and shows it in the background image view.
 * The host comes from the adapter's host field and must be a RetroCollageActivity. The adapter is
 * refreshed last in every case so the highlight redraws.
 */
package com.evrinix.csdolycamfugufd.collage;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;
import com.evrinix.csdolycamfugufd.RetroCollageActivity;

import app.collage.model.BackgroundSelectListener;
import app.collage.model.CollageView;

public final class BackgroundClickListener implements View.OnClickListener {
    public final BackgroundAdapter adapter;
    public final int position;
    public final Drawable drawable;

    public BackgroundClickListener(BackgroundAdapter adapter, int position, Drawable drawable) {
        this.adapter = adapter;
        this.position = position;
        this.drawable = drawable;
    }

    @Override
    public final void onClick(View view) {
        int pos = this.position;
        BackgroundAdapter currentAdapter = this.adapter;
        // The selection is stored even when drawable is null, so tapping an item without an image
        // still moves the highlight.
        currentAdapter.selectedPosition = pos;
        if (this.drawable != null) {
            BackgroundSelectListener tmpChangeListener = currentAdapter.host;
            RetroCollageActivity tmpActivity = (RetroCollageActivity) tmpChangeListener;
            CollageView collageView = tmpActivity.collageView;
            // The collage is rendered here only so its width and height can be read.
            Bitmap bmp = collageView.toBitmap();
            Drawable drawable = this.drawable;
            // The drawable must be a BitmapDrawable, or this cast throws ClassCastException.
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            int vWidth = bmp.getWidth();
            int vHeight = bmp.getHeight();
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Fit the background bitmap inside the collage size, keeping its aspect ratio
            float targetWidth = vWidth;
            float targetHeight = vHeight;
            if (height != vHeight || width != vWidth) {
                float srcWidth = (float) width;
                float scale = targetWidth / srcWidth;
                float srcHeight = (float) height;
                float heightScale = targetHeight / srcHeight;
                // Keeps the smaller ratio so both sides fit: a 500x500 image in a 1000x800 collage
                // gives 2.0 and 1.6, so 1.6 wins and the result is 800x800.
                if (!(scale < heightScale)) {
                    scale = heightScale;
                }
                targetHeight = srcHeight * scale;
                targetWidth = srcWidth * scale;
            }
            // The int casts truncate, so 799.6 becomes 799.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) targetWidth, (int) targetHeight, true);
            tmpActivity.backgroundBitmap = scaledBitmap;
            ImageView imageView = tmpActivity.backgroundImageView;
            // A null image view throws Kotlin's UninitializedPropertyAccessException naming
            // img_background; the throw null after it is never reached.
            if (imageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("img_background");
                throw null;
            }
            imageView.setImageBitmap(scaledBitmap);
        }
        currentAdapter.notifyDataSetChanged();
    }
}
