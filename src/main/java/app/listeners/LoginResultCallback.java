/*
 * Receives a result through ResultCallback and updates the screen that asked for it, chosen by
 * type. Types 0, 1 and any other type except 2 treat the data as a WxUserBean sign-in result for
 * HomeActivity, MainActivity and MeActivity; type 2 treats it as a String and hands it to
 * DefinitionActivity on the UI thread. Each sign-in branch clears the pending WeChat code and
 * hides the loading overlay, and a non-null user also shows a toast and fetches the VIP flag with
 * no callback.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.evrinix.csdolycamfugufd.HomeActivity;
import com.evrinix.csdolycamfugufd.MainActivity;
import com.evrinix.csdolycamfugufd.baidubce.DefinitionActivity;
import com.evrinix.csdolycamfugufd.bean.WxUserBean;
import com.evrinix.csdolycamfugufd.protocol.MeActivity;

public final class LoginResultCallback implements ResultCallback {
    public final int type;
    public final AppCompatActivity activity;

    public LoginResultCallback(AppCompatActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object data) {
        int type = this.type;
        AppCompatActivity activity = this.activity;

        String message;
        switch (type) {
            case 0:
                // The casts rely on the type matching the activity passed in; a mismatch throws
                // ClassCastException.
                HomeActivity activity1 = (HomeActivity) activity;
                WxUserBean result = (WxUserBean) data;

                HomeActivity.pendingWxCode = ""; // 清空待处理请求
                // A null user skips the toast and VIP fetch, but the loading overlay is still
                // hidden below.
                if (result != null) { // 如果结果不为空
                    message = "登录成功"; // 登录成功消息
                    Toast.makeText(activity1, message, Toast.LENGTH_SHORT).show(); // 显示提示
                    VipManager.fetchVipFlag((ResultCallback) null);
                }

                // 隐藏特定视图
                activity1.getBinding().loadingLayout.setVisibility(View.GONE);
                return;

            case 1:
                MainActivity activity2 = (MainActivity) activity;
                result = (WxUserBean) data;

                HomeActivity.pendingWxCode = ""; // 清空待处理请求
                if (result != null) { // 如果结果不为空
                    message = "登录成功"; // 登录成功消息
                    Toast.makeText(activity2, message, Toast.LENGTH_SHORT).show(); // 显示提示
                    VipManager.fetchVipFlag((ResultCallback) null);
                }

                // 隐藏特定视图
                activity2.getBinding().loadingLayout.setVisibility(View.GONE);
                return;

            case 2:
                DefinitionActivity activity4 = (DefinitionActivity) activity;
                String text = (String) data;

                // 在主线程中执行
                Runnable runnable = new HandOffRunnable(3, activity4, text);
                // runOnUiThread runs the hand-off at once when already on the UI thread and posts
                // it otherwise, so the text may arrive from any thread.
                activity4.runOnUiThread(runnable);
                return;

            default:
                MeActivity activity3 = (MeActivity) activity;
                WxUserBean result1 = (WxUserBean) data;

                HomeActivity.pendingWxCode = ""; // 清空待处理请求
                // For MeActivity a non-null user also refreshes the account controls: an empty or
                // missing token in VipManager.prefs shows the login button, otherwise the account
                // text and logout button replace it; with a null user these controls are left as
                // they were.
                if (result1 != null) { // 如果结果不为空
                    message = "登录成功"; // 登录成功消息
                    Toast.makeText(activity3, message, Toast.LENGTH_SHORT).show(); // 显示提示

                    // 检查用户是否已登录
                    if (kotlin.jvm.internal.Intrinsics.areEqual(VipManager.prefs.getString("token", ""), "")) {
                        activity3.binding.loginButton.setVisibility(View.VISIBLE);
                    } else {
                        activity3.binding.loginButton.setVisibility(View.GONE);
                        activity3.binding.accountText.setVisibility(View.VISIBLE);
                        activity3.binding.logoutButton.setVisibility(View.VISIBLE);
                    }

                    VipManager.fetchVipFlag((ResultCallback) null);
                }

                // 隐藏特定视图
                activity3.binding.loadingLayout.setVisibility(View.GONE);
        }
    }
}
