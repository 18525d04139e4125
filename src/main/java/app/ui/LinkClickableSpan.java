/*
 * Clickable text span that opens a protocol page when tapped, choosing the page by its action
 * code: 0 calls ActionHolder.openProtocol with 2, and any other code calls it with 1. The page is
 * opened with the context stored at construction, not with the clicked widget's context.
 */
package app.ui;

import android.content.Context;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.evrinix.csdolycamfugufd.protocol.ProtocolActivity;

import app.collage.model.ActionHolder;

public final class LinkClickableSpan extends ClickableSpan {
    public final Context context;
    public final int action;

    public LinkClickableSpan(Context context, int action) {
        super();
        this.action = action;
        this.context = context;
    }

    @Override
    public final void onClick(View widget) {
        int action = this.action;
        Context context = this.context;
        switch (action) {
            case 0:
                // Kotlin null check on the widget; a null widget throws before any page is opened.
                Intrinsics.checkNotNullParameter(widget, "widget");
                Spanned spanned = ProtocolActivity.privacyText;
                ActionHolder.openProtocol(context, 2);
                break;
            default:
                Intrinsics.checkNotNullParameter(widget, "widget");
                spanned = ProtocolActivity.privacyText;
                ActionHolder.openProtocol(context, 1);
                break;
        }
    }
}
