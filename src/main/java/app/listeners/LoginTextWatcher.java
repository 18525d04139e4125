/*
 * Copies each edit of a login field into the login activity: index 0 mirrors the text into phone,
 * and any other index into password.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.evrinix.csdolycamfugufd.LoginActivity;

public final class LoginTextWatcher implements TextWatcher {
    public final int index;
    public final LoginActivity activity;

    public LoginTextWatcher(LoginActivity loginActivity, int i) {
        this.index = i;
        this.activity = loginActivity;
    }

    /**
     * The before and after hooks do nothing; all of the work happens in onTextChanged.
     */
    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * Runs on every change and stores the field's whole current text, not the changed range, so
     * the activity always holds the latest value.
     */
    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        LoginActivity loginActivity = this.activity;
        switch (this.index) {
            case 0:
                loginActivity.phone = String.valueOf(charSequence);
                return;
            default:
                loginActivity.password = String.valueOf(charSequence);
                return;
        }
    }
}
