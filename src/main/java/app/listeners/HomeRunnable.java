/*
 * Holds a home activity and a type fixed at construction and, when run, starts the matching
 * navigation from that activity.
 */
package app.listeners;

import android.content.Intent;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.evrinix.csdolycamfugufd.HomeActivity;
import com.evrinix.csdolycamfugufd.MainActivity;
import com.evrinix.csdolycamfugufd.RetroCollageSelectActivity;
import app.collage.network.GlideImageEngine;

/**
 * Deferred home actions. Type 0 goes through MainActivity's request config, type 2 opens the
 * collage photo selection, and any other type opens a single-image picker.
 */
public final class HomeRunnable implements Runnable {
    public final int type;
    public final HomeActivity activity;

    public HomeRunnable(HomeActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int type = this.type;
        HomeActivity activity = this.activity;

        // Type 1 and every value other than 0 and 2 fall through to the picker.
        switch (type) {
            case 0:
                // Starting goes through the companion's start helper instead of an intent built
                // here.
                MainActivity.Companion.start(activity);
                return;

            case 2:
                activity.startActivity(new Intent(activity, RetroCollageSelectActivity.class));
                return;

            // The picked image is delivered to an ActivityCallback built with type 0 for this same
            // activity, so handling of the chosen photo lives there.
            default:
                // 使用 PictureSelector 打开图片选择器
                PictureSelector.create(activity)
                        .openGallery(SelectMimeType.ofImage()) // 允许选择图片
                        .setImageEngine(GlideImageEngine.sharedEngine) // 设置图片加载引擎
                        .setSelectionMode(SelectModeConfig.SINGLE) // 设置选择模式为单选
                        .isDisplayCamera(false) // 不显示相机选项
                        .forResult(new ActivityCallback(activity, 0)); // 设置结果回调
        }
    }
}
