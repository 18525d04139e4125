/*
 * Displays the image File passed in the launching intent and decides in checkStoragePermission
 * whether saving needs a storage permission first. Below Android 10 without
 * WRITE_EXTERNAL_STORAGE, it either offers a settings dialog or shows a tip popup and requests the
 * permission. Otherwise it starts savePreviewFile in lifecycleScope. Permission and settings
 * results come back through PreviewResultCallback instances, and onDestroy unregisters the
 * permission launcher and releases the popup.
 */
package com.evrinix.csdolycamfugufd

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import app.listeners.DialogClickListener
import app.listeners.PreviewClickListener
import app.listeners.PreviewInsetsListener
import app.listeners.PreviewResultCallback
import app.listeners.savePreviewFile
import app.ui.TipPopupWindow
import com.evrinix.csdolycamfugufd.databinding.ActivityPreviewBinding
import java.io.File
import kotlinx.coroutines.launch

class PreviewActivity : AppCompatActivity() {
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityPreviewBinding.inflate(layoutInflater) }
    lateinit var file: File
    lateinit var fileUri: Uri

    /**
     * registerForActivityResult must be called before the activity reaches STARTED, so both
     * launchers are created as field initializers during construction.
     */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), PreviewResultCallback(this, 0))
    @JvmField
    val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PreviewResultCallback(this, 1))
    @JvmField
    var permissionPopup: TipPopupWindow? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.root.setOnApplyWindowInsetsListener(PreviewInsetsListener(this))

        WindowCompat.setDecorFitsSystemWindows(window, false)

        // The launching intent must carry a File under FILE_IMG; a missing extra makes this
        // non-null cast throw.
        file = intent.getSerializableExtra("FILE_IMG") as File
        fileUri = Uri.fromFile(file)
        binding.previewImage.setImageURI(fileUri)

        binding.backButton.setOnClickListener(PreviewClickListener(this, 0))
        binding.saveButton.setOnClickListener(PreviewClickListener(this, 1))
        binding.cropButton.setOnClickListener(PreviewClickListener(this, 2))
    }

    fun checkStoragePermission() {
        // A request happens only when both conditions hold. On API 29 and above, or once the
        // permission is granted, control goes to the else branch and saves at once: on API 30, for
        // example, no request is ever made.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
        ) {
            // This is true when the user has denied before without choosing not to be asked again,
            // so a dialog pointing to settings is shown instead of a new request.
            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                AlertDialog
                    .Builder(this)
                    .apply {
                        setMessage("存储权限未授权，无法正常使用功能，请前往手机设置开启权限。")
                        setPositiveButton("前往设置", DialogClickListener(this@PreviewActivity, 1))
                        setNegativeButton("取消", null)
                        create()
                    }.show()
            } else {
                // The popup is built on the first call only and reused on later calls.
                if (permissionPopup == null) {
                    permissionPopup = TipPopupWindow(this, 1).apply {
                        // 在初始化完成后设置参数
                        setMessage("相册权限使用说明")
                        setTipText("MolyCamCCD复古胶片相机 想访问您的相册存储的图片视频及其他多媒体内容，用于帮助您导入图片视频等多媒体内容进行后续编辑处理")
                    }
                }
                // The tip stays at the top of the screen while the system permission prompt
                // launched next is showing.
                permissionPopup?.showAtLocation(binding.root, Gravity.TOP, 0, 0)

                permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        } else {
            // lifecycleScope cancels this coroutine when the activity is destroyed, so the save
            // does not outlive the screen.
            lifecycleScope.launch { savePreviewFile() }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        permissionLauncher.unregister()
        // The popup was built with this activity, so it is dismissed and the reference dropped here.
        permissionPopup?.dismiss()
        permissionPopup = null
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
