package app.collage.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * The layer drawn over the collage, the same size as the collage.
 */
public final class PhotoOverlayView extends View {
    public PhotoOverlayView(Context context) {
        super(context);
    }

    /**
     * Draws this layer into a new bitmap at export size: the view size times scale.
     */
    public Bitmap render(float scale) {
        Bitmap bitmap = Bitmap.createBitmap(Math.round(getWidth() * scale), Math.round(getHeight() * scale), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(scale, scale);
        draw(canvas);
        return bitmap;
    }
}
