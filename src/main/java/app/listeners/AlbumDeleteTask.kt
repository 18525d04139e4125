/*
 * Deletes the selected files on the IO dispatcher, removes them from the list, and then shows a
 * toast.
 */
package app.listeners

import android.widget.Toast
import com.evrinix.csdolycamfugufd.AlbumActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AlbumActivity.deleteSelectedFiles() {
    withContext(Dispatchers.IO) { SelectedFilesDeleter(this@deleteSelectedFiles, null).invoke(this, null) }

    imageFiles.removeAll(selectedFiles.toSet()) // 从数据源中移除
    // If the list is now empty, edit mode is left; otherwise the selection is cleared and the list
    // redrawn.
    if (imageFiles.isEmpty()) {
        toggleEditMode()
    } else {
        selectedFiles.clear()
        adapter.notifyDataSetChanged() // 通知适配器数据已更改
    }
    Toast.makeText(this@deleteSelectedFiles, "删除成功", Toast.LENGTH_SHORT).show()

}
