/*
 * Shows the files in the app's external pictures directory as a three-column grid and lets the
 * user select some to save to the gallery or delete. imageFiles and selectedFiles are the same
 * list objects AlbumAdapter holds, so the activity changes them and then notifies the adapter.
 * Edit mode is a flag on the adapter: toggleEditMode flips it, clears the selection and slides the
 * edit panel in or out. Saving goes through checkStoragePermission, deleting through a
 * confirmation dialog, and onNewIntent either reloads the list or drops one file and hands it to a
 * coroutine.
 */
package com.evrinix.csdolycamfugufd;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.GridLayoutManager;

import app.collage.model.ActionHolder;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.evrinix.csdolycamfugufd.databinding.ActivityAlbumBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Lazy;

import app.listeners.AlbumDialogClickListener;
import app.listeners.AlbumInsetsListener;
import app.listeners.AlbumSaveTaskKt;
import app.listeners.DeleteFileAction;
import app.listeners.ViewBindingFactory;
import app.ui.TipPopupWindow;

import sorting.FileNameComparator;

public final class AlbumActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Built on the first permission request without an earlier refusal, reused after that, and
     * dismissed in onDestroy.
     */
    public TipPopupWindow rationalePopup;
    /**
     * Both are built in onCreate; toggleEditMode starts one of them without a null check, so it
     * must not run before onCreate.
     */
    public ObjectAnimator showEditAnimator, hideEditAnimator;
    public final Lazy binding = kotlin.LazyKt.lazy(new ViewBindingFactory(1, this));
    /**
     * Holds File objects sorted with FileNameComparator; the adapter reads this exact list, so any
     * change here needs an adapter notify call.
     */
    public final ArrayList imageFiles = new ArrayList<>();
    public final ArrayList selectedFiles = new ArrayList<>();
    public final AlbumAdapter adapter = new AlbumAdapter(imageFiles, selectedFiles);
    public final ActivityResultLauncher storagePermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultHandler(2, this));
    /**
     * While edit mode is on, Back only leaves edit mode; otherwise it closes the activity.
     */
    public final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            if (adapter.editMode) {
                toggleEditMode();
            } else {
                finish();
            }
        }
    };

    public final ActivityAlbumBinding getBinding() {
        return (ActivityAlbumBinding) binding.getValue();
    }

    /**
     * Saving goes ahead when the permission is held or on Android 10 and later. Otherwise, after
     * an earlier refusal, a dialog offers the settings (listener index 1); if there was no
     * refusal, the explanation popup shows while the system request runs, and
     * PermissionResultHandler with index 2 gets the result.
     */
    public final void checkStoragePermission() {
        boolean storagePermissionGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

        boolean canSaveToAlbum = storagePermissionGranted || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

        if (!canSaveToAlbum) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("存储权限未授权，无法正常使用功能，请前往手机设置开启权限。");
                builder.setPositiveButton("前往设置", new AlbumDialogClickListener(this, 1));
                builder.setNegativeButton("取消", null);
                builder.create();
                builder.show();
            } else {
                if (rationalePopup == null) {
                    rationalePopup = new TipPopupWindow(this, 1);
                    rationalePopup.setMessage("相册权限使用说明");
                    rationalePopup.setTipText("DZZ复古CCD胶片相机 想访问您的相册存储的图片视频及其他多媒体内容，用于帮助您导入图片视频等多媒体内容进行后续编辑处理");
                }
                if (rationalePopup != null) {
                    rationalePopup.showAtLocation(getBinding().root, Gravity.TOP, 0, 0);
                }
                storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        } else {
            // lifecycleScope cancels saveAlbum if the activity is destroyed before it ends.
            kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> AlbumSaveTaskKt.saveAlbum(this, continuation));
        }
    }

    public final void toggleEditMode() {
        adapter.editMode = !adapter.editMode;
        // The selection is cleared on every switch, entering or leaving, and notifyDataSetChanged
        // rebinds each cell because hover and pick visibility depend on editMode and
        // selectedFiles.
        selectedFiles.clear();
        adapter.notifyDataSetChanged();
        ObjectAnimator animator;
        if (adapter.editMode) {
            animator = showEditAnimator;
        } else {
            animator = hideEditAnimator;
        }
        animator.start();
    }

    @Override
    public void onClick(View v) {
        if (v == getBinding().backButton) {
            // Sends the button through the dispatcher so backPressedCallback decides whether to
            // leave edit mode or finish.
            getOnBackPressedDispatcher().onBackPressed();
        } else if (v == getBinding().editButton) {
            toggleEditMode();
        } else if (v == getBinding().saveButton) {
            // With an empty selection only a toast shows, so neither the permission check nor the
            // confirmation dialog runs.
            if (!selectedFiles.isEmpty()) {
                checkStoragePermission();
            } else {
                Toast.makeText(this, "请选择图片", Toast.LENGTH_SHORT).show();
            }
        } else if (v == getBinding().deleteButton) {
            if (!selectedFiles.isEmpty()) {
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
                builder.setMessage("确定要删除吗？");
                // Listener index 0 carries out the delete once the user confirms.
                builder.setPositiveButton("确认", new AlbumDialogClickListener(this, 0));
                builder.setNegativeButton("取消", null);
                builder.show();
            } else {
                Toast.makeText(this, "请选择图片", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        getBinding().root.setOnApplyWindowInsetsListener(new AlbumInsetsListener(this));
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        getOnBackPressedDispatcher().addCallback(backPressedCallback);
        // A MeasureSpec of 0 means UNSPECIFIED, so the panel is measured at the height it asks for
        // before any layout pass.
        getBinding().editPanel.measure(0, 0);
        // This is the distance the panel slides: its measured height, already in pixels. Show and
        // hide use the same offset and 500 ms each, so the panel returns to where it started.
        float offset = getBinding().editPanel.getMeasuredHeight();
        // Slide-in runs from the panel height to 0 and slows down at the end; slide-out at 336
        // runs from 0 back to the height and speeds up.
        ObjectAnimator animationIn = ObjectAnimator.ofFloat(getBinding().editPanel, "translationY", offset, 0f);
        animationIn.setInterpolator(new DecelerateInterpolator());
        animationIn.setDuration(500);
        showEditAnimator = animationIn;

        ObjectAnimator animationOut = ObjectAnimator.ofFloat(getBinding().editPanel, "translationY", 0f, offset);
        animationOut.setInterpolator(new AccelerateInterpolator());
        animationOut.setDuration(500);
        hideEditAnimator = animationOut;

        getBinding().backButton.setOnClickListener(this);
        getBinding().editButton.setOnClickListener(this);
        getBinding().saveButton.setOnClickListener(this);
        getBinding().deleteButton.setOnClickListener(this);
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        getBinding().recyclerView.setAdapter(adapter);

        // getExternalFilesDir returns null when shared storage is unavailable, and listFiles
        // returns null for a missing directory or an I/O error. In either case the list keeps its
        // old contents. Every entry is listed, with no filter on file type.
        File picturesDir = ActionHolder.getAppContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File[] fileList;
        if (picturesDir != null) {
            fileList = picturesDir.listFiles();
        } else {
            fileList = null;
        }
        if (fileList != null) {
            imageFiles.clear();
            List fileArray = Arrays.asList(fileList);
            imageFiles.addAll(fileArray);
            FileNameComparator comparator = FileNameComparator.instance;
            // A list of zero or one files needs no sort.
            if (imageFiles.size() > 1) {
                Collections.sort(imageFiles, comparator);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        storagePermissionLauncher.unregister();
        PermissionResultHandler.dismiss(rationalePopup);
        rationalePopup = null;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing intent counts as not adding, so the else branch runs with fileToUpdate null.
        boolean isAdd = (intent != null) && intent.getBooleanExtra("IS_ADD", false);
        File fileToUpdate = null;
        if (intent != null) {
            fileToUpdate = (File) intent.getSerializableExtra("FILE_TO_UPDATE");
        }
        // IS_ADD reloads and re-sorts the whole directory, the same as onCreate.
        if (isAdd) {
            File picturesDir = ActionHolder.getAppContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File[] fileList;
            if (picturesDir != null) {
                fileList = picturesDir.listFiles();
            } else {
                fileList = null;
            }
            if (fileList != null) {
                imageFiles.clear();
                List fileArray = Arrays.asList(fileList);
                imageFiles.addAll(fileArray);
                FileNameComparator comparator = FileNameComparator.instance;
                if (imageFiles.size() > 1) {
                    Collections.sort(imageFiles, comparator);
                }
                adapter.notifyDataSetChanged();
            }
        } else {
            // The index is read before removal, because removing the file shifts later entries and
            // the adapter needs the old position.
            int index = imageFiles.indexOf(fileToUpdate);
            imageFiles.remove(fileToUpdate);
            adapter.notifyItemRemoved(index);
            // DeleteFileAction gets the file and this activity and runs in lifecycleScope, so it
            // is cancelled with the activity.
            kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteFileAction(fileToUpdate, this, null));
        }
    }
}
