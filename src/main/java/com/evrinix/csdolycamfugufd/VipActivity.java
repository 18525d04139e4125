/*
 * Shows the membership purchase screen: a back button, an agreement link, a pay button and a list
 * of period options from VipTypeAdapter. The list's listener is a VipActivityHolder bound to this
 * activity. selectedPeriod starts as YEAR. Every onResume calls VipManager.checkVip again with a
 * callback to this activity, so the status is rechecked each time the screen returns to the
 * foreground.
 */
package com.evrinix.csdolycamfugufd;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.collage.model.ActionHolder;
import com.evrinix.csdolycamfugufd.adapter.VipTypeAdapter;
import com.evrinix.csdolycamfugufd.databinding.ActivityVipBinding;

import kotlin.Lazy;

import app.listeners.VipManager;
import app.listeners.ViewBindingFactory;
import app.listeners.VipActivityClickListener;
import app.listeners.VipInsetsListener;
import app.listeners.VipActivityHolder;
import app.listeners.PeriodType;
import app.listeners.ActivityCallback;

public final class VipActivity extends AppCompatActivity {

    public static final ActionHolder DEFAULT_OPTIONS = new ActionHolder(20, 0);
    public final Lazy binding;
    public PeriodType selectedPeriod;

    public VipActivity() {
        this.binding = kotlin.LazyKt.lazy(new ViewBindingFactory(13, this));
        this.selectedPeriod = PeriodType.YEAR;
    }

    public final ActivityVipBinding getBinding() {
        return (ActivityVipBinding) binding.getValue();
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(this.getBinding().rootView);
        // The insets listener receives system bar sizes, which matters because the next line lets
        // content draw behind those bars.
        this.getBinding().rootView.setOnApplyWindowInsetsListener(new VipInsetsListener(this));
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
        this.getBinding().backButton.setOnClickListener(new VipActivityClickListener(this, 0));
        this.getBinding().agreementLink.setOnClickListener(new VipActivityClickListener(this, 1));
        this.getBinding().payButton.setOnClickListener(new VipActivityClickListener(this, 2));
        final RecyclerView recyclerView = this.getBinding().vipTypeList;
        final VipTypeAdapter adapter = new VipTypeAdapter();
        // listener is a public field set after construction, so it is assigned before the adapter
        // is attached.
        adapter.listener = new VipActivityHolder(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onResume() {
        super.onResume();
        VipManager.checkVip(new ActivityCallback(this, 3));
    }
}
