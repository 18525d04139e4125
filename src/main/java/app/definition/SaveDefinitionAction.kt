/*
 * Saves the activity's bitmap as a PNG through a resumable state machine. invoke makes a fresh
 * copy with create and runs invokeSuspend with label 0. That state reserves a MediaStore entry
 * named after the current time and starts the bitmap write with this object as its continuation.
 * If the write suspends, the later resume re-enters invokeSuspend with label 1, restores the
 * activity from savingActivity and rethrows any write failure. Both paths end by showing a short
 * Snackbar on the activity's root view.
 */
package app.definition

import app.coroutines.SuspendLambda
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import com.google.android.material.snackbar.Snackbar
import com.evrinix.csdolycamfugufd.baidubce.DefinitionActivity

class SaveDefinitionAction(
    val activity: DefinitionActivity,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : SuspendLambda(completion),
    kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<kotlin.Unit>, Any?>
{
  /**
   * Keeps the activity across the suspension; state 1 reads it back with !!, so it must be set
   * before label becomes 1.
   */
  var savingActivity: DefinitionActivity? = null

  var label: Int = 0

  override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<kotlin.Unit> {
    return SaveDefinitionAction(activity, completion as kotlin.coroutines.Continuation<Any?>)
  }

  override fun invoke(p1: kotlinx.coroutines.CoroutineScope, p2: kotlin.coroutines.Continuation<kotlin.Unit>): Any? {
    return (create(p1, p2) as SaveDefinitionAction).invokeSuspend(kotlin.Result.success(kotlin.Unit))
  }

  override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
    val bind = DefinitionActivity.Companion
    val activityRef: DefinitionActivity

    when (this.label) {
      0 -> {
        result.getOrThrow()
        activityRef = activity
        // A null bitmap ends the coroutine without saving and without showing the Snackbar.
        val savedBitmap = activityRef.bitmap ?: return kotlin.Unit
        // The file name is the millisecond clock plus an extension; for example, a clock of 1234
        // gives 1234.png.
        val name = java.lang.String.valueOf(System.currentTimeMillis()) + ".png"
        val uri = collage.ImageLoader.insertImageToMediaStore(name)
        if (uri != null) {
          savingActivity = activityRef
          this.label = 1
          val saveResult = suspend { collage.ImageLoader.saveBitmapToUri(savedBitmap, uri) }.startCoroutineUninterceptedOrReturn(this)
          if (saveResult === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) {
            return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
          }
        } else {
          throw kotlin.IllegalArgumentException("Required value was null.")
        }
      }
      1 -> {
        activityRef = this.savingActivity!!
        result.getOrThrow()
      }
      else -> throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }

    Snackbar.make(activityRef.getBinding().root, "保存成功", Snackbar.LENGTH_SHORT).show()
    return kotlin.Unit
  }
}
