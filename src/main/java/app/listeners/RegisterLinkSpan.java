/*
 * Makes a link in RegisterActivity's text clickable and opens a protocol page through
 * ActionHolder.
 */
package app.listeners;

import android.text.style.ClickableSpan;

import app.collage.model.ActionHolder;
import com.evrinix.csdolycamfugufd.RegisterActivity;

public final class RegisterLinkSpan extends ClickableSpan {
    public final int type;
    public final RegisterActivity activity;

    public RegisterLinkSpan(RegisterActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View widget) {
        int type = this.type;
        RegisterActivity activity = this.activity;

        int protocolType;
        // Type 0 opens protocol 2 and every other type opens protocol 1, so spans built with types
        // 0 and 1 open different protocols.
        switch (type) {
            case 0:
                protocolType = 2;
                ActionHolder.openProtocol(activity, protocolType);
                return;

            default:
                protocolType = 1;
                ActionHolder.openProtocol(activity, protocolType);
                return;
        }
    }
}
