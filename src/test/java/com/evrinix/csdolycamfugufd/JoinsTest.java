package com.evrinix.csdolycamfugufd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.evrinix.csdolycamfugufd.protocol.MeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.collage.model.ActionHolder;
import app.listeners.VipManager;

/** The joined companion (ActionHolder) and permission callback, on the branches the screens' tests leave out. */
@RunWith(RobolectricTestRunner.class)
public class JoinsTest {

    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void startOpensTheScreenOfItsKindAndAnUnlistedKindOpensMe() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        ConnectActivity.Companion.start(activity);
        assertEquals(ConnectActivity.class.getName(), next(activity));
        // Kind 7 is not an accepted kind: the constructor turns it into 0.
        new ActionHolder(7, 0).start(activity);
        assertEquals(MeActivity.class.getName(), next(activity));
    }

    @Test
    public void refusedCameraPermissionClosesTheExplanationAndOpensNothing() {
        VipManager.prefs.edit().clear().commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.getBinding().cameraButton.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        shadowOf(home).getNextStartedActivity(); // the system's permission prompt
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1});
        assertFalse(home.permissionDialog.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
