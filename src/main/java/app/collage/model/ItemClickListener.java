package app.collage.model;

/**
 * Marks the collage screen as the owner of the frame views it builds.
 */
public interface ItemClickListener {
}
