/*
 * Bridges the Android camera and the native filter renderer. Surface callbacks create, resize and
 * release the renderer. The camera streams into a SurfaceTexture built on the renderer's texture,
 * and each new frame is latched and drawn with the current filterName. Every task is queued on one
 * single-thread executor, so tasks run one after another in the order posted, and the fields they
 * touch are written only there. The preview starts only once both a camera and a texture exist,
 * whichever arrives last.
 */
package app.camera;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;

import com.evrinix.csdolycamfugufd.App;
import com.evrinix.csdolycamfugufd.ModelResources;
import com.evrinix.csdolycamfugufd.util.OpenGLJniLib;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Camera preview behind the SurfaceView: the native renderer draws every camera frame on the
 * surface through OpenGLJniLib. All renderer and camera work runs on the holder's own executor.
 */
public final class CameraPreviewRenderer implements SurfaceHolder.Callback, SurfaceTexture.OnFrameAvailableListener, TaggedComponent {
    /** Filter file the renderer draws with; FilterSwitchTask changes it on the executor. */
    public static String filterName = ModelResources.getName(1);

    /**
     * One thread keeps the native renderer's calls in order: create comes before change, and draws
     * happen only while a texture exists between create and release.
     */
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final float[] textureMatrix = new float[16];
    public Camera camera;
    public SurfaceTexture surfaceTexture;

    public CameraPreviewRenderer(Camera camera) {
        this.camera = camera;
    }

    @Override
    public String getTag() {
        return "CameraPreviewRenderer";
    }

    /** Runs on the executor: takes over a newly opened camera and restarts the preview. */
    public void setCamera(Camera camera) {
        this.camera = camera;
        startPreview();
    }

    public void startPreview() {
        // The camera may come from the constructor or from setCamera, and the texture from
        // surfaceCreated, in either order; whichever of the two arrives second starts the preview.
        if (camera == null || surfaceTexture == null) {
            return;
        }
        try {
            camera.setPreviewTexture(surfaceTexture);
            camera.startPreview();
        } catch (IOException e) {
            Log.e(getTag(), "startPreview failed", e);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        executor.execute(() -> {
            // The native call sets up the renderer on the surface and returns the texture name
            // that the camera's frames are streamed into.
            int texture = OpenGLJniLib.instance.magicFilterCreate(holder.getSurface(), App.instance.getAssets());
            surfaceTexture = new SurfaceTexture(texture);
            surfaceTexture.setOnFrameAvailableListener(this);
            startPreview();
        });
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        executor.execute(() -> OpenGLJniLib.instance.magicFilterChange(width, height));
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        executor.execute(() -> {
            if (camera != null) {
                camera.stopPreview();
            }
            OpenGLJniLib.instance.magicFilterRelease();
            if (surfaceTexture != null) {
                surfaceTexture.release();
                // Clearing the field makes startPreview and any queued frame task see no texture
                // until the next surfaceCreated.
                surfaceTexture = null;
            }
        });
    }

    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
        executor.execute(() -> {
            // A frame task queued before surfaceDestroyed, or one from an earlier texture, finds
            // surfaceTexture changed or null and draws nothing.
            if (surfaceTexture != texture) {
                return;
            }
            texture.updateTexImage();
            texture.getTransformMatrix(textureMatrix);
            OpenGLJniLib.instance.magicFilterDraw(textureMatrix, filterName);
        });
    }
}
