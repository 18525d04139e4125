/*
 * Copies the preview's file to the gallery on the IO dispatcher, then shows a success toast once
 * the copy returns.
 */
package app.listeners

import android.widget.Toast
import com.evrinix.csdolycamfugufd.PreviewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PreviewActivity.savePreviewFile() {
    withContext(Dispatchers.IO) { FileToGalleryCopier.invoke(file) }
    Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show()
}
