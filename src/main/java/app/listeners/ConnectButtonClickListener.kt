/*
 * Handles the connect screen's buttons by index. Index 0 closes the activity, 1 copies the primary
 * text, and any other index copies the secondary text to the clipboard. Each copy is labelled with
 * the app name and confirmed by a toast.
 */
package app.listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import com.evrinix.csdolycamfugufd.ConnectActivity
import com.evrinix.csdolycamfugufd.R

class ConnectButtonClickListener(
    val activity: ConnectActivity,
    val index: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any index other than 0 or 1, including a negative one, takes the secondary-text branch.
        when (index) {
            0 -> {
                activity.finish()
            }

            1 -> {
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(activity.getText(R.string.app_name), activity.getBinding().primaryText.text)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(activity, "已复制到剪贴板", Toast.LENGTH_SHORT).show()
            }

            else -> {
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(activity.getText(R.string.app_name), activity.getBinding().secondaryText.text)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(activity, "已复制到剪贴板", Toast.LENGTH_SHORT).show()
            }
        }
    }

}
