package app.collage.model;

import java.util.Comparator;

/**
 * Orders templates by photo count, then by asset name.
 */
public final class TemplateOrdering implements Comparator<CollageTemplate> {
    @Override
    public int compare(CollageTemplate a, CollageTemplate b) {
        int byCount = Integer.compare(a.photoItems.size(), b.photoItems.size());
        return byCount != 0 ? byCount : a.text.compareTo(b.text);
    }
}
