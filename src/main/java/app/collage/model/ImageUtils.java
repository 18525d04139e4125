/*
 * Static helpers for image layout: a fixed size cap, dp-to-pixel conversion and a matrix that
 * centres an image on a preview and scales it.
 */
package app.collage.model;

import android.content.Context;
import android.graphics.Matrix;

public abstract class ImageUtils {
    public static final float MAX_BITMAP_SIZE;

    static {
        MAX_BITMAP_SIZE = 640.0f;
    }

    public static float dpToPx(Context context, float f) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // Multiplies by the display density, so 16 dp on a density-2.0 screen gives 32 px.
        return context.getResources().getDisplayMetrics().density * f;
    }

    public static Matrix createCropMatrix(float imageW, float imageH, float previewW, float previewH) {
        // The larger ratio wins, so a 1000x500 image on a 500x500 preview scales by 2 about the
        // image centre.
        float minimumScale = Math.max(imageW / previewW, imageH / previewH);
        Matrix matrix = new Matrix();
        matrix.postTranslate((imageW - previewW) / 2, (imageH - previewH) / 2);
        matrix.postScale(minimumScale, minimumScale, imageW / 2, imageH / 2);
        return matrix;
    }
}
