package app.collage.model;

/**
 * Marks the collage screen as the host of the template list; its click handler casts it back to
 * that screen.
 */
public interface CollageHost {
}
