/*
 * Answers the register screen's buttons. Mode 0 closes it, and mode 1 closes it and opens
 * LoginActivity. Mode 2 checks the phone, password and agreement box that RegisterTextWatcher and
 * the layout keep up to date, then posts a JSON register request whose reply goes to
 * ActivityCallback mode 1. Any other mode needs the agreement box checked, closes the screen and,
 * when WeChat is installed, sends a WeChat auth request.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import app.api.ApiClient;
import wechat.WxApi;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.evrinix.csdolycamfugufd.LoginActivity;
import com.evrinix.csdolycamfugufd.RegisterActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class RegisterClickListener implements View.OnClickListener {
  public final int mode;
  public final RegisterActivity activity;

  public RegisterClickListener(RegisterActivity registerActivity, int i) {
    this.mode = i;
    this.activity = registerActivity;
  }

  @Override
  public final void onClick(View view) {
    int i = this.mode;
    switch (i) {
      case 0:
        this.activity.finish();
        return;
      case 1:
        this.activity.finish();
        // finish only marks the activity to close, so it can still start the login screen.
        LoginActivity.DEFAULT_CONFIG.start(this.activity);
        return;
      case 2:
        InputMethodManager inputMethodManager = this.activity.inputMethodManager;
        // The keyboard is hidden before validation, so it closes even when a check fails.
        inputMethodManager.hideSoftInputFromWindow(this.activity.getBinding().phoneInput.getWindowToken(), 0);
        // The checks run in order and stop at the first failure with one toast: phone, then
        // password, then agreement. The phone must match the whole of phonePattern, so an empty
        // phone number fails here first.
        if (!this.activity.phonePattern.matcher(this.activity.phone).matches()) {
          Activity activity = this.activity;
          Toast.makeText(activity, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
          return;
        }
        // Only emptiness is checked: a one-character password passes.
        if (this.activity.password.length() == 0) {
          Activity activity2 = this.activity;
          Toast.makeText(activity2, "请输入登录密码", Toast.LENGTH_SHORT).show();
          return;
        } else if (!this.activity.getBinding().agreementText.isChecked()) {
          Activity activity3 = this.activity;
          Toast.makeText(activity3, "请同意用户协议与隐私政策", Toast.LENGTH_SHORT).show();
          return;
        } else {
          // JSONObject.put declares JSONException, which rethrow passes on unwrapped.
          JSONObject json = new JSONObject();
          try {
            json.put("appCode", "YOUR_APP_CODE");
            json.put("phone", this.activity.phone);
            json.put("password", this.activity.password);
            json.put("platform", "huawei");
          } catch (JSONException e) {
            throw rethrow(e);
          }
          // The body is sent as application/json; enqueue returns at once, and ActivityCallback
          // mode 1 gets the reply.
          ApiClient.api().loginOrRegister("https://www.member-service.example/app/member/registerMember", okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), json.toString())).enqueue(new ActivityCallback(this.activity, 1));
          return;
        }
      default:
        // WeChat login has the same agreement gate as the form.
        if (!this.activity.getBinding().agreementText.isChecked()) {
          Toast.makeText(this.activity, "请同意用户协议与隐私政策", Toast.LENGTH_SHORT).show();
          return;
        }
        // The screen closes before the WeChat check, so it closes even when no request can be
        // sent.
        this.activity.finish();
        IWXAPI iwxapi = WxApi.api;
        if (iwxapi == null || !iwxapi.isWXAppInstalled()) {
          return;
        }
        SendAuth.Req loginReq = new SendAuth.Req();
        // "snsapi_userinfo" asks WeChat to authorize access to the user's profile, not only a
        // silent login.
        loginReq.scope = "snsapi_userinfo";
        iwxapi.sendReq(loginReq);
        return;
    }
  }

  // Rethrows a checked exception without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so nothing is checked at run time and the original exception
    // propagates; the RuntimeException return type never returns a value but lets callers write
    // throw rethrow(e) to end the branch.
    throw (T) thrown;
  }
}
