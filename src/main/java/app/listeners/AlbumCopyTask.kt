/*
 * Copies each selected file to the gallery one at a time, running each copy on the IO dispatcher.
 */
package app.listeners

import com.evrinix.csdolycamfugufd.AlbumActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AlbumActivity.copySelectedFilesToGallery() {
    for (file in selectedFiles) {
        withContext(Dispatchers.IO) { FileToGalleryCopier.invoke(file as File) }
    }
}
