/*
 * Switches between the front and back camera when the closing-lens animation ends. It flips
 * cameraId, releases the old camera, opens the new one, hands it to the preview renderer on that
 * renderer's executor, and then starts the open-lens animation.
 */
package app.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.hardware.Camera;

import app.camera.CameraPreviewRenderer;

import com.evrinix.csdolycamfugufd.MainActivity;

import java.util.concurrent.Executor;

public final class CameraSwitchAnimatorListener extends AnimatorListenerAdapter {
  public final MainActivity activity;

  public CameraSwitchAnimatorListener(MainActivity mainActivity) {
    this.activity = mainActivity;
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    MainActivity activity = this.activity;
    // 0 becomes 1, and any other id becomes 0.
    activity.cameraId = activity.cameraId == 0 ? 1 : 0;
    // The old camera is released before the new one is opened, because it is held until then.
    activity.releaseCamera();
    activity.getBinding().surfaceView.getHolder();
    Camera camera = activity.camera = activity.openCamera();
    CameraPreviewRenderer renderer = activity.previewCallback;
    // With no renderer, the new camera gets no hand-off, but the lens still reopens.
    if (renderer != null) {
      Executor executor = renderer.executor;
      HandOffRunnable task =
          new HandOffRunnable(5, renderer, camera);
      // The hand-off runs on the renderer's executor, not on the thread that calls onAnimationEnd.
      executor.execute(task);
    }
    ObjectAnimator objectAnimator = activity.openLensAnimator;
    objectAnimator.start();
  }
}
