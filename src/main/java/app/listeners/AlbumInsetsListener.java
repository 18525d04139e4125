/*
 * Sets the album screen's status-bar placeholder view to the status bar's height each time window
 * insets arrive.
 */
package app.listeners;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

import com.evrinix.csdolycamfugufd.AlbumActivity;

public final class AlbumInsetsListener implements View.OnApplyWindowInsetsListener {
  public final AlbumActivity activity;

  public AlbumInsetsListener(AlbumActivity activity) {
    this.activity = activity;
  }

  @Override
  public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
    int statusBarHeight;
    // From API 30 the status-bar inset is read by type; older versions fall back to the top
    // system-window inset.
    if (Build.VERSION.SDK_INT >= 30) {
      final android.graphics.Insets systemInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars());
      statusBarHeight = systemInsets.top;
    } else {
      statusBarHeight = insets.getSystemWindowInsetTop();
    }
    activity.getBinding().statusBarView.getLayoutParams().height = statusBarHeight;
    // The insets are returned unconsumed, so later listeners and child views still receive them.
    return insets;
  }
}
