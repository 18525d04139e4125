package app.listeners

import collage.ImageLoader
import com.google.android.material.snackbar.Snackbar
import com.evrinix.csdolycamfugufd.CurveActivity

suspend fun CurveActivity.saveCurveImage() {
    filteredBitmap?.let {
        // insertImageToMediaStore must not return null, or requireNotNull throws before anything
        // is written.
        val file = ImageLoader.insertImageToMediaStore(System.currentTimeMillis().toString() + ".png")

        ImageLoader.saveBitmapToUri(it, requireNotNull(file))
        Snackbar.make(getBinding().root, "保存成功", Snackbar.LENGTH_SHORT).show()
    }
}
