/*
 * Copies every selected album file to the gallery off the main thread, and shows a toast only
 * after all copies finish.
 */
package app.listeners

import android.widget.Toast
import com.evrinix.csdolycamfugufd.AlbumActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AlbumActivity.saveAlbum() {
    withContext(Dispatchers.IO) { this@saveAlbum.copySelectedFilesToGallery() }
    Toast.makeText(this@saveAlbum, "保存成功", Toast.LENGTH_SHORT).show()
}
