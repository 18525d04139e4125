/*
 * Shows the image files of the app's external pictures folder in a three-column grid and lets the
 * user select some of them to save or delete. The same two lists, all pictures and the current
 * selection, are handed to the adapter, and each change to them here is followed by an adapter
 * notify call. The manage button and the back key switch an edit mode that slides a bottom panel
 * in or out. Saving asks for write-storage permission first on versions below Q, then runs
 * savePicture on each selected file off the main thread. A new intent can add one file to the top
 * of the grid or remove and delete one.
 */
package com.evrinix.retrocamera

import android.Manifest
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import c2.PictureAdapter
import d2.ActivityAlbumBinding
import f0.immersiveStatusBar
import z2.PermissionDialog

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AlbumActivity : AppCompatActivity(), View.OnClickListener {

    val binding: ActivityAlbumBinding by lazy {
        ActivityAlbumBinding.inflate(layoutInflater)
    }
    val allPictures = ArrayList<File>()
    val selectedPictures = ArrayList<File>()
    val adapter = PictureAdapter(allPictures, selectedPictures)
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { result ->
            permissionDialog?.dismiss()
            if (result) {
                savePictures()
            }
        }
    /**
     * Enabled from the start, so back is always handled here: in edit mode it only leaves edit
     * mode, otherwise it closes the activity.
     */
    val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (adapter.isEditing) {
                toggleEdit()
            } else {
                finish()
            }
        }
    }
    lateinit var showEditAnimator: ObjectAnimator
    lateinit var hideEditAnimator: ObjectAnimator
    var permissionDialog: PermissionDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Sizes the status bar spacer view to the top inset and returns the insets unchanged.
        binding.root.setOnApplyWindowInsetsListener { view, insets ->
            val statusBarHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            } else {
                insets.systemWindowInsetTop
            }
            binding.statusbar.layoutParams.height = statusBarHeight
            return@setOnApplyWindowInsetsListener insets
        }
        window.immersiveStatusBar()
        onBackPressedDispatcher.addCallback(backCallback)
        // The panel has not been laid out yet in onCreate, so it is measured with no limits to get
        // a usable height for the animation offset.
        binding.editLl.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        // Offset that places the panel off its resting spot: the measured height, already in
        // pixels, so a measured height of 180 gives 180.
        val translationY = binding.editLl.measuredHeight.toFloat()
        //显示动画
        showEditAnimator = ObjectAnimator.ofFloat(binding.editLl, "translationY", translationY, 0f)
        // The show animation slows down as it ends and the hide animation speeds up as it starts;
        // both last 500 ms.
        showEditAnimator.interpolator = DecelerateInterpolator()
        showEditAnimator.duration = 500
        //隐藏动画
        hideEditAnimator = ObjectAnimator.ofFloat(binding.editLl, "translationY", 0f, translationY)
        hideEditAnimator.interpolator = AccelerateInterpolator()
        hideEditAnimator.duration = 500
        binding.backIv.setOnClickListener(this)
        binding.manageIv.setOnClickListener(this)
        binding.saveIv.setOnClickListener(this)
        binding.deleteIv.setOnClickListener(this)
        binding.pictureRv.layoutManager = GridLayoutManager(this, 3)
        binding.pictureRv.adapter = adapter
        // If the folder is missing or cannot be listed the result is null and the grid stays
        // empty.
        val files = App.context
            .getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            ?.listFiles()
        if (files != null) {
            allPictures.clear()
            allPictures.addAll(files)
            // File ordering compares path names, so in descending order "IMG_2.jpg" comes before
            // "IMG_1.jpg".
            allPictures.sortDescending()
            adapter.notifyDataSetChanged()
        }
    }

    override fun onClick(v: View) {
        when (v) {
            binding.backIv -> {
                // Going through the dispatcher lets backCallback decide between leaving edit mode
                // and finishing.
                onBackPressedDispatcher.onBackPressed()
            }

            binding.manageIv -> {
                toggleEdit()
            }

            binding.saveIv -> {
                // With nothing selected only a toast is shown.
                if (selectedPictures.isNotEmpty()) {
                    checkPermissionAndSave()
                } else {
                    Toast.makeText(this, "请选择图片", Toast.LENGTH_SHORT).show()
                }
            }

            binding.deleteIv -> {
                if (selectedPictures.isNotEmpty()) {
                    MaterialAlertDialogBuilder(this)
                        .setMessage("确定要删除吗？")
                        .setPositiveButton("确认") { _, _ ->
                            lifecycleScope.launch {
                                // The launched coroutine runs on the main thread, so the list
                                // changes below happen after all deletes have been attempted.
                                selectedPictures.forEach { it.delete() }
                                // The deleted files leave the grid and the selection.
                                allPictures.removeAll(selectedPictures.toSet())
                                selectedPictures.clear()
                                adapter.notifyDataSetChanged()
                            }
                        }
                        .show()
                } else {
                    Toast.makeText(this, "请选择图片", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the permission callback and closes the popup so neither outlives this activity.
        permissionLauncher.unregister()
        permissionDialog?.dismiss()
        permissionDialog = null
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val isAdd = intent?.getBooleanExtra("IS_ADD", false) ?: false
        val file = intent?.getSerializableExtra("FILE_TO_UPDATE") as File
        if (isAdd) {
            // A new picture goes to index 0, the top of the grid, matching the newest-first order.
            allPictures.add(0, file)
            adapter.notifyDataSetChanged()
        } else {
            // The index is read before removal because notifyItemRemoved needs the old position.
            val index = allPictures.indexOf(file)
            allPictures.remove(file)
            adapter.notifyItemRemoved(index)
            lifecycleScope.launch {
                // The toast appears only when the file was actually deleted.
                if (file.delete()) {
                    Toast.makeText(this@AlbumActivity, "删除成功", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    fun checkPermissionAndSave() {
        // Only below Q without the write permission is a request needed; on Q and later, or once
        // granted, saving starts at once.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
        ) {
            // This is true after an earlier denial, so the user is sent to the app's system
            // settings page rather than being asked again.
            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                AlertDialog.Builder(this@AlbumActivity)
                    .setMessage("存储权限未授权，无法正常使用功能，请前往手机设置开启权限。")
                    .setPositiveButton("前往设置") { _, _ ->
                        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                        intent.data = Uri.fromParts("package", packageName, null)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    }
                    .setNegativeButton("取消", null)
                    .show()
            } else {
                // The popup is built once and reused for later requests until onDestroy clears it.
                if (permissionDialog == null) {
                    permissionDialog = PermissionDialog(this).apply {
                        (binding.c as TextView).text = "相册权限使用说明"
                        (binding.b as TextView).text =
                            "MolyCamCCD复古胶片相机 想访问您的相册存储的图片视频及其他多媒体内容，用于帮助您导入图片视频等多媒体内容进行后续编辑处理"
                    }
                }
                permissionDialog?.showAtLocation(binding.root, Gravity.TOP, 0, 0)
                // The popup shows while the system request runs. The launcher callback dismisses
                // it; a grant then triggers savePictures, and a denial does nothing more.
                permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        } else {
            savePictures()
        }
    }

    fun savePictures() {
        // Toast is shown only after every selected file has gone through savePicture on the IO
        // dispatcher.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                selectedPictures.forEach {
                    withContext(Dispatchers.IO) {
                        savePicture(it)
                    }
                }
            }
            Toast.makeText(this@AlbumActivity, "保存成功", Toast.LENGTH_SHORT).show()
        }
    }

    fun toggleEdit() {
        // Each toggle clears the selection, so entering or leaving edit mode always starts with
        // nothing selected.
        adapter.isEditing = !adapter.isEditing
        selectedPictures.clear()
        adapter.notifyDataSetChanged()
        if (adapter.isEditing) {
            showEditAnimator.start()
        } else {
            hideEditAnimator.start()
        }
    }
}
