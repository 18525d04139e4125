/*
 * Applies a tapped background-list item to the collage, reaching the host through the adapter's
 * bgClickListener field, which must be a RetroCollageActivity. It stores the position as the
 * adapter's selection and, when a drawable exists, scales its bitmap to fit within the collage
 * size while keeping its aspect ratio. The result is stored as the activity's backgroundBitmap and
 * shown in its background image view, and the adapter is refreshed afterward whether or not a
 * drawable was present.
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

public final class BackgroundColorClickListener implements View.OnClickListener {
    public final BackgroundColorAdapter adapter;
    public final int position;
    public final Drawable drawable;

    public BackgroundColorClickListener(BackgroundColorAdapter adapter, int position, Drawable drawable) {
        this.adapter = adapter;
        this.position = position;
        this.drawable = drawable;
    }

    @Override
    public final void onClick(View view) {
        int pos = position;
        BackgroundColorAdapter currentAdapter = this.adapter;
        // Set before the null check, so a tap on an item with no drawable still changes the
        // selection.
        currentAdapter.selectedPosition = pos;
        if (drawable != null) {
            BackgroundSelectListener tmpChangeListener = currentAdapter.bgClickListener;
            RetroCollageActivity tmpActivity = (RetroCollageActivity) tmpChangeListener;
            CollageView collageView = tmpActivity.collageView;

            // Rendering the collage supplies only the target width and height.
            Bitmap bmp = collageView.toBitmap();
            Drawable drawable = this.drawable;
            // Throws ClassCastException unless the drawable is a BitmapDrawable.
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            int bmpWidth = bmp.getWidth();
            int bmpHeight = bmp.getHeight();
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();
            // Fit the background bitmap inside the collage size, keeping its aspect ratio
            float scaleX = bmpWidth;
            float scaleY = bmpHeight;
            if (bitmapHeight != bmpHeight || bitmapWidth != bmpWidth) {
                float widthRatio = bmpWidth / (float) bitmapWidth;
                float heightRatio = bmpHeight / (float) bitmapHeight;
                // heightRatio ends as the smaller ratio: a 540x270 image in a 1080x1080 collage
                // gives 2.0 and 4.0, so 2.0 and a 1080x540 result.
                if (widthRatio < heightRatio) {
                    heightRatio = widthRatio;
                }
                scaleY = bitmapHeight * heightRatio;
                scaleX = bitmapWidth * heightRatio;
            }
            // Truncating casts drop any fraction of a pixel.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) scaleX, (int) scaleY, true);
            tmpActivity.backgroundBitmap = scaledBitmap;
            ImageView imageView = tmpActivity.backgroundImageView;
            // Throws UninitializedPropertyAccessException naming img_background when the view is
            // null; the throw null only ends the branch for Java's flow rules.
            if (imageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("img_background");
                throw null;
            }
            imageView.setImageBitmap(scaledBitmap);
        }
        currentAdapter.notifyDataSetChanged();
    }
}
