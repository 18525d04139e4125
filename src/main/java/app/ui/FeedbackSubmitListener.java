/*
 * Handles the two buttons of FeedbackActivity. Action 0 closes the screen, and any other action
 * checks the feedback field and confirms the submission with a toast. Only the length of the text
 * is checked here.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import com.evrinix.csdolycamfugufd.databinding.ActivityFeedbackBinding;
import com.evrinix.csdolycamfugufd.protocol.FeedbackActivity;

import app.collage.model.ActionHolder;

public final class FeedbackSubmitListener implements View.OnClickListener {
    public final FeedbackActivity activity;
    public final int action;

    public FeedbackSubmitListener(FeedbackActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        FeedbackActivity activity = this.activity;
        switch (action) {
            case 0:
                ActionHolder holder = FeedbackActivity.companion;
                activity.finish();
                break;
            default:
                holder = FeedbackActivity.companion;
                ActivityFeedbackBinding feedbackBinding = activity.binding;
                // binding is a Kotlin lateinit property set elsewhere in the activity; if it is
                // still null, the call below raises UninitializedPropertyAccessException naming
                // "binding".
                if (feedbackBinding != null) {
                    boolean ifEmpty;
                    CharSequence text4Feedback = feedbackBinding.editFeedback.getText();
                    // Null and zero-length text both count as empty; whitespace-only text such as
                    // " " has length 1 and passes.
                    ifEmpty = text4Feedback == null || text4Feedback.length() == 0;
                    // Empty input shows a short "content is empty" toast and keeps the screen
                    // open; otherwise a long thank-you toast is shown and the activity finishes.
                    if (ifEmpty) {
                        Toast.makeText(activity, "内容为空", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(activity, "提交成功，感谢您的反馈", Toast.LENGTH_LONG).show();
                        activity.finish();
                    }
                    break;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                // Never reached, because the Kotlin call above always throws; it only marks the
                // branch as ending for the compiler.
                throw null;
        }
    }
}
