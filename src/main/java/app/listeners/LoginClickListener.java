/*
 * Handles three click targets on the login screen, chosen by the action code. Action 0 closes the
 * activity and action 1 starts registration through RegisterActivity.DEFAULT_CONFIG. Any other
 * value runs the login submit: hide the keyboard, check the phone, the password and the agreement
 * box in that order, then post a JSON login request whose result goes to an ActivityCallback with
 * action 0.
 */
package app.listeners;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import app.api.ApiClient;
import kotlin.jvm.internal.Intrinsics;
import app.collage.model.ActionHolder;
import com.evrinix.csdolycamfugufd.LoginActivity;
import com.evrinix.csdolycamfugufd.RegisterActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoginClickListener implements View.OnClickListener {
    public final LoginActivity activity;
    public final int action;

    public LoginClickListener(final LoginActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final int action = this.action;
        final LoginActivity activity = this.activity;
        switch (action) {
            default:
                // The input method manager is a late-initialized activity field; reaching here
                // before it is set throws instead of skipping the keyboard step.
                final InputMethodManager imm = activity.inputMethodManager;
                if (imm == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imm");
                    throw null;
                }
                imm.hideSoftInputFromWindow(activity.getBinding().phoneInput.getWindowToken(), 0);
                String s;
                // Only the first failed check is shown, so an invalid phone hides a missing
                // password.
                if (!activity.phonePattern.matcher(activity.phone).matches()) {
                    s = "请输入正确的手机号码";
                }
                else if (activity.password.length() == 0) {
                    s = "请输入登录密码";
                }
                else {
                    // An unchecked agreement box blocks the request only after both inputs have
                    // passed.
                    if (activity.getBinding().agreementText.isChecked()) {
                        final JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("appCode", "YOUR_APP_CODE");
                            jsonObject.put("phone", activity.phone);
                            jsonObject.put("password", activity.password);
                            jsonObject.put("platform", "huawei");
                        } catch (JSONException e) {
                            // JSONException is checked; pass it on unchanged
                            throw sneakyThrow(e);
                        }
                        // The call is asynchronous: this method returns at once, and the response
                        // is handled by ActivityCallback.
                        ApiClient.api().loginOrRegister("https://api.service.example/app/member/login", RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())).enqueue(new ActivityCallback(activity, 0));
                        return;
                    }
                    s = "请同意用户协议与隐私政策";
                }
                Toast.makeText(activity, s, Toast.LENGTH_SHORT).show();
                return;
            case 1:
                RegisterActivity.DEFAULT_CONFIG.start(activity);
                return;
            case 0:
                activity.finish();
        }
    }

    /**
     * Rethrows a checked exception without wrapping it; the unchecked cast to T lets it pass as
     * unchecked, and the RuntimeException return type lets callers write throw so flow analysis
     * ends there.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
