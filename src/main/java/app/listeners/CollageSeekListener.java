/*
 * Turns the corner slider (type 0) and the spacing slider (any other type) into values on the
 * activity and pushes them to every frame view. Each slider stores its own value, then reapplies
 * it together with the other slider's stored value, so corner and spacing reach setSpaceAndCorner
 * as a pair.
 */
package app.listeners;

import android.widget.SeekBar;

import app.collage.model.CollageView;
import com.evrinix.csdolycamfugufd.RetroCollageActivity;
import com.evrinix.csdolycamfugufd.collage.FrameImageView;

import java.util.ArrayList;

public final class CollageSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int type;
    public final RetroCollageActivity activity;

    public CollageSeekListener(RetroCollageActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        RetroCollageActivity activity = this.activity; // 获取 RetroCollageActivity 实例
        float maxCorner;

        // The value is read from seekBar.getProgress() rather than the progress argument, and
        // fromUser is not checked, so changes made in code update the collage too.
        switch (type) {
            case 0:
                maxCorner = activity.maxCorner;
                kotlin.jvm.internal.Intrinsics.checkNotNull(seekBar); // 确保 seekBar 不为空
                // Example: maxCorner 40, progress 50 and cornerSeekScale 100 give 40 * 50 / 100 =
                // 20; maxCorner is a float, so the product is a float and the division does not
                // truncate.
                activity.currentCorner = maxCorner * seekBar.getProgress() / activity.cornerSeekScale; // 更新当前角落值

                // 更新 CollageView 中每个 FrameImageView 的角落
                CollageView cornerCollageView = activity.collageView;
                // Without a collage view the new value is still stored; only the view update is
                // skipped.
                if (cornerCollageView != null) {
                    float space = activity.currentSpace; // 获取当前空间
                    ArrayList<FrameImageView> cornerViews = cornerCollageView.frameViews; // 获取图像视图列表
                    kotlin.jvm.internal.Intrinsics.checkNotNull(cornerViews); // 确保列表不为空

                    // 遍历图像视图并更新角落
                    for (FrameImageView view : cornerViews) {
                        view.setSpaceAndCorner(space, activity.currentCorner);
                    }
                }
                return;

            default:
                maxCorner = activity.maxSpace; // 获取最大空间
                kotlin.jvm.internal.Intrinsics.checkNotNull(seekBar); // 确保 seekBar 不为空
                // Same scaling as the corner case but with maxSpace and spaceSeekScale; the local
                // maxCorner holds maxSpace here.
                activity.currentSpace = maxCorner * seekBar.getProgress() / activity.spaceSeekScale; // 更新当前空间值

                // 更新 CollageView 中每个 FrameImageView 的空间
                CollageView spaceCollageView = activity.collageView;
                if (spaceCollageView != null) {
                    float corner = activity.currentCorner; // 获取当前角落值
                    ArrayList<FrameImageView> spaceViews = spaceCollageView.frameViews; // 获取图像视图列表
                    kotlin.jvm.internal.Intrinsics.checkNotNull(spaceViews); // 确保列表不为空

                    // 遍历图像视图并更新空间
                    for (FrameImageView view : spaceViews) {
                        view.setSpaceAndCorner(activity.currentSpace, corner);
                    }
                }
        }
    }

    /**
     * Start and stop of tracking need no handling; all work happens on each progress change.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
