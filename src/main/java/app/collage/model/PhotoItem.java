package app.collage.model;

import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;

/**
 * One photo cell of a collage template: its box as fractions of the collage (scale), its outline as
 * fractions of that box (path), its slot number and the image placed in it.
 */
public final class PhotoItem {
    public int viewOrderIndex;
    public final RectF scale = new RectF();
    public final ArrayList<PointF> path = new ArrayList<>();
    public String imagePath;
}
