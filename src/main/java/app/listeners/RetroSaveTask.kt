package app.listeners

import collage.ImageLoader
import com.google.android.material.snackbar.Snackbar
import com.evrinix.csdolycamfugufd.RetroActivity

suspend fun RetroActivity.saveRetroImage() {
    filteredBitmap?.let {
        // Throws IllegalArgumentException if insertImageToMediaStore returns null, so
        // saveBitmapToUri is never called without a Uri.
        val file = requireNotNull(ImageLoader.insertImageToMediaStore(System.currentTimeMillis().toString() + ".png"))
        ImageLoader.saveBitmapToUri(it, file)
        Snackbar.make(getBinding().root, "保存成功", Snackbar.LENGTH_SHORT).show()
    }
}
