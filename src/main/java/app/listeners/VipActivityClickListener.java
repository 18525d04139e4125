/*
 * Handles the VIP screen's buttons by index: 0 closes it, 1 opens protocol page 1, and any other
 * index starts a purchase. A purchase needs a saved login token, and without one the registration
 * screen opens instead. With a token it builds a JSON order holding a new order number, the
 * Android ID and the saved phone. It posts the order to the unified-order endpoint and passes the
 * response to an ActivityCallback with index 2.
 */
package app.listeners;

import android.provider.Settings;
import android.text.Spanned;
import android.view.View;

import com.evrinix.csdolycamfugufd.RegisterActivity;
import com.evrinix.csdolycamfugufd.VipActivity;
import com.evrinix.csdolycamfugufd.protocol.ProtocolActivity;

import app.api.ApiClient;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.UUID;

import app.collage.model.ActionHolder;

import org.json.JSONException;
import org.json.JSONObject;

public final class VipActivityClickListener implements View.OnClickListener {
    public final int index;
    public final VipActivity activity;

    public VipActivityClickListener(VipActivity vipActivity, int i) {
        this.index = i;
        this.activity = vipActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        VipActivity vipActivity = this.activity;
        switch (i) {
            case 0:
                app.collage.model.ActionHolder config = VipActivity.DEFAULT_OPTIONS;
                vipActivity.finish();
                return;
            case 1:
                app.collage.model.ActionHolder config2 = VipActivity.DEFAULT_OPTIONS;

                Spanned spanned = ProtocolActivity.privacyText;
                ActionHolder.openProtocol(vipActivity, 1);
                return;
            default:
                app.collage.model.ActionHolder config3 = VipActivity.DEFAULT_OPTIONS;

                String token = VipManager.prefs.getString("token", "");

                // A token that was never saved reads as the empty default and leads to
                // registration.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(token, "")) {
                    // 10 * 9.8f evaluates to 98.0 in float, so price is 98 and total is 980.
                    final int price = (int) (10 * 9.8f);

                    final int total = price * 10;
                    System.out.println("price: " + total);

                    // 生成 UUID，并移除 '-'
                    String orderNo = UUID.randomUUID().toString().replace("-", "");
                    // 取前 20 个字符
                    orderNo = orderNo.substring(0, 20);
                    // 添加时间戳
                    orderNo += "-" + (System.currentTimeMillis() / 1000);
                    // The order number is 20 hex characters of a random UUID, a dash, then Unix
                    // time in seconds; the random part keeps taps within the same second apart.
                    System.out.println("orderNo: " + orderNo);

                    // Read from system settings at tap time, whereas VipManager.fetchVipFlag takes
                    // its device ID from the app's own preferences.
                    String androidID = Settings.System.getString(vipActivity.getContentResolver(), "android_id");
                    System.out.println("androidID: " + androidID);

                    JSONObject jsonObject = new JSONObject();
                    // The checked JSONException from put is rethrown unwrapped through rethrow, so
                    // onClick need not declare it.
                    try {
                        jsonObject.put("appCode", "YOUR_APP_CODE");
                        jsonObject.put("platform", "huawei");
                        jsonObject.put("productTimeType", 4);
                        jsonObject.put("outTradeNo", orderNo);
                        jsonObject.put("description", "molycam永久VIP");
                        jsonObject.put("clientIp", "1234");
                        jsonObject.put("phone", VipManager.prefs.getString("phone", ""));
                        jsonObject.put("deviceId", androidID);
                        jsonObject.put("total", total);

                    } catch (JSONException e) {
                        throw rethrow(e);
                    }
                    String jsonString = jsonObject.toString();
                    String url = "https://api.retro-camera.example/app/pay/unifiedOrder";

                    MediaType mediaType = MediaType.parse("application/json");
                    RequestBody requestBody = RequestBody.create(mediaType, jsonString);

                    // The call is enqueued, so onClick returns before the order response reaches
                    // the callback.
                    ApiClient.api().unifiedOrder(url, requestBody).enqueue(new ActivityCallback(vipActivity, 2));
                } else {
                    RegisterActivity.DEFAULT_CONFIG.start(vipActivity);
                }
                return;
        }
    }

    // 不包装地重新抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Through erasure the cast to T is unchecked, so the original exception propagates as is;
        // the RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
