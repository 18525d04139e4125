package app.collage.model;

import android.graphics.PointF;

import java.util.ArrayList;

/**
 * Steps the template builders repeat for every cell.
 */
public final class PhotoItemHelper {
    private PhotoItemHelper() {
    }

    /**
     * Adds the two points (x1, y1) and (x2, y2) to the outline, in that order.
     */
    public static void addPoints(float x1, float y1, ArrayList<PointF> points, float x2, float y2) {
        points.add(new PointF(x1, y1));
        points.add(new PointF(x2, y2));
    }

    /**
     * Adds the finished cell to the template's list and returns a new cell to fill next.
     */
    public static PhotoItem linkTo(ArrayList<PhotoItem> photoItems, PhotoItem item) {
        photoItems.add(item);
        return new PhotoItem();
    }
}
