/*
 * Click handler whose behaviour is fixed by the action code given at construction: 0 dismisses a
 * TipPopupWindow, and any other value finishes a ProtocolActivity. The target must have the type
 * that matches the action, or the cast in onClick throws ClassCastException.
 */
package app.ui;

import android.text.Spanned;
import android.view.View;

import com.evrinix.csdolycamfugufd.protocol.ProtocolActivity;

public final class DismissOrFinishListener implements View.OnClickListener {
    public final Object target;
    public final int action;

    public DismissOrFinishListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
                TipPopupWindow popupWindow = (TipPopupWindow) target;
                popupWindow.dismiss();
                break;
            default:
                ProtocolActivity protocolActivity = (ProtocolActivity) target;
                Spanned spanned = ProtocolActivity.privacyText;
                protocolActivity.finish();
                break;
        }
    }
}
