/*
 * Shows a feedback screen. onCreate inflates its layout and checks that the back image, the submit
 * button and the text field are all present, then wraps them in an ActivityFeedbackBinding. It
 * gives the back image and the submit button each a FeedbackSubmitListener, built with 0 and 1
 * respectively. The binding field is set once in onCreate and read right after to attach the
 * listeners.
 */
package com.evrinix.csdolycamfugufd.protocol;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import com.evrinix.csdolycamfugufd.databinding.ActivityFeedbackBinding;

import app.collage.model.ActionHolder;

import app.ui.FeedbackSubmitListener;

public final class FeedbackActivity extends AppCompatActivity {
    /**
     * Static instance created once when the class loads, with arguments 2 and 0; nothing in this
     * class reads it.
     */
    public static final ActionHolder companion = new ActionHolder(2, 0);
    public ActivityFeedbackBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent, so the root only joins the window through setContentView
        // below.
        View root = getLayoutInflater().inflate(2131427361, null, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = 2131230812;
        ImageView back = (ImageView) ViewBindings.findChildViewById(root, 2131230812);
        if (back != null) {
            missingId = 2131230872;
            AppCompatButton submitButton = (AppCompatButton) ViewBindings.findChildViewById(root, 2131230872);
            if (submitButton != null) {
                missingId = 2131230882;
                AppCompatEditText contentEdit = (AppCompatEditText) ViewBindings.findChildViewById(root, 2131230882);
                if (contentEdit != null) {
                    // The layout's root must be a LinearLayoutCompat, or this cast throws
                    // ClassCastException.
                    LinearLayoutCompat rootLayout = (LinearLayoutCompat) root;
                    this.binding = new ActivityFeedbackBinding(rootLayout, back, submitButton, contentEdit);
                    setContentView(rootLayout);
                    // Applied after setContentView, from a color resource resolved against this
                    // activity.
                    getWindow().setStatusBarColor(ContextCompat.getColor(this, 2131034145));
                    ActivityFeedbackBinding activityFeedbackBinding = this.binding;
                    // binding was assigned just above, so this check only throws if that
                    // assignment is moved or removed.
                    if (activityFeedbackBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    FeedbackSubmitListener onClickListener = new FeedbackSubmitListener(this,
                            ProtocolDialog.DEFAULT_FLAG);
                    activityFeedbackBinding.back.setOnClickListener(onClickListener);
                    ActivityFeedbackBinding activityFeedbackBinding2 = this.binding;
                    if (activityFeedbackBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Same listener type as the back image, told apart only by the integer: 0 for
                    // back, 1 for submit.
                    FeedbackSubmitListener onClickListener2 = new FeedbackSubmitListener(this, 1);
                    activityFeedbackBinding2.submitButton.setOnClickListener(onClickListener2);
                    return;
                }
            }
        }
        // Reached when any of the three lookups returns null, and missingId then names the first
        // view not found. For example, if the back image exists but the submit button does not, it
        // reports 2131230872.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
