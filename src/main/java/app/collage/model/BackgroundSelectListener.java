package app.collage.model;

/**
 * Marks the collage screen as the host of the background lists; their click handlers cast it back
 * to that screen.
 */
public interface BackgroundSelectListener {
}
