package app.listeners

import com.google.android.material.snackbar.Snackbar
import com.evrinix.csdolycamfugufd.CurveActivity

suspend fun CurveActivity.saveCurveImage() {
    filteredBitmap?.let {
        // y must not return null, or requireNotNull throws before anything is written.
        val file = c2.v_2.y(System.currentTimeMillis().toString() + ".png")

        c2.v_2.H(it, requireNotNull(file))
        Snackbar.make(binding.root, "保存成功", Snackbar.LENGTH_SHORT).show()
    }
}
