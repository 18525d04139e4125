package app.camera;

/**
 * Runs on the preview executor: switches the filter the renderer draws with to the camera model's
 * file.
 */
public final class FilterSwitchTask implements Runnable {
    public final String name;

    public FilterSwitchTask(String name) {
        this.name = name;
    }

    @Override
    public void run() {
        CameraPreviewRenderer.filterName = name;
    }
}
