/*
 * Handles the collage screen's buttons: type 0 closes the activity, and any other type renders the
 * collage and saves it, at most once per second.
 */
package app.listeners;

import android.view.View;

import com.evrinix.csdolycamfugufd.RetroCollageActivity;

import java.io.IOException;

public final class CollageClickListener implements View.OnClickListener {
    public final int type;
    public final RetroCollageActivity activity;

    public CollageClickListener(RetroCollageActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        RetroCollageActivity activity = this.activity;

        switch (type) {
            case 0:
                activity.finish(); // 结束当前活动
                return;

            default:
                // 检查上次点击时间
                if (android.os.SystemClock.elapsedRealtime() - activity.lastTimestamp < 1000L) { // 距离上次点击不足 1 秒则忽略
                    return;
                }
                // The time is recorded before rendering, so a failed render or save still blocks
                // another attempt for one second; elapsedRealtime is monotonic, so wall-clock
                // changes do not affect this guard.
                activity.lastTimestamp = android.os.SystemClock.elapsedRealtime(); // 更新上次点击时间

                try {
                    // 使下方的受检异常可被捕获
                    if (false) {
                        throw (java.io.FileNotFoundException) null;
                    }
                    // The rendered bitmap is stored on the activity before save() is called.
                    activity.cachedBitmap = activity.renderCollage(); // 渲染拼图
                    activity.save(); // 检查并保存
                } catch (java.io.FileNotFoundException e) {
                    e.printStackTrace(); // 打印异常信息
                } catch (IOException e) {
                    e.printStackTrace(); // 打印异常信息
                }
                return;
        }
    }
}
