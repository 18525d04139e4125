/*
 * Transparent popup that inflates one of two layouts chosen by kind. Kind 1 inflates dialog_tip
 * with a keyword and a message text; any other kind inflates dialog_action with an icon, an OK
 * button and a message text. The constructor looks each required child up by ID and stores the
 * matching binding, and the setters later cast it back to the type they expect. In action popups
 * the button opens the app's settings page and the icon dismisses the popup.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import com.evrinix.csdolycamfugufd.R;
import com.evrinix.csdolycamfugufd.databinding.DialogActionBinding;
import com.evrinix.csdolycamfugufd.databinding.DialogTipBinding;

public final class TipPopupWindow extends PopupWindow {

    public final ViewBinding binding;
    /**
     * Kept so setMessage can cast the binding to the type of the layout it writes into.
     */
    public final int kind;

    public TipPopupWindow(Context context, int kind) {
        super(context);
        this.kind = kind;
        String name;
        // Each required child is looked up in turn while i holds the ID being checked, so if one
        // is missing the error names exactly that ID.
        if (kind != 1) {
            Intrinsics.checkNotNullParameter(context, "context");
            View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_action, null, false);
            int i = R.id.icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
            if (imageView != null) {
                i = R.id.ok;
                AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.ok);
                if (appCompatButton != null) {
                    i = R.id.textView;
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView);
                    if (textView != null) {
                        this.binding = new DialogActionBinding((LinearLayoutCompat) rootView, imageView, appCompatButton, textView);
                        // Full-width, content-height params make the popup span the width of its
                        // anchor area and grow only as tall as its content.
                        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        setContentView(rootView);
                        // Replacing the default popup background with a transparent one leaves
                        // only the inflated layout visible.
                        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        appCompatButton.setOnClickListener(new OpenSettingsOrExitListener(context, 0));
                        // DismissOrFinishListener with action 0 casts its target to TipPopupWindow
                        // and dismisses this popup.
                        imageView.setOnClickListener(new DismissOrFinishListener(0, this));
                        return;
                    }
                }
            }
            // Reached only when a lookup returned null; getResourceName turns the last ID tried
            // into its readable name for the message.
            name = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        Intrinsics.checkNotNullParameter(context, "context");
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_tip, null, false);
        int i = R.id.keyWord;
        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.keyWord);
        if (textView2 != null) {
            i = R.id.textView;
            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView);
            if (textView3 != null) {
                this.binding = new DialogTipBinding((LinearLayout) rootView, textView2, textView3);
                rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                setContentView(rootView);
                setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                return;
            }
        }
        // Same failure path for the tip layout: i is R.id.keyWord or R.id.textView, depending on
        // which lookup failed.
        name = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * Valid only when the popup was built with kind 1; otherwise binding is a DialogActionBinding
     * and this cast throws ClassCastException.
     */
    public final void setTipText(String text) {
        ((DialogTipBinding) binding).keyWord.setText(text);
    }

    /**
     * Kind 0 writes into the action layout's message view; every other kind writes into the tip
     * layout's message view.
     */
    public final void setMessage(String text) {
        int kind = this.kind;
        ViewBinding binding = this.binding;
        switch (kind) {
            case 0:
                // Kotlin null check: null text throws before any view is changed.
                Intrinsics.checkNotNullParameter(text, "text");
                ((DialogActionBinding) binding).textView.setText(text);
                break;
            default:
                Intrinsics.checkNotNullParameter(text, "text");
                ((DialogTipBinding) binding).textView.setText(text);
                break;
        }
    }
}
