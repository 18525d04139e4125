/*
 * Mirrors a text field into RegisterActivity: mode 0 writes the phone field and any other mode
 * writes the password field, so RegisterClickListener reads the latest text without querying the
 * views.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.evrinix.csdolycamfugufd.RegisterActivity;

public final class RegisterTextWatcher implements TextWatcher {
   public final int mode;

   public final RegisterActivity activity;

  public RegisterTextWatcher(RegisterActivity registerActivity, int i) {
    this.mode = i;
    this.activity = registerActivity;
  }

   @Override
   public void afterTextChanged(Editable s) {
   }

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   /**
    * This runs on every edit and stores the full current text, not just the changed part.
    */
   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
    switch (this.mode) {
      case 0:
        this.activity.phone = String.valueOf(s);
        break;
      default:
        this.activity.password = String.valueOf(s);
    }

    }
}
