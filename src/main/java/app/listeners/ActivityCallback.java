package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.evrinix.csdolycamfugufd.AdjustColorActivity;
import com.evrinix.csdolycamfugufd.CurveActivity;
import com.evrinix.csdolycamfugufd.HomeActivity;
import com.evrinix.csdolycamfugufd.RetroActivity;
import com.evrinix.csdolycamfugufd.VipActivity;
import com.evrinix.csdolycamfugufd.api.ApiResponse;
import com.evrinix.csdolycamfugufd.baidubce.DefinitionActivity;
import com.evrinix.csdolycamfugufd.bean.OrderBean;
import com.evrinix.csdolycamfugufd.bean.UserBean;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import wechat.WxApi;

/**
 * One callback class for several screens. The interface method tells the roles apart, the mode the
 * screen: VIP check (0 AdjustColor, 1 Curve, 2 Retro save, 3 VIP page), server answer (0 login,
 * 1 register, 2 VIP order, 3 account deletion) and picked image (0 home, 1 retro).
 */
public final class ActivityCallback implements ResultCallback, Callback, OnResultCallbackListener<LocalMedia> {
    public final AppCompatActivity activity;
    public final int mode;

    public ActivityCallback(final AppCompatActivity activity, final int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    // VIP check: 1 means VIP, anything else sends the user to the VIP page.
    @Override
    public final void onResult(final Object data) {
        final boolean isVip = Intrinsics.areEqual(data, 1);
        switch (this.mode) {
            case 0:
                if (isVip) {
                    ((AdjustColorActivity) this.activity).save();
                    return;
                }
                VipActivity.DEFAULT_OPTIONS.start(this.activity);
                return;
            case 1:
                if (isVip) {
                    ((CurveActivity) this.activity).save();
                    return;
                }
                VipActivity.DEFAULT_OPTIONS.start(this.activity);
                return;
            case 2:
                if (isVip) {
                    ((RetroActivity) this.activity).save();
                    return;
                }
                VipActivity.DEFAULT_OPTIONS.start(this.activity);
                return;
            default:
                // The VIP page closes once the user is VIP (e.g. back from a paid order).
                if (isVip) {
                    this.activity.finish();
                }
        }
    }

    @Override
    public final void onFailure(final Call call, final Throwable t) {
        System.out.println("ActivityCallback " + this.mode + " onFailure: " + t.getLocalizedMessage());
    }

    @Override
    public final void onResponse(final Call call, final Response response) {
        System.out.println("ActivityCallback " + this.mode + " onResponse: " + response);
        final ApiResponse apiResponse = (ApiResponse) response.body();
        if (!response.isSuccessful() || apiResponse == null) {
            return;
        }
        // A non-zero code shows the server's message and changes nothing.
        if (apiResponse.getCode() != 0) {
            Toast.makeText(this.activity, apiResponse.getMsg(), Toast.LENGTH_SHORT).show();
            return;
        }
        switch (this.mode) {
            case 0:
            case 1: {
                // Login and registration both answer with the member: keep token and phone, then
                // ask the server for the VIP flag.
                final UserBean user = (UserBean) apiResponse.getData();
                VipManager.saveString("token", user.getToken());
                VipManager.saveString("phone", user.getPhone());
                VipManager.fetchVipFlag(null);
                this.activity.finish();
                return;
            }
            case 2: {
                final OrderBean order = (OrderBean) apiResponse.getData();
                final PayReq req = new PayReq();
                req.prepayId = order.getPrepayId();
                req.packageValue = "Sign=WXPay";
                // Remembered so that later VIP checks ask the server whether the order was paid.
                VipManager.prefs.edit().putBoolean("HAVE_PAY_INVOKED", true).apply();
                final IWXAPI api = WxApi.api;
                if (api != null) {
                    api.sendReq(req);
                }
                return;
            }
            default:
                // Account deleted: the stored token and VIP flag go with it.
                VipManager.saveString("token", "");
                VipManager.prefs.edit().putInt("vip_flag", 0).apply();
                this.activity.finish();
        }
    }

    // Picked image: the first one is opened by the screen that asked for it.
    @Override
    public final void onResult(final ArrayList<LocalMedia> result) {
        if (result == null || result.isEmpty()) {
            return;
        }
        final String path = result.get(0).getPath();
        final Uri uri = PictureMimeType.isContent(path) ? Uri.parse(path) : Uri.fromFile(new File(path));
        switch (this.mode) {
            case 0: {
                final HomeActivity home = (HomeActivity) this.activity;
                final Class<?> target;
                switch (home.selectedFunction) {
                    case "FUNC_RETRO":
                        target = RetroActivity.class;
                        break;
                    case "FUNC_DEFINITION":
                        target = DefinitionActivity.class;
                        break;
                    case "FUNC_CURVE":
                        target = CurveActivity.class;
                        break;
                    default:
                        return;
                }
                final Intent intent = new Intent(home, target);
                intent.putExtra("IMAGE_URI", uri);
                home.startActivity(intent);
                return;
            }
            default:
                ((RetroActivity) this.activity).applyRetroFilter(uri);
        }
    }

    @Override
    public final void onCancel() {
    }
}
