/*
 * Makes the register screen's status-bar placeholder view as tall as the status bar whenever
 * insets are dispatched.
 */
package app.listeners;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

import com.evrinix.csdolycamfugufd.RegisterActivity;

public final class RegisterInsetsListener implements View.OnApplyWindowInsetsListener {
  public final RegisterActivity activity;

  public RegisterInsetsListener(RegisterActivity activity) {
    this.activity = activity;
  }

  @Override
  public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
    int statusBarHeight;
    // From API 30 the inset is taken by the status-bar type, and before that from the top
    // system-window inset.
    if (Build.VERSION.SDK_INT >= 30) {
      final android.graphics.Insets systemInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars());
      statusBarHeight = systemInsets.top;
    } else {
      statusBarHeight = insets.getSystemWindowInsetTop();
    }
    activity.getBinding().statusBarView.getLayoutParams().height = statusBarHeight;
    // The insets are returned as received, so views further down still get them.
    return insets;
  }
}
