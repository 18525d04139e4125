package app.collage.model;

/**
 * Marks the screen that owns the selected-photo strip; the strip's delete handler casts it back to
 * that screen.
 */
public interface PhotoSelectCallback {
}
