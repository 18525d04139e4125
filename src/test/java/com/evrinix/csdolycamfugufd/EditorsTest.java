package com.evrinix.csdolycamfugufd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import app.listeners.VipManager;

import com.evrinix.csdolycamfugufd.baidubce.DefinitionActivity;
import com.evrinix.csdolycamfugufd.databinding.ActivityAdjustColorBinding;
import com.evrinix.csdolycamfugufd.databinding.ActivityCurveBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import stubserver.StubServerRule;

/** The four photo editors, each started with a picture made here: left half brown, right half light grey. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorsTest {
    @ClassRule
    public static final StubServerRule server = new StubServerRule();
    private static final int BROWN = Color.rgb(100, 80, 60);

    private Application app;
    private Uri picture;
    private final ByteArrayOutputStream gallery = new ByteArrayOutputStream();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 200, 200));
        for (int y = 0; y < 16; y++) {
            for (int x = 0; x < 8; x++) {
                bitmap.setPixel(x, y, BROWN);
            }
        }
        File file = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        picture = Uri.fromFile(file);
        Uri images = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
        shadowOf(app.getContentResolver()).setNextDatabaseIdForInserts(1);
        shadowOf(app.getContentResolver()).registerOutputStream(Uri.withAppendedPath(images, "1"), gallery);
        setVip(0);
    }

    @After
    public void tearDown() {
        setVip(0);
    }

    private static void setVip(int flag) {
        VipManager.prefs.edit().putInt("vip_flag", flag).remove("HAVE_PAY_INVOKED").commit();
    }

    private <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type, new Intent(app, type).putExtra("IMAGE_URI", picture)).setup().get();
    }

    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private static void assertColor(int expected, int actual, int tolerance) {
        assertTrue(Integer.toHexString(actual), Math.abs(Color.red(expected) - Color.red(actual)) <= tolerance
                && Math.abs(Color.green(expected) - Color.green(actual)) <= tolerance
                && Math.abs(Color.blue(expected) - Color.blue(actual)) <= tolerance);
    }

    private static void press(View view, int action) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
    }

    private static void release(SeekBar bar, int progress) {
        bar.setProgress(progress);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static void assertVipPageOpened(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(VipActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Save without VIP opens the VIP page; with VIP it writes the edited bitmap as a PNG to the MediaStore. */
    private void assertSaveNeedsVip(Activity activity, View saveButton, Bitmap edited) throws InterruptedException {
        saveButton.performClick();
        assertVipPageOpened(activity);
        assertEquals(0, shadowOf(app.getContentResolver()).getInsertStatements().size());
        setVip(1);
        saveButton.performClick();
        await(() -> BitmapFactory.decodeByteArray(gallery.toByteArray(), 0, gallery.size()) != null);
        String name = shadowOf(app.getContentResolver()).getInsertStatements().get(0).getContentValues()
                .getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
        assertTrue(name, name.matches("\\d{13}\\.png"));
        assertEquals(0x89, gallery.toByteArray()[0] & 0xff);
        assertEquals("PNG", new String(gallery.toByteArray(), 1, 3));
        Bitmap saved = BitmapFactory.decodeByteArray(gallery.toByteArray(), 0, gallery.size());
        assertEquals(edited.getPixel(2, 2), saved.getPixel(2, 2));
    }

    @Test
    public void retroShowsSepiaComparesAndSaves() throws Exception {
        RetroActivity retro = start(RetroActivity.class);
        ImageView preview = retro.getBinding().previewImage;
        // Sepia of (100, 80, 60) is (112, 99, 77), kept in RGB_565.
        assertSame(retro.filteredBitmap, shown(preview));
        assertColor(Color.rgb(112, 99, 77), shown(preview).getPixel(2, 2), 8);
        press(retro.getBinding().compareButton, MotionEvent.ACTION_DOWN);
        assertEquals(BROWN, shown(preview).getPixel(2, 2));
        press(retro.getBinding().compareButton, MotionEvent.ACTION_UP);
        assertSame(retro.filteredBitmap, shown(preview));
        assertSaveNeedsVip(retro, retro.getBinding().shareButton, retro.filteredBitmap);
    }

    @Test
    public void curveOffsetMovesTheCheckedChannelAndResetShowsTheOriginal() throws Exception {
        CurveActivity curve = start(CurveActivity.class);
        ActivityCurveBinding binding = curve.getBinding();
        binding.channelGroup.check(R.id.radio_red);
        release(binding.seekBar, 200);
        assertEquals(Color.rgb(150, 80, 60), shown(binding.previewImage).getPixel(2, 2));
        binding.channelGroup.check(R.id.radio_blue);
        release(binding.seekBar, 100);
        assertEquals(Color.rgb(150, 80, 10), shown(binding.previewImage).getPixel(2, 2));
        // Back on red, the bar shows red's offset again.
        binding.channelGroup.check(R.id.radio_red);
        assertEquals(200, binding.seekBar.getProgress());
        assertSaveNeedsVip(curve, binding.saveButton, curve.filteredBitmap);
        binding.resetButton.performClick();
        assertEquals(BROWN, shown(binding.previewImage).getPixel(2, 2));
        assertEquals(150, binding.seekBar.getProgress());
    }

    @Test
    public void adjustTabsTwoToSixNeedVipAndEachTabChangesThePreview() throws Exception {
        AdjustColorActivity adjust = start(AdjustColorActivity.class);
        ActivityAdjustColorBinding binding = adjust.getBinding();
        View[] tabs = {binding.firstTab, binding.secondTab, binding.thirdTab, binding.fourthTab, binding.fifthTab, binding.sixthTab};
        int before = shown(binding.previewImage).getPixel(2, 2);
        tabs[0].performClick();
        release(binding.seekBar, 30);
        assertNotEquals(before, shown(binding.previewImage).getPixel(2, 2));
        for (int tab = 1; tab < 6; tab++) {
            tabs[tab].performClick();
            assertVipPageOpened(adjust);
            assertEquals(0, adjust.activeTab);
        }
        assertSaveNeedsVip(adjust, binding.saveButton, adjust.filteredBitmap);
        for (int tab = 1; tab < 6; tab++) {
            before = shown(binding.previewImage).getPixel(2, 2);
            tabs[tab].performClick();
            assertEquals(tab, adjust.activeTab);
            release(binding.seekBar, 30);
            assertNotEquals("tab " + tab, before, shown(binding.previewImage).getPixel(2, 2));
        }
        binding.resetButton.performClick();
        assertEquals(BROWN, shown(binding.previewImage).getPixel(2, 2));
    }

    @Test
    public void definitionShowsTheServersSharpenedImageComparesAndSaves() throws Exception {
        DefinitionActivity definition = start(DefinitionActivity.class);
        await(() -> definition.bitmap != null);
        ImageView image = definition.getBinding().imageView;
        assertSame(definition.bitmap, shown(image));
        assertEquals(View.GONE, definition.getBinding().resultLayout.getVisibility());
        // Sharpening darkens the brown column next to the light half and lightens the light one.
        assertEquals(16, definition.bitmap.getWidth());
        assertTrue(Color.red(definition.bitmap.getPixel(7, 8)) < 40);
        assertTrue(Color.red(definition.bitmap.getPixel(8, 8)) > 240);
        press(definition.getBinding().touchView, MotionEvent.ACTION_DOWN);
        assertEquals(BROWN, shown(image).getPixel(7, 8));
        press(definition.getBinding().touchView, MotionEvent.ACTION_UP);
        assertSame(definition.bitmap, shown(image));
        assertSaveNeedsVip(definition, definition.getBinding().saveButton, definition.bitmap);
    }
}
