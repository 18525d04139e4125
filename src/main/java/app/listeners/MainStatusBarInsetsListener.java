/*
 * Sizes the main screen's status-bar placeholder view to the status bar's height each time window
 * insets are applied.
 */
package app.listeners;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

import com.evrinix.csdolycamfugufd.MainActivity;

public final class MainStatusBarInsetsListener implements View.OnApplyWindowInsetsListener {
  public final MainActivity activity;

  public MainStatusBarInsetsListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
    int statusBarHeight;
    // API 30 and later read the status-bar inset by type, and earlier versions use the top
    // system-window inset.
    if (Build.VERSION.SDK_INT >= 30) {
      final android.graphics.Insets systemInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars());
      statusBarHeight = systemInsets.top;
    } else {
      statusBarHeight = insets.getSystemWindowInsetTop();
    }
    activity.getBinding().statusBarView.getLayoutParams().height = statusBarHeight;
    // Returning the insets unchanged lets other views still apply them.
    return insets;
  }
}
