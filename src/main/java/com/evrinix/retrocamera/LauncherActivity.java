package com.evrinix.retrocamera;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.BaseActivity;
import bindings.ActivityLauncherBinding;
import dialog.ProtocolDialog;
import functions.Producer;
import lazy.SafeLazy;
import util.BaseLambda;

public final class LauncherActivity extends BaseActivity {

    /**
     * The binding is inflated on the first getValue(), which onCreate makes, and reused after
     * that.
     */
    public final SafeLazy binding;

    public LauncherActivity() {
        BindingInitializer initializer = new BindingInitializer();
        binding = new SafeLazy<>(initializer);
    }

    private final class BindingInitializer extends BaseLambda implements Producer {
        BindingInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            View inflate = getLayoutInflater().inflate(com.evrinix.csdolycamfugufd.R.layout.activity_launcher, null, false);
            if (inflate != null) {
                return new ActivityLauncherBinding((ConstraintLayout) inflate);
            }
            throw new NullPointerException("rootView");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((ActivityLauncherBinding) binding.getValue()).rootView);
        // An absent flag counts as not accepted. Until it is stored as true, only the protocol
        // dialog shows and MainActivity is never started from here.
        if (!(Prefs.preferences.getBoolean("have_protocol_accepted", false))) {
            new ProtocolDialog(this).show();
            return;
        }
        // The new task is cleared, so Back from MainActivity does not return to this screen.
        Intent intent = new Intent(this, MainActivity.class);
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        intent.setFlags(268468224);
        startActivity(intent);
    }
}
