package app.camera;

/**
 * Runs on the preview executor: switches the filter the renderer draws with to the camera model's
 * file.
 */
public final class ImageTask implements Runnable {
    public final String name;

    public ImageTask(String name) {
        this.name = name;
    }

    @Override
    public void run() {
        LogTagHolder.filterName = name;
    }
}
