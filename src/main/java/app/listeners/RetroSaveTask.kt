package app.listeners

import com.google.android.material.snackbar.Snackbar
import com.evrinix.csdolycamfugufd.RetroActivity

suspend fun RetroActivity.saveRetroImage() {
    filteredBitmap?.let {
        // Throws IllegalArgumentException if y returns null, so H is never called without a file.
        val file = requireNotNull(c2.v_2.y(System.currentTimeMillis().toString() + ".png"))
        c2.v_2.H(it, file)
        Snackbar.make(binding.root, "保存成功", Snackbar.LENGTH_SHORT).show()
    }
}
