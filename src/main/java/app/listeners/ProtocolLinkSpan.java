/*
 * Makes part of the login screen's text clickable and opens an agreement page through
 * ActionHolder.openProtocol, passing 2 for index 0 and 1 for any other index.
 */
package app.listeners;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import com.evrinix.csdolycamfugufd.LoginActivity;
import com.evrinix.csdolycamfugufd.protocol.ProtocolActivity;

import app.collage.model.ActionHolder;

public final class ProtocolLinkSpan extends ClickableSpan {
    /**
     * Only 0 gets its own page type; every other value opens page type 1.
     */
    public final int index;
    public final LoginActivity activity;

    public ProtocolLinkSpan(LoginActivity loginActivity, int i) {
        this.index = i;
        this.activity = loginActivity;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        LoginActivity loginActivity = this.activity;
        switch (this.index) {
            case 0:
                Spanned spanned2 = ProtocolActivity.privacyText;
                ActionHolder.openProtocol(loginActivity, 2);
                return;
            default:
                Spanned spanned = ProtocolActivity.privacyText;
                ActionHolder.openProtocol(loginActivity, 1);
                return;
        }
    }
}
