/*
 * Takes a possibly null failure cause. Types 0 to 2 cancel the held Retrofit Call, and any other
 * type logs the cause under the held component's tag.
 */
package app.collage.network

import android.util.Log
import app.camera.TaggedComponent
import retrofit2.Call

class CancellationHandler(
    val type: Int,
    val obj: Any?,
) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        when (type) {
            0 -> (obj as Call<*>).cancel()
            1 -> (obj as Call<*>).cancel()
            2 -> (obj as Call<*>).cancel()
            else -> Log.e((obj as TaggedComponent).tag, cause.toString())
        }
    }
}
