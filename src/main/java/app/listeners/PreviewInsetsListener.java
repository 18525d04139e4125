/*
 * Keeps the preview screen's status-bar placeholder view as tall as the status bar whenever insets
 * are applied.
 */
package app.listeners;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

import com.evrinix.csdolycamfugufd.PreviewActivity;

public final class PreviewInsetsListener implements View.OnApplyWindowInsetsListener {
  public final PreviewActivity activity;

  public PreviewInsetsListener(PreviewActivity activity) {
    this.activity = activity;
  }

  @Override
  public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
    int statusBarHeight;
    // The typed status-bar inset is used from API 30, and the top system-window inset before that.
    if (Build.VERSION.SDK_INT >= 30) {
      final android.graphics.Insets systemInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars());
      statusBarHeight = systemInsets.top;
    } else {
      statusBarHeight = insets.getSystemWindowInsetTop();
    }
    activity.getBinding().statusBarView.getLayoutParams().height = statusBarHeight;
    // The insets pass on unconsumed to the rest of the view tree.
    return insets;
  }
}
