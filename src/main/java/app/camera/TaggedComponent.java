package app.camera;

/**
 * A component that logs under its own tag (CancellationHandler kind 3 logs capture errors with it).
 */
public interface TaggedComponent {
    String getTag();
}
