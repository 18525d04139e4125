/*
 * Acts as one of three callbacks, chosen by an integer type. The companion object exposes two
 * shared instances, for type 0 and type 1.
 */
package app.camera

import android.widget.Toast
import com.evrinix.csdolycamfugufd.App

class CameraCallbacks(private val type: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // type selects which callback this instance acts as
        return when (type) {
            // Type 1 returns true only when the value is null, so it works as a predicate.
            1 -> value == null
            0 -> {
                // Type 0 casts the value to Boolean, which throws if the value is null or not a
                // Boolean. It shows a short toast on the application instance.
                Toast.makeText(
                    App.instance,
                    if (value as Boolean) "拍照成功" else "拍照失败",
                    Toast.LENGTH_SHORT
                ).show()
                Unit
            }
            else -> {
                // Any other type casts the value to a nullable Throwable and returns null.
                value as Throwable?
                null
            }
        }
    }

    companion object {
        @JvmField
        val photoToast = CameraCallbacks(0)

        @JvmField
        val nullFilter = CameraCallbacks(1)
    }
}
