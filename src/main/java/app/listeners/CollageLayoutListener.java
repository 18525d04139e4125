/*
 * Runs once after the collage container first gets its size: it derives an output scale from the
 * container's smaller side, stores it on the activity, applies the current template, then
 * unregisters itself.
 */
package app.listeners;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import app.collage.model.CollageTemplate;
import app.collage.model.ImageUtils;
import com.evrinix.csdolycamfugufd.RetroCollageActivity;

// 作用：负责响应拼图布局的变化，并调整其比例和缩放
public final class CollageLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final RetroCollageActivity activity; // 核心组件
    public final RelativeLayout layout; // 拼图布局容器

    // 构造方法
    public CollageLayoutListener(RetroCollageActivity activity, RelativeLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public final void onGlobalLayout() {
        float maxSize;
        // The scale is 1/ratio only when ratio lies strictly between 0 and 1; if the smaller side
        // is half of MAX_BITMAP_SIZE the ratio is 0.5 and the scale is 2, while a zero-sized
        // layout or one at least MAX_BITMAP_SIZE gives 1.
        float ratio;

        // 获取最大的位图尺寸
        maxSize = ImageUtils.MAX_BITMAP_SIZE;
        // 拼图布局的最小边与最大位图尺寸之比
        ratio = java.lang.Math.min(this.layout.getWidth(), this.layout.getHeight()) / maxSize;

        // 计算输出比例
        float outputScale = (ratio < 1.0f && ratio > 0.0f) ? (1.0f / ratio) : 1.0f;

        // 保存输出比例
        this.activity.outputScale = outputScale;

        // 根据当前模板更新拼图布局
        CollageTemplate template = this.activity.currentTemplate;
        // A template must already be set; checkNotNull throws otherwise.
        kotlin.jvm.internal.Intrinsics.checkNotNull(template);
        this.activity.applyTemplate(template);

        // 移除全局布局监听器
        View view = this.layout;
        // Removing the listener keeps later layout passes from applying the template again.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
