package app.collage.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.RelativeLayout;

import com.evrinix.csdolycamfugufd.collage.FrameImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The collage: one FrameImageView per photo cell of the template, placed by the cell's box in a
 * frameWidth x frameHeight square. scale is the export size over the screen size.
 */
public final class CollageView extends RelativeLayout {
    public final List<PhotoItem> photos;
    public final ArrayList<FrameImageView> frameViews = new ArrayList<>();
    public int frameWidth;
    public int frameHeight;
    public float scale = 1f;

    public CollageView(Context context, List<PhotoItem> photos) {
        super(context);
        this.photos = photos;
    }

    /**
     * Draws every frame at its place into a new bitmap at export size.
     */
    public Bitmap toBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(Math.round(frameWidth * scale), Math.round(frameHeight * scale), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (FrameImageView frame : frameViews) {
            canvas.save();
            canvas.translate(frame.photoItem.scale.left * frameWidth * scale, frame.photoItem.scale.top * frameHeight * scale);
            frame.drawOutput(canvas);
            canvas.restore();
        }
        return bitmap;
    }
}
