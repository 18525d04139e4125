package com.evrinix.csdolycamfugufd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.youth.banner.Banner;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServerRule;

/**
 * The program's start (not a test): `mvn -B test -Dtest=Start`. It runs the app in its host,
 * Robolectric, as a user would: with the stand-in server of stubs/server up, it opens the app's launch
 * screen through the app's Application, prints what the consent dialog shows, taps "agree", and
 * prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity launcher = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Dialog consent = ShadowDialog.getLatestDialog();
        System.out.println("\n== " + launcher.getClass().getSimpleName() + " shows the consent dialog:");
        print(consent.findViewById(android.R.id.content), "  ");

        System.out.println("\n> tap \"" + ((TextView) consent.findViewById(R.id.protocol_agree)).getText() + "\"");
        consent.findViewById(R.id.protocol_agree).performClick();
        Activity home = open(shadowOf(launcher).getNextStartedActivity());
        System.out.println("\n== " + home.getClass().getSimpleName() + " shows:");
        print(home.findViewById(android.R.id.content), "  ");
    }

    /** Starts the screen an intent names, up to resumed. */
    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** One line per visible view: its type, id name and text. */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException generated) {
                // an id made at run time has no name
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(": ").append(((TextView) view).getText().toString().replace("\n", "\n" + indent + "    "));
        }
        System.out.println(line);
        if (view instanceof ViewGroup && !(view instanceof Banner)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
