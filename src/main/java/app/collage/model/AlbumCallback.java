package app.collage.model;

/**
 * Marks the screen that hosts the album photo grid; the grid's tap handler casts it back to that
 * screen.
 */
public interface AlbumCallback {
}
