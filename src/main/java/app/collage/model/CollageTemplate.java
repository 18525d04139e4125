package app.collage.model;

import java.util.ArrayList;

/**
 * A collage layout: its thumbnail (tUrl), its asset name (text) and its photo cells. checked marks
 * the template in use.
 */
public final class CollageTemplate extends MediaItem {
    public String tUrl;
    public String text;
    public final ArrayList<PhotoItem> photoItems = new ArrayList<>();
}
