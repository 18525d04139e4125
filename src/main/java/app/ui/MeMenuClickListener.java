/*
 * A single click listener serves every menu item of MeActivity, and the action code fixed at
 * construction picks the item. Codes 0 to 5 are back, connect, the protocol page, feedback,
 * register and log out. Every other value falls to the account-cancellation dialog, so an
 * unexpected code shows that confirmation rather than doing nothing.
 */
package app.ui;

import android.content.DialogInterface;
import android.text.Spanned;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.evrinix.csdolycamfugufd.ConnectActivity;
import com.evrinix.csdolycamfugufd.RegisterActivity;
import com.evrinix.csdolycamfugufd.protocol.FeedbackActivity;
import com.evrinix.csdolycamfugufd.protocol.MeActivity;
import com.evrinix.csdolycamfugufd.protocol.ProtocolActivity;


import app.collage.model.ActionHolder;
import app.listeners.DialogClickListener;
import app.listeners.VipManager;

public final class MeMenuClickListener implements View.OnClickListener {
    public final int action;
    public final MeActivity activity;

    public MeMenuClickListener(MeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        MeActivity activity = this.activity;
        switch (action) {
            case 0:
                ActionHolder holder = MeActivity.companion;
                activity.finish();
                break;
            case 1:
                holder = MeActivity.companion;
                ConnectActivity.Companion.start(activity);
                break;
            case 2:
                holder = MeActivity.companion;
                Spanned spanned = ProtocolActivity.privacyText;
                // Passes 2 to openProtocol, the same value LinkClickableSpan passes for its action
                // 0.
                ActionHolder.openProtocol(activity, 2);
                break;
            case 3:
                holder = MeActivity.companion;
                FeedbackActivity.companion.start(activity);
                break;
            case 4:
                holder = MeActivity.companion;
                RegisterActivity.DEFAULT_CONFIG.start(activity);
                break;
            case 5:
                holder = MeActivity.companion;
                Toast.makeText(activity, "退出成功", Toast.LENGTH_SHORT).show();
                // Logging out shows a "logged out" toast, overwrites the stored token with an
                // empty string and then closes the screen.
                VipManager.saveString("token", "");
                activity.finish();
                break;
            default:
                holder = MeActivity.companion;
                // Nothing is removed at this point: cancellation runs only if the user taps the
                // positive button, whose DialogClickListener is built with this activity and code
                // 2.
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                builder.setMessage("注销账户会连同VIP资格一起清除，确认注销账户吗？");
                final DialogInterface.OnClickListener listener = new DialogClickListener(activity, 2);
                String text = "确认注销";
                builder.setPositiveButton(text, listener);
                // A null listener means the cancel button just closes the dialog.
                builder.setNegativeButton("取消", null);
                builder.create();
                builder.show();
                break;
        }
    }
}
