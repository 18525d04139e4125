/*
 * Saves the collage activity's cached bitmap to a new MediaStore entry, then shows a Toast, hides
 * the given layout and finishes the activity. invoke builds a fresh instance through create and
 * drives invokeSuspend from label 0. That state names the file from the current time, stores the
 * activity and layout in fields, sets label 1 and starts the write with this object as
 * continuation. A suspended write returns COROUTINE_SUSPENDED, and the resume re-enters at label
 * 1, which reloads both fields and rethrows any write failure before the same closing steps run.
 */
package app.listeners

import android.widget.Toast
import android.view.View
import app.coroutines.SuspendLambda
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import com.evrinix.csdolycamfugufd.RetroCollageActivity

class SaveCollageAction(
  val activity: RetroCollageActivity,
  val layout: android.widget.FrameLayout,
  completion: kotlin.coroutines.Continuation<Any?>?,
) : SuspendLambda(completion),
    kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<kotlin.Unit>, Any?>
{
  var collageActivity: RetroCollageActivity? = null

  var layoutView: android.widget.FrameLayout? = null

  var label: Int = 0

  override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<kotlin.Unit> {
    return SaveCollageAction(activity, layout, completion as kotlin.coroutines.Continuation<Any?>)
  }

  override fun invoke(p1: kotlinx.coroutines.CoroutineScope, p2: kotlin.coroutines.Continuation<kotlin.Unit>): Any? {
    return (create(p1, p2) as SaveCollageAction).invokeSuspend(kotlin.Result.success(kotlin.Unit))
  }

  override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
    val collageActivity: RetroCollageActivity
    val layoutView: android.widget.FrameLayout
    when (this.label) {
        0 -> {
            result.getOrThrow()
            collageActivity = activity
            // With no cached bitmap nothing is saved, and no Toast, hide or finish happens.
            val bitmap: android.graphics.Bitmap = collageActivity.cachedBitmap ?: return kotlin.Unit
            val name: String = System.currentTimeMillis().toString() + ".png"
            val uri: android.net.Uri? = collage.ImageLoader.insertImageToMediaStore(name)
            // A null uri from insertImageToMediaStore aborts with the exception below before label
            // changes, so the write never starts.
            if (uri != null) {
                layoutView = layout
                this.collageActivity = collageActivity
                // Both fields must be stored before label becomes 1, because state 1 reads them
                // back with !!.
                this.layoutView = layoutView
                this.label = 1
                if (suspend { collage.ImageLoader.saveBitmapToUri(bitmap, uri) }.startCoroutineUninterceptedOrReturn(this) === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) {
                    return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                }
            } else {
                throw kotlin.IllegalArgumentException("Required value was null.")
            }
        }
        1 -> {
            layoutView = this.layoutView!!
            collageActivity = this.collageActivity!!
            result.getOrThrow()
        }
        else -> throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    Toast.makeText(collageActivity, "保存成功", Toast.LENGTH_SHORT).show()
    layoutView.setVisibility(View.GONE);
    collageActivity.finish();
    return kotlin.Unit
  }
}
