/*
 * Drives the camera screen under Robolectric with two faked cameras, checking the shutter, the
 * timer, the lens switch, pause and resume, the model picker, the paid features and the permission
 * request. setUp resets the shared preferences and the static free-use count, then registers a
 * back and a front camera, so each test starts logged out with exactly one free shot. Tests start
 * the activity through camera() and press buttons through its view binding. They use await() to
 * let background work and main-looper messages finish before reading saved files, toasts or
 * started intents.
 */
package com.evrinix.csdolycamfugufd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.VipManager;
import com.evrinix.csdolycamfugufd.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {
    private Application app;
    /**
     * Directory where saved photos are expected; it may not exist before the first shot, which
     * photos() allows for.
     */
    private File pictures;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so no token or VIP state left by an earlier test is
        // visible when the activity starts.
        VipManager.prefs.edit().clear().commit();
        // A static field keeps its value between tests run in the same process, so it is set back
        // to exactly one free shot here.
        MainActivity.freeUsesLeft = 1;
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FRONT, true);
        // Camera 0 faces back and camera 1 faces front (the CameraInfo facing constants are 0 and
        // 1), both mounted at 90 degrees, so a switch has a second camera to open.
        for (int id = 0; id < 2; id++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = id;
            info.orientation = 90;
            ShadowCamera.addCameraInfo(id, info);
        }
        pictures = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    }

    /**
     * Permission must be granted before the activity is built, because setup() runs it through
     * create, start and resume, where the camera is opened; without it camera stays null.
     */
    private MainActivity camera(boolean permission) {
        if (permission) {
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        }
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Polls up to 500 times, 10 ms apart (about five seconds), idling the main looper each round
     * so posted callbacks such as toasts run; it fails if the condition is still false at the end.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private File[] photos() {
        // listFiles() returns null when the directory is missing or unreadable; an empty array
        // lets callers read length directly.
        File[] files = pictures.listFiles();
        return files == null ? new File[0] : files;
    }

    private Intent nextStarted(MainActivity activity) {
        // Each call takes the next started intent off the shadow's queue, so successive calls see
        // successive launches.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * One free shot writes a decodable JPEG named by thirteen digits and shows the success toast;
     * after that the shutter opens the login panel, then registration, and once a token is stored,
     * the VIP page.
     */
    @Test
    public void shutterSavesOneFreePhotoThenGates() throws Exception {
        MainActivity activity = camera(true);
        assertNotNull(activity.camera);

        activity.getBinding().shutterButton.performClick();
        await(() -> photos().length == 1 && "拍照成功".equals(ShadowToast.getTextOfLatestToast()));
        File photo = photos()[0];
        assertTrue(photo.getName().matches("\\d{13}\\.jpg"));
        assertNotNull(BitmapFactory.decodeFile(photo.getPath()));

        // The free shot is used up: logged out, the WeChat login panel shows instead.
        activity.getBinding().shutterButton.performClick();
        assertEquals(View.VISIBLE, activity.getBinding().loginPanel.getVisibility());
        // The gated press must not have saved a second photo.
        assertEquals(1, photos().length);
        // Panel already open: registration; logged in: the VIP page.
        activity.getBinding().shutterButton.performClick();
        assertEquals(RegisterActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        // Storing any token value counts as logged in for the shutter's gate.
        VipManager.saveString("token", "t");
        activity.getBinding().shutterButton.performClick();
        assertEquals(VipActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    /**
     * With the timer on, a press shows a countdown starting at 5 and takes nothing until five
     * seconds of looper time pass; then one photo is saved, the countdown hides and the click lock
     * is released.
     */
    @Test
    public void timerCountsDownThenShoots() throws Exception {
        MainActivity activity = camera(true);
        activity.getBinding().timerButton.performClick();
        activity.getBinding().shutterButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.getBinding().countdownText.getVisibility());
        assertEquals("5", activity.getBinding().countdownText.getText().toString());
        assertEquals(0, photos().length);

        // idleFor advances Robolectric's clock and runs the delayed countdown messages; the photo
        // may still be written after that, hence the await.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        await(() -> photos().length == 1);
        assertEquals(View.GONE, activity.getBinding().countdownText.getVisibility());
        assertFalse(activity.clickLocked);
    }

    /**
     * A switch first only starts the lens-close animation while camera 0 stays in use; after three
     * seconds of looper time camera 1 is open, the cover has moved up, and the preview callback is
     * bound to the new camera.
     */
    @Test
    public void switchPlaysLensCoverAndOpensTheOtherCamera() throws Exception {
        MainActivity activity = camera(true);
        activity.getBinding().switchCameraButton.performClick();
        assertTrue(activity.closeLensAnimator.isStarted());
        assertEquals(0, activity.cameraId);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, activity.cameraId);
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertTrue(activity.getBinding().lensCover.getTranslationY() < 0);
        await(() -> activity.previewCallback.camera == activity.camera);
    }

    /**
     * Pausing must release the held Camera; resuming opens a new one, read again through
     * screen.get() rather than the released object kept in held.
     */
    @Test
    public void leavingTheScreenGivesTheCameraBackAndReturningOpensItAgain() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        Camera held = screen.get().camera;
        screen.pause();
        assertTrue(shadowOf(held).isReleased());
        screen.resume();
        assertFalse(shadowOf(screen.get().camera).isReleased());
        await(() -> screen.get().previewCallback.camera == screen.get().camera);
    }

    /**
     * A logged-in user choosing list position 1 sets model 2 with the CCD icon; position 2 is
     * VIP-only, so it opens the VIP page and leaves model 2 in place.
     */
    @Test
    public void loggedInUserPicksAFreeModelAndAVipModelOpensTheVipPage() {
        VipManager.saveString("token", "t");
        MainActivity activity = camera(true);
        activity.getBinding().cameraModelButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CameraModelDialog dialog = (CameraModelDialog) activity.getSupportFragmentManager().findFragmentByTag("CameraModelDialog");
        RecyclerView list = dialog.binding.recyclerView;
        // View holders exist only after a layout pass, so the list is measured and laid out into a
        // 1000 by 2000 box before its rows are clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(2, activity.cameraModel);
        assertEquals(R.drawable.model_ccd, shadowOf(activity.getBinding().cameraModelButton.getDrawable()).getCreatedFromResId());

        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(VipActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertEquals(2, activity.cameraModel);
    }

    /**
     * Without VIP the beauty button stays unselected and the login panel opens; after a payment
     * response the same button turns on and the album opens with IS_ADD false.
     */
    @Test
    public void beautyAndAlbumOpenAfterAPayment() {
        MainActivity activity = camera(true);
        activity.getBinding().beautyButton.performClick();
        assertFalse(activity.getBinding().beautyButton.isSelected());
        assertEquals(View.VISIBLE, activity.getBinding().loginPanel.getVisibility());

        // A successful WeChat payment makes the user VIP.
        PayResp paid = new PayResp();
        // A fresh PayResp has errCode 0, the default int value, and is handed straight to the
        // payment entry activity's onResp.
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(paid);
        activity.getBinding().beautyButton.performClick();
        assertTrue(activity.getBinding().beautyButton.isSelected());
        activity.getBinding().albumButton.performClick();
        Intent album = nextStarted(activity);
        assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());
        assertFalse(album.getBooleanExtra("IS_ADD", true));
    }

    /**
     * Built without the camera permission, the activity holds no camera; pressing the shutter
     * shows the explanation popup, requests CAMERA and saves nothing.
     */
    @Test
    public void withoutPermissionAButtonAsksForIt() {
        MainActivity activity = camera(false);
        assertEquals(null, activity.camera);
        activity.getBinding().shutterButton.performClick();
        assertTrue(activity.permissionPopup.isShowing());
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(0, photos().length);
    }
}
