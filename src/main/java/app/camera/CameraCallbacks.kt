package app.camera

import android.widget.Toast
import com.evrinix.csdolycamfugufd.App
import core.CameraResultTarget
import core.VideoResultTarget
import n1.RequestTarget

class CameraCallbacks(private val type: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // type selects which callback this instance acts as
        return when (type) {
            // Gives true only for a null input.
            1 -> value == null
            // Yields null for a RequestTarget of another kind; a non-null value that is not a
            // RequestTarget throws.
            2 -> (value as RequestTarget?) as? CameraResultTarget
            3 -> (value as RequestTarget?) as? VideoResultTarget
            0 -> {
                // value must be a non-null Boolean, or the cast throws.
                Toast.makeText(
                    App.instance,
                    if (value as Boolean) "拍照成功" else "拍照失败",
                    Toast.LENGTH_SHORT
                ).show()
                Unit
            }
            else -> {
                // Always returns null; the cast throws for a non-Throwable value.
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

        @JvmField
        val requestFilter = CameraCallbacks(2)
    }
}
