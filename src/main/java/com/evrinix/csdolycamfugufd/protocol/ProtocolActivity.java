package com.evrinix.csdolycamfugufd.protocol;

import android.os.Bundle;
import android.text.Spanned;
import android.text.SpannedString;

import androidx.appcompat.app.AppCompatActivity;

import com.evrinix.csdolycamfugufd.databinding.ActivityProtocolBinding;

import app.listeners.ViewBindingFactory;
import app.ui.DismissOrFinishListener;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Shows one of the two documents named by the extra PROTOCOL_TYPE: 1 the user agreement, 2 the
 * privacy policy. The documents themselves are not in the code; their texts here are placeholders.
 */
public final class ProtocolActivity extends AppCompatActivity {
    public static final Spanned privacyText = new SpannedString("隐私政策正文（占位文本）。");
    public static final Spanned agreementText = new SpannedString("用户协议正文（占位文本）。");

    public final Lazy binding = LazyKt.lazy(new ViewBindingFactory(15, this));

    public final ActivityProtocolBinding getBinding() {
        return (ActivityProtocolBinding) binding.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        boolean privacy = getIntent().getIntExtra("PROTOCOL_TYPE", 1) == 2;
        getBinding().title.setText(privacy ? "隐私政策" : "用户协议");
        getBinding().content.setText(privacy ? privacyText : agreementText);
        getBinding().back.setOnClickListener(new DismissOrFinishListener(1, this));
    }
}
