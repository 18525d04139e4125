/*
 * Shows an image file passed in through the launching intent, drawn edge to edge with a top spacer
 * sized to the status bar, and gives four buttons handler objects that each receive this activity
 * and an index. Saving to the album checks the storage write permission first. If it is granted,
 * or on Android 10 and later, the save runs in the activity's coroutine scope. Otherwise the user
 * is either sent to the app's settings page or shown an explanatory popup while the permission is
 * requested through a launcher registered at construction.
 */
package com.evrinix.retrocamera

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.WindowInsets
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import databinding.ActivityPreviewBinding
import dialog.PermissionDialog
import kotlinx.coroutines.launch
import listener.PermissionCallback
import listener.PreviewClickHandler
import listener.PreviewClickListener

class PreviewActivity : BaseActivity() {
    private val bindingLazy = lazy {
        ActivityPreviewBinding.inflate(layoutInflater)
    }
    lateinit var file: File
    var permissionPopup: PermissionDialog? = null
    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the result API requires; the callback receives this activity and index 1.
     */
    val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        PermissionCallback(this, 1)
    )

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // 用状态栏高度撑开顶部占位 View
        binding.root.setOnApplyWindowInsetsListener { view, windowInsets ->
            val statusBarHeight: Int = windowInsets.run {
                // Android 11 and later read the status bar inset by type; older versions fall back
                // to the combined system window top inset.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    getInsets(WindowInsets.Type.statusBars()).top
                } else {
                    systemWindowInsetTop
                }
            }
            binding.statusbar.apply {
                layoutParams.height = statusBarHeight
            }
            windowInsets
        }
        // Content now draws under the status bar, which is why the insets listener above must size
        // the spacer.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // The extra must be present and hold a File, otherwise the cast throws and onCreate fails.
        file = intent.getSerializableExtra("FILE_IMG") as File
        binding.imgIv.setImageURI(Uri.fromFile(file))

        binding.backIv.setOnClickListener(PreviewClickHandler(this, 0))
        binding.saveIv.setOnClickListener(PreviewClickListener(this, 0))
        binding.deleteIv.setOnClickListener(PreviewClickHandler(this, 1))
        binding.editIv.setOnClickListener(PreviewClickListener(this, 1))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the launcher and drops the popup reference along with the activity.
        permissionLauncher.unregister()
        permissionPopup = null
    }

    val binding: ActivityPreviewBinding
        get() = bindingLazy.value

    /**
     * Dialog button listener that opens the album screen with this activity's file, flagged as an
     * update rather than an add; it reads file, so it must only fire after onCreate has set it.
     */
    class OpenAlbumListener(private val activity: PreviewActivity) : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface?, i: Int) {
            val file = activity.file
            val intent = Intent(activity, AlbumActivity::class.java)
            intent.putExtra("IS_ADD", false)
            intent.putExtra("FILE_TO_UPDATE", file)
            activity.startActivity(intent)
        }
    }

    // 保存到相册
    fun saveImage() {
        // On Android 10 and later the permission result is ignored and saving always proceeds.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
            == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        ) {
            // The toast only shows after saveToAlbum returns normally inside the lifecycle-bound
            // coroutine.
            lifecycleScope.launch {
                file.saveToAlbum()
                Toast.makeText(this@PreviewActivity, "保存成功", Toast.LENGTH_SHORT).show()
            }
        } else {
            // A true rationale means the user has denied before, so the code sends them to
            // settings instead of prompting again.
            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                val builder = AlertDialog.Builder(this)
                builder.apply {
                    setMessage("存储权限未授权，无法正常使用功能，请前往手机设置开启权限。")
                    setPositiveButton("前往设置") { _, _ ->
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        intent.data = Uri.fromParts("package", packageName, null)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    }
                    setNegativeButton("取消", null)
                }
                builder.create()
                builder.show()
            } else {
                // The popup is built once and reused on later denials.
                if (permissionPopup == null) {
                    permissionPopup = PermissionDialog(this).apply {
                        (binding.c as TextView).text = "相册权限使用说明"
                        (binding.b as TextView).text = "MolyCamCCD复古胶片相机 想访问您的相册存储的图片视频及其他多媒体内容，用于帮助您导入图片视频等多媒体内容进行后续编辑处理"
                    }
                }
                permissionPopup?.showAtLocation(binding.root, Gravity.TOP, 0, 0)
                permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }
}
