package app.collage.network

import android.util.Log
import app.camera.TaggedComponent

class CancellationHandler(
    val type: Int,
    val obj: Any?,
) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        // Types 0 to 2 all cancel obj. Any other type logs cause, so obj must then be a
        // TaggedComponent.
        when (type) {
            0 -> (obj as Cancellable).cancel()
            1 -> (obj as Cancellable).cancel()
            2 -> (obj as Cancellable).cancel()
            else -> Log.e((obj as TaggedComponent).tag, cause.toString())
        }
    }
}
