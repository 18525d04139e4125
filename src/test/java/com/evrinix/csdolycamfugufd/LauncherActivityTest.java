/*
 * Checks LauncherActivity's consent flow under Robolectric, where the have_protocol_accepted flag
 * in the static prefs tells a first start from a later one. start builds the launcher up to
 * resumed. On a first start, a ProtocolDialog must show and nothing may start until agree is
 * tapped. assertWentHome checks the way out to HomeActivity: the started intent, its task flags,
 * and the launcher finishing.
 */
package com.evrinix.csdolycamfugufd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.evrinix.csdolycamfugufd.protocol.ProtocolActivity;
import com.evrinix.csdolycamfugufd.protocol.ProtocolDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.listeners.VipManager;

/** Start: consent dialog on the first start, then the splash ad stand-in (no ad), then home. */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    @Before
    public void firstStart() {
        // The prefs object is static and outlives one test's application.
        VipManager.prefs.edit().clear().commit();
    }

    private static LauncherActivity start() {
        return Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    private static void assertWentHome(LauncherActivity launcher) {
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The flags must equal NEW_TASK | CLEAR_TASK exactly, so any extra flag on the intent
        // fails this check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void firstStartShowsConsentAndAgreeGoesHome() {
        LauncherActivity launcher = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProtocolDialog && dialog.isShowing());
        // Nothing has started yet, so the launcher waits on consent before going anywhere.
        assertNull(shadowOf(launcher).getNextStartedActivity());

        dialog.findViewById(R.id.protocol_agree).performClick();
        // Agreeing stores the same flag that secondStartGoesStraightHome seeds by hand.
        assertTrue(VipManager.prefs.getBoolean("have_protocol_accepted", false));
        assertFalse(dialog.isShowing());
        assertWentHome(launcher);
    }

    @Test
    public void secondStartGoesStraightHome() {
        VipManager.prefs.edit().putBoolean("have_protocol_accepted", true).commit();
        LauncherActivity launcher = start();
        // No dialog at all is expected once consent was stored.
        assertNull(ShadowDialog.getLatestDialog());
        assertWentHome(launcher);
    }

    @Test
    public void disagreeClosesLauncher() {
        LauncherActivity launcher = start();
        ShadowDialog.getLatestDialog().findViewById(R.id.protocol_exit).performClick();
        assertTrue(launcher.isFinishing());
        // Exiting finishes the launcher without going home and leaves consent unstored, so the
        // next start asks again.
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertFalse(VipManager.prefs.getBoolean("have_protocol_accepted", false));
    }

    @Test
    public void consentLinksOpenAgreementAndPrivacy() {
        LauncherActivity launcher = start();
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.protocol_text);
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        // The loop expects links[0] to open the agreement and links[1] the privacy page, matching
        // the titles array by index.
        assertEquals(2, links.length);
        String[] titles = {"用户协议", "隐私政策"};
        for (int i = 0; i < 2; i++) {
            links[i].onClick(text);
            Intent intent = shadowOf(launcher).getNextStartedActivity();
            // Each started intent builds a real ProtocolActivity, whose title shows which document
            // the link chose; back must finish that page.
            ProtocolActivity page = Robolectric.buildActivity(ProtocolActivity.class, intent).setup().get();
            assertEquals(titles[i], page.getBinding().title.getText().toString());
            page.getBinding().back.performClick();
            assertTrue(page.isFinishing());
        }
    }
}
