package app.listeners

import com.google.android.material.snackbar.Snackbar
import com.evrinix.csdolycamfugufd.AdjustColorActivity

suspend fun AdjustColorActivity.saveAdjustedImage() {
    // With no filtered bitmap, nothing is saved and no message is shown.
    filteredBitmap?.let {
        val file = c2.v_2.y(System.currentTimeMillis().toString() + ".png")
        c2.v_2.H(it, requireNotNull(file))
        Snackbar.make(binding.root, "保存成功", Snackbar.LENGTH_SHORT).show()
    }
}
