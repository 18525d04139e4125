/*
 * Saves the filtered bitmap as a new MediaStore PNG named by the current millisecond time, then
 * shows a snackbar.
 */
package app.listeners

import collage.ImageLoader
import com.google.android.material.snackbar.Snackbar
import com.evrinix.csdolycamfugufd.AdjustColorActivity

suspend fun AdjustColorActivity.saveAdjustedImage() {
    filteredBitmap?.let {
        val file = ImageLoader.insertImageToMediaStore(System.currentTimeMillis().toString() + ".png")
        // A null Uri throws here before anything is written.
        ImageLoader.saveBitmapToUri(it, requireNotNull(file))
        Snackbar.make(getBinding().root, "保存成功", Snackbar.LENGTH_SHORT).show()
    }
}
