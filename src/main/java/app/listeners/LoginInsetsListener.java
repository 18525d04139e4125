/*
 * Sizes the login screen's status-bar spacer to the height of the system status bar each time
 * window insets are applied.
 */
package app.listeners;

import android.graphics.Insets;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

import com.evrinix.csdolycamfugufd.LoginActivity;

public final class LoginInsetsListener implements View.OnApplyWindowInsetsListener {
    public final LoginActivity activity;

    public LoginInsetsListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        int statusHeight;
        // From API 30 the top of the status-bar insets is used; older releases fall back to the
        // top system-window inset.
        if (Build.VERSION.SDK_INT >= 30) {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars());
            statusHeight = insets.top;
        } else {
            statusHeight = windowInsets.getSystemWindowInsetTop();
        }
        this.activity.getBinding().statusBar.getLayoutParams().height = statusHeight;
        // The insets are returned unconsumed, so they stay available to any other handling of
        // them.
        return windowInsets;
    }
}
