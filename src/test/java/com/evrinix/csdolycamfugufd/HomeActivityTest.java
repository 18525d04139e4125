/*
 * Drives HomeActivity under Robolectric in three account states, each written to the static prefs
 * before launch: an empty token with VIP flag 0, a token with flag 0, and a token with flag 1.
 * Each test calls open first, which writes the prefs, grants the image permission and builds the
 * activity. Tests then tap entries through click and compare the class each tap started. The
 * @Before method resets state that would otherwise carry over between tests. The camera tests
 * instead follow the permission request and feed its result back through
 * onRequestPermissionsResult.
 */
package com.evrinix.csdolycamfugufd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.evrinix.csdolycamfugufd.baidubce.DefinitionActivity;
import com.evrinix.csdolycamfugufd.databinding.ActivityHomeBinding;
import com.evrinix.csdolycamfugufd.databinding.DialogActionBinding;
import com.evrinix.csdolycamfugufd.protocol.MeActivity;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.listeners.VipManager;

/** Home: the six entries behind their gates, for a logged-out user, a logged-in one, and a VIP. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * STORAGE is granted by open before every activity build, while CAMERA is granted or denied
     * only inside the camera tests, so its request can be observed.
     */
    private static final String STORAGE = Manifest.permission.READ_MEDIA_IMAGES;
    private static final String CAMERA = Manifest.permission.CAMERA;
    private HomeActivity home;
    private ActivityHomeBinding b;

    /**
     * Runs before each test; clearing the prefs removes any token and VIP flag, which leaves the
     * logged-out state.
     */
    @Before
    public void loggedOut() throws ReflectiveOperationException {
        // The prefs object is static and outlives one test's application.
        VipManager.prefs.edit().clear().commit();
        // So does the picker library's double-tap guard, which would take a new test's first tap
        // for a double tap.
        Field lastTap = DoubleUtils.class.getDeclaredField("lastClickTime");
        // setLong with a null target works only because the field is static; getDeclaredField with
        // setAccessible reaches it whatever its access modifier.
        lastTap.setAccessible(true);
        lastTap.setLong(null, 0L);
    }

    /**
     * commit writes synchronously, so token and flag are stored before setup creates the activity;
     * an empty token is how the tests express logged out.
     */
    private void open(String token, int vipFlag) {
        // The VIP flag is written here by test code only.
        VipManager.prefs.edit().putString("token", token).putInt("vip_flag", vipFlag).commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        // setup takes the activity through create, start and resume, so its views and listeners
        // exist before the first tap; home and b are replaced on every call.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        b = home.getBinding();
    }

    /** Taps a view a second after the last tap, and answers the screen it started, or null. */
    private Class<?> click(View view) {
        // Advancing the main looper clock one second runs work due by then and spaces each tap
        // away from the previous one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        // getNextStartedActivity consumes the oldest recorded start, so each click reads at most
        // one intent, and a tap that starts nothing yields null.
        Intent next = shadowOf(home).getNextStartedActivity();
        // A permission request starts the system's dialog, which names no class.
        if (next == null || next.getComponent() == null) return null;
        try {
            // Mapping the component name back to a Class lets tests compare against class
            // literals; an unknown name fails the test rather than returning null.
            return Class.forName(next.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void loggedOutGetsLoginPanelThenRegister() {
        open("", 0);
        // The banner shows the home banner image.
        assertEquals(R.drawable.img_home_banner, b.banner.getAdapter().getData(0));
        // For each gated entry, the first tap starts nothing and shows the login panel. A second
        // tap while the panel is up starts RegisterActivity, and the close button hides the panel
        // again, so the next entry starts from a hidden panel.
        for (View entry : new View[]{b.retroButton, b.definitionButton, b.curveButton, b.collageButton}) {
            assertNull(click(entry));
            assertEquals(View.VISIBLE, b.loginLayout.getVisibility());
            assertEquals(RegisterActivity.class, click(entry));
            assertNull(click(b.loginCloseButton));
            assertEquals(View.GONE, b.loginLayout.getVisibility());
        }
        // The me entry is not gated: it opens MeActivity even with an empty token.
        assertEquals(MeActivity.class, click(b.meButton));
    }

    @Test
    public void loggedInWithoutVipGetsRetroButVipPageForTheRest() {
        open("token-1", 0);
        // With a token but flag 0, only retro reaches the picker and records its function name;
        // the other three entries lead to VipActivity.
        assertEquals(PictureSelectorSupporterActivity.class, click(b.retroButton));
        assertEquals("FUNC_RETRO", home.selectedFunction);
        for (View entry : new View[]{b.definitionButton, b.curveButton, b.collageButton}) {
            assertEquals(VipActivity.class, click(entry));
        }
    }

    @Test
    public void vipPicksAnImageForTheEditorItNames() {
        open("token-1", 1);
        View[] entries = {b.retroButton, b.definitionButton, b.curveButton};
        Class<?>[] editors = {RetroActivity.class, DefinitionActivity.class, CurveActivity.class};
        Uri picked = Uri.parse("content://media/external/images/media/7");
        for (int i = 0; i < entries.length; i++) {
            assertEquals(PictureSelectorSupporterActivity.class, click(entries[i]));
            LocalMedia media = new LocalMedia();
            media.setPath(picked.toString());
            ArrayList<LocalMedia> result = new ArrayList<>();
            result.add(media);
            // Rather than driving the picker screen, the test calls the result listener held in
            // the picker library's shared config with one picked item, as a finished pick would.
            SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
            Intent next = shadowOf(home).getNextStartedActivity();
            // Index i pairs an entry with its editor (retro to RetroActivity, definition to
            // DefinitionActivity, curve to CurveActivity), and IMAGE_URI must equal the Uri parsed
            // from the path that was set.
            assertEquals(editors[i].getName(), next.getComponent().getClassName());
            assertEquals(picked, next.getParcelableExtra("IMAGE_URI"));
        }
        // The collage entry goes straight to its selection screen, with no picker step.
        assertEquals(RetroCollageSelectActivity.class, click(b.collageButton));
    }

    @Test
    public void cameraExplainsAndAsksPermissionThenOpensCamera() {
        open("", 0);
        // The first camera tap only shows the explanation dialog and requests CAMERA, so no class
        // is started.
        assertNull(click(b.cameraButton));
        assertTrue(home.permissionDialog.isShowing());
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(CAMERA, request.requestedPermissions[0]);
        // The shadowed application is granted CAMERA too, so its permission state agrees with the
        // GRANTED result passed next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertFalse(home.permissionDialog.isShowing());
        // Once the grant arrives, the explanation closes and MainActivity is the next screen
        // started.
        assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // After a refusal only the tip pointing to the settings shows, and nothing is asked.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(CAMERA);
        shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, true);
        assertNull(click(b.cameraButton));
        assertTrue(home.permissionTip.isShowing());
        assertEquals("相机权限未授权，无法正常使用功能，请前往手机设置开启权限",
                ((DialogActionBinding) home.permissionTip.binding).textView.getText().toString());
    }

    @Test
    public void refusedCameraPermissionClosesTheExplanationAndOpensNothing() {
        open("", 0);
        assertNull(click(b.cameraButton));
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        // Only the result array says denied here, and the shadowed application is left untouched.
        // The explanation must still close, and no screen may start.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(home.permissionDialog.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
