package app.camera;

import com.evrinix.csdolycamfugufd.util.OpenGLJniLib;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Capture source of MainActivity.takePicture: the renderer saves the current frame to path and the
 * result (true = saved) is emitted once.
 */
public final class SavePhotoSource implements ObservableOnSubscribe<Boolean> {
    public final String path;

    public SavePhotoSource(String path) {
        this.path = path;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) {
        emitter.onNext(OpenGLJniLib.instance.savePhoto(path));
        emitter.onComplete();
    }
}
