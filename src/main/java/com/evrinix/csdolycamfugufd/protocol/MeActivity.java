/*
 * Shows an account menu screen and keeps it in step with the login state. onCreate inflates the
 * layout and checks that every required view exists, keeping most of them in an ActivityMeBinding.
 * It gives each clickable entry its own MeMenuClickListener, told apart by an integer code from 0
 * to 6. onResume runs after onCreate and on every return to the screen. It reads the stored token
 * from VipManager.prefs to choose between the logged-out and logged-in entries, and while
 * HomeActivity.pendingWxCode holds a value it shows the loading layout and starts WxApi.login with
 * a LoginResultCallback.
 */
package com.evrinix.csdolycamfugufd.protocol;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import com.evrinix.csdolycamfugufd.HomeActivity;
import com.evrinix.csdolycamfugufd.databinding.ActivityMeBinding;

import app.listeners.VipManager;
import app.listeners.LoginResultCallback;

import wechat.WxApi;

import app.collage.model.ActionHolder;

import app.ui.MeMenuClickListener;

public final class MeActivity extends AppCompatActivity {
    /**
     * Static instance created once when the class loads, with arguments 3 and 0; nothing in this
     * class reads it.
     */
    public static final ActionHolder companion = new ActionHolder(3, 0);
    /**
     * Set only in onCreate, and every failure path there throws, so whenever onCreate returned
     * normally this is non-null by the time onResume reads it.
     */
    public ActivityMeBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent, so the root only joins the window through setContentView
        // below.
        View root = getLayoutInflater().inflate(2131427366, null, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = 2131230812;
        ImageView back = (ImageView) ViewBindings.findChildViewById(root, 2131230812);
        if (back != null) {
            missingId = 2131230844;
            // This button is only checked for presence and is not passed to the binding, yet a
            // missing one still aborts creation.
            if ((AppCompatButton) ViewBindings.findChildViewById(root, 2131230844) != null) {
                missingId = 2131230846;
                TextView accountText = (TextView) ViewBindings.findChildViewById(root, 2131230846);
                if (accountText != null) {
                    missingId = 2131230878;
                    AppCompatButton contactButton = (AppCompatButton) ViewBindings.findChildViewById(root, 2131230878);
                    if (contactButton != null) {
                        missingId = 2131230954;
                        AppCompatButton logoutButton = (AppCompatButton) ViewBindings.findChildViewById(root, 2131230954);
                        if (logoutButton != null) {
                            missingId = 2131230959;
                            AppCompatButton feedbackButton = (AppCompatButton) ViewBindings.findChildViewById(root, 2131230959);
                            if (feedbackButton != null) {
                                missingId = 2131231080;
                                AppCompatButton loginButton = (AppCompatButton) ViewBindings.findChildViewById(root,
                                        2131231080);
                                if (loginButton != null) {
                                    missingId = 2131231202;
                                    AppCompatButton privacyButton = (AppCompatButton) ViewBindings.findChildViewById(root,
                                            2131231202);
                                    if (privacyButton != null) {
                                        missingId = 2131231210;
                                        FrameLayout loadingLayout = (FrameLayout) ViewBindings.findChildViewById(root,
                                                2131231210);
                                        if (loadingLayout != null) {
                                            missingId = 2131231211;
                                            // Like the button checked earlier, this layout is
                                            // required but not kept in the binding.
                                            if ((LinearLayoutCompat) ViewBindings.findChildViewById(root, 2131231211)
                                                    != null) {
                                                // The layout's root must be a RelativeLayout, or
                                                // this cast throws ClassCastException.
                                                RelativeLayout rootLayout = (RelativeLayout) root;
                                                // Argument order must match the binding's
                                                // constructor. Five of these views are
                                                // AppCompatButton, so swapping two of them would
                                                // compile and silently wire the wrong button.
                                                this.binding = new ActivityMeBinding(rootLayout, back, accountText,
                                                        contactButton, logoutButton, feedbackButton, loginButton,
                                                        privacyButton, loadingLayout);
                                                setContentView(rootLayout);
                                                // Applied after setContentView, from a color
                                                // resource resolved against this activity.
                                                getWindow().setStatusBarColor(ContextCompat.getColor(this, 2131034145));
                                                ActivityMeBinding activityMeBinding = this.binding;
                                                if (activityMeBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                // Each entry gets a separate listener instance. The
                                                // codes are back 0 (via DEFAULT_FLAG), contact 1,
                                                // privacy 2, feedback 3, login 4, logout 5 and
                                                // account text 6; so tapping the feedback button
                                                // runs a listener built with 3.
                                                MeMenuClickListener meMenuClickListener = new MeMenuClickListener(this,
                                                        ProtocolDialog.DEFAULT_FLAG);
                                                activityMeBinding.back.setOnClickListener(meMenuClickListener);
                                                ActivityMeBinding activityMeBinding2 = this.binding;
                                                if (activityMeBinding2 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                MeMenuClickListener meMenuClickListener2 = new MeMenuClickListener(this, 1);
                                                activityMeBinding2.contactButton.setOnClickListener(meMenuClickListener2);
                                                ActivityMeBinding activityMeBinding3 = this.binding;
                                                if (activityMeBinding3 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                MeMenuClickListener meMenuClickListener3 = new MeMenuClickListener(this, 2);
                                                activityMeBinding3.privacyButton.setOnClickListener(meMenuClickListener3);
                                                ActivityMeBinding activityMeBinding4 = this.binding;
                                                if (activityMeBinding4 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                MeMenuClickListener meMenuClickListener4 = new MeMenuClickListener(this, 3);
                                                activityMeBinding4.feedbackButton.setOnClickListener(meMenuClickListener4);
                                                ActivityMeBinding activityMeBinding5 = this.binding;
                                                if (activityMeBinding5 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                MeMenuClickListener meMenuClickListener5 = new MeMenuClickListener(this, 4);
                                                activityMeBinding5.loginButton.setOnClickListener(meMenuClickListener5);
                                                ActivityMeBinding activityMeBinding6 = this.binding;
                                                if (activityMeBinding6 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                MeMenuClickListener meMenuClickListener6 = new MeMenuClickListener(this, 5);
                                                activityMeBinding6.logoutButton.setOnClickListener(meMenuClickListener6);
                                                ActivityMeBinding activityMeBinding7 = this.binding;
                                                if (activityMeBinding7 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                MeMenuClickListener meMenuClickListener7 = new MeMenuClickListener(this, 6);
                                                // The account text is made clickable even though
                                                // onResume hides it while no token is stored.
                                                activityMeBinding7.accountText.setOnClickListener(meMenuClickListener7);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId names the first required view absent, in lookup order. For example, if every
        // view up to the login button is found but the privacy button is not, it reports
        // 2131231202.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Without a stored token only the login entry is shown; otherwise logout and account entries
        if ("".equals(VipManager.prefs.getString("token", ""))) {
            // A missing key returns the default "", so an absent token and an empty stored token
            // both land in this branch.
            ActivityMeBinding activityMeBinding = this.binding;
            if (activityMeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 0 is View.VISIBLE and 8 is View.GONE; in this branch the logout and account entries
            // are hidden.
            activityMeBinding.loginButton.setVisibility(View.VISIBLE);
            activityMeBinding.logoutButton.setVisibility(View.GONE);
            activityMeBinding.accountText.setVisibility(View.GONE);
        } else {
            // Each visibility change re-reads the binding field; all three reads get the object
            // set in onCreate.
            ActivityMeBinding activityMeBinding2 = this.binding;
            if (activityMeBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityMeBinding2.loginButton.setVisibility(View.GONE);
            ActivityMeBinding activityMeBinding3 = this.binding;
            if (activityMeBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityMeBinding3.logoutButton.setVisibility(View.VISIBLE);
            ActivityMeBinding activityMeBinding4 = this.binding;
            if (activityMeBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityMeBinding4.accountText.setVisibility(View.VISIBLE);
        }
        // Checked independently of the token branch above; while HomeActivity.pendingWxCode is
        // non-empty, every resume shows the loading layout and calls WxApi.login again.
        if (!"".equals(HomeActivity.pendingWxCode)) {
            // A null pendingWxCode also enters this branch, because "".equals(null) is false.
            ActivityMeBinding activityMeBinding5 = this.binding;
            if (activityMeBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Shown before the login call starts; nothing in this method sets it back to GONE.
            activityMeBinding5.loadingLayout.setVisibility(View.VISIBLE);
            // The callback receives this activity and the code 3; pendingWxCode is only read here,
            // never cleared.
            WxApi.login(HomeActivity.pendingWxCode, new LoginResultCallback(this, 3));
        }
    }
}
