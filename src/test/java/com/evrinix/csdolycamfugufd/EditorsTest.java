/*
 * Checks the retro, curve, adjust-colour and definition editors, each opened on a 16 by 16 PNG
 * served from a registered content URI. setUp builds that picture, routes the first MediaStore
 * insert to an in-memory stream whose close() marks the save done, and clears VIP.
 * assertSaveNeedsVip then shows that save opens the VIP page until vip_flag is 1 and afterwards
 * writes a PNG whose sampled pixel matches the edited bitmap. Filter results are checked either by
 * sampled pixel colours or, where Robolectric only records a colour filter, by the bitmap's shadow
 * description and the editor's colour matrix.
 */
package com.evrinix.csdolycamfugufd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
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
import org.robolectric.shadows.ShadowBitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import stubserver.StubServerRule;

/** The four photo editors, each started with a picture made here: left half brown, right half light grey. */
@RunWith(RobolectricTestRunner.class)
public class EditorsTest {
    /**
     * Started once for the whole class by the StubServerRule; the definition test waits on a
     * result that arrives after setup.
     */
    @ClassRule
    public static final StubServerRule server = new StubServerRule();
    /**
     * Colour of the picture's left half; the right half is (200, 200, 200).
     */
    private static final int BROWN = Color.rgb(100, 80, 60);

    private Application app;
    private Uri picture;
    /**
     * volatile because close() can run on a thread other than the test's, and await reads the flag
     * repeatedly from the test thread.
     */
    private volatile boolean saved;
    /**
     * Receives the bytes the app writes for the inserted image, kept in memory for the PNG checks.
     */
    private final ByteArrayOutputStream gallery = new ByteArrayOutputStream() {
        @Override public void close() { saved = true; } // the app closes it once the PNG is written
    };

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Pixels are row by row, so index i lies in column i % 16: columns 0 to 7 are brown and 8
        // to 15 grey, which puts (2, 2) in brown and (7, 8) and (8, 8) on either side of the edge.
        int[] colors = new int[16 * 16];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = i % 16 < 8 ? BROWN : Color.rgb(200, 200, 200);
        }
        Bitmap bitmap = Bitmap.createBitmap(colors, 16, 16, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // A content URI, as the pickers give; legacy graphics' ImageDecoder reads streams, not file descriptors.
        picture = Uri.parse("content://picker/picked.png");
        // The supplier builds a new stream on every open, so each read of the picture starts at
        // its first byte.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(picture, () -> new ByteArrayInputStream(png.toByteArray()));
        Uri images = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
        // The next insert gets id 1, so its row URI is images/1, whose output stream is the
        // gallery buffer registered next.
        shadowOf(app.getContentResolver()).setNextDatabaseIdForInserts(1);
        shadowOf(app.getContentResolver()).registerOutputStream(Uri.withAppendedPath(images, "1"), gallery);
        // Every test starts without VIP, and tearDown clears it again so a test that ends as VIP
        // leaves nothing behind.
        setVip(0);
    }

    @After
    public void tearDown() {
        setVip(0);
    }

    private static void setVip(int flag) {
        // commit() writes synchronously, and HAVE_PAY_INVOKED is removed together with setting the
        // flag so neither key carries over between tests.
        VipManager.prefs.edit().putInt("vip_flag", flag).remove("HAVE_PAY_INVOKED").commit();
    }

    private <T extends Activity> T start(Class<T> type) {
        // The picture reaches each editor as the IMAGE_URI extra, and setup() brings the activity
        // to resumed.
        return Robolectric.buildActivity(type, new Intent(app, type).putExtra("IMAGE_URI", picture)).setup().get();
    }

    private static Bitmap shown(ImageView view) {
        // Throws ClassCastException if the view shows anything but a BitmapDrawable.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private static void assertColor(int expected, int actual, int tolerance) {
        // Alpha is ignored; each of red, green and blue may differ by at most the tolerance, and a
        // failure message gives the actual colour in hex.
        assertTrue(Integer.toHexString(actual), Math.abs(Color.red(expected) - Color.red(actual)) <= tolerance
                && Math.abs(Color.green(expected) - Color.green(actual)) <= tolerance
                && Math.abs(Color.blue(expected) - Color.blue(actual)) <= tolerance);
    }

    /** The preview shows the bitmap, drawn through a ColorMatrixColorFilter (legacy canvas records it). */
    private static void assertShowsFiltered(ImageView view, Bitmap filtered) {
        assertSame(filtered, shown(view));
        assertTrue(shadowOf(filtered).getDescription(), shadowOf(filtered).getDescription().endsWith(" with ColorMatrixColorFilter"));
    }

    /** The 4x5 identity colour matrix with value at the given entries. */
    private static float[] identity(float value, int... entries) {
        // A new ColorMatrix is the identity; its array holds 20 floats row by row with index row *
        // 5 + column, so entry 4 is the red offset and entry 9 the green offset.
        float[] matrix = new ColorMatrix().getArray();
        for (int entry : entries) {
            matrix[entry] = value;
        }
        return matrix;
    }

    private static void press(View view, int action) {
        // A touch at (1, 1) with down and event time 0; compare presses send a down and then an up
        // to the same view.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
    }

    private static void release(SeekBar bar, int progress) {
        // setProgress alone does not end a drag, so the listener's onStopTrackingTouch is called
        // by hand, as the end of a real drag would call it.
        bar.setProgress(progress);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    private static void assertVipPageOpened(Activity activity) {
        assertEquals(VipActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Save without VIP opens the VIP page; with VIP it writes the edited bitmap as a PNG to the MediaStore. */
    private void assertSaveNeedsVip(Activity activity, View saveButton, Bitmap edited) throws InterruptedException {
        // The first save runs without VIP: only the VIP page opens and nothing is inserted.
        saveButton.performClick();
        assertVipPageOpened(activity);
        assertEquals(0, shadowOf(app.getContentResolver()).getInsertStatements().size());
        setVip(1);
        saveButton.performClick();
        // The write is awaited through the close() flag before the buffer is read.
        AccountTest.await(() -> saved);
        assertTrue(shadowOf(app.getContentResolver()).getInsertStatements().get(0).getContentValues()
                .getAsString(MediaStore.MediaColumns.DISPLAY_NAME).matches("\\d{13}\\.png"));
        assertEquals("PNG", new String(gallery.toByteArray(), 1, 3));
        Bitmap written = BitmapFactory.decodeByteArray(gallery.toByteArray(), 0, gallery.size());
        assertColor(edited.getPixel(2, 2), written.getPixel(2, 2), 8); // RGB_565 (retro) is quantized when written
    }

    /**
     * Retro shows its filtered bitmap on start; holding compare shows the unedited brown,
     * releasing returns to the filtered bitmap, and save needs VIP.
     */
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
        assertSaveNeedsVip(retro, retro.getBinding().saveButton, retro.filteredBitmap);
    }

    @Test
    public void retroOpensAPictureItCannotDecodeUnfiltered() {
        // With invalid data disallowed, Robolectric's BitmapFactory decodes the text bytes to null
        // instead of a blank bitmap.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        // A resource URI: ImageView reports what it cannot show, where Robolectric's ImageDecoder
        // would throw on an undecodable content:// stream.
        Uri notAnImage = Uri.parse("android.resource://" + app.getPackageName() + "/raw/notes");
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(notAnImage, () -> new ByteArrayInputStream("notes".getBytes()));
        RetroActivity retro = Robolectric.buildActivity(RetroActivity.class,
                new Intent(app, RetroActivity.class).putExtra("IMAGE_URI", notAnImage)).setup().get();
        // The editor keeps running with no filtered bitmap rather than closing.
        assertNull(retro.filteredBitmap);
        assertFalse(retro.isFinishing());
    }

    /**
     * The seek bar moves only the checked channel's offset, with 150 as zero: red at 200 gives 200
     * - 150 = 50 at entry 4, and green at 160 gives 10 at entry 9. Reset restores the original
     * picture and progress 150.
     */
    @Test
    public void curveOffsetMovesTheCheckedChannelAndResetClearsIt() throws Exception {
        CurveActivity curve = start(CurveActivity.class);
        ActivityCurveBinding binding = curve.getBinding();
        binding.channelGroup.check(R.id.radio_red);
        release(binding.seekBar, 200);
        assertShowsFiltered(binding.previewImage, curve.filteredBitmap);
        assertArrayEquals(identity(50, 4), curve.adjustMatrix, 0);
        assertSaveNeedsVip(curve, binding.saveButton, curve.filteredBitmap);
        binding.resetButton.performClick();
        assertEquals(BROWN, shown(binding.previewImage).getPixel(2, 2));
        assertEquals(150, binding.seekBar.getProgress());
        binding.channelGroup.check(R.id.radio_green);
        release(binding.seekBar, 160);
        assertArrayEquals(identity(10, 9), curve.adjustMatrix, 0);
    }

    /**
     * Tabs 1 to 5 open the VIP page and leave tab 0 active; once assertSaveNeedsVip has set VIP,
     * every tab opens and a release of its seek bar changes baseMatrix and the preview.
     */
    @Test
    public void adjustTabsTwoToSixNeedVipEachTabChangesThePreviewAndResetClearsThem() throws Exception {
        AdjustColorActivity adjust = start(AdjustColorActivity.class);
        ActivityAdjustColorBinding binding = adjust.getBinding();
        View[] tabs = {binding.contrastTab, binding.exposureTab, binding.brightnessTab, binding.warmthTab, binding.saturationTab, binding.hueTab};
        for (int tab = 1; tab < 6; tab++) {
            tabs[tab].performClick();
            assertVipPageOpened(adjust);
            assertEquals(0, adjust.activeTab);
        }
        assertSaveNeedsVip(adjust, binding.saveButton, adjust.filteredBitmap);
        // VIP was set inside assertSaveNeedsVip, which is why tabs 1 to 5 now open.
        for (int tab = 0; tab < 6; tab++) {
            // Copied so that an in-place change of baseMatrix still shows as a difference.
            float[] before = adjust.baseMatrix.clone();
            tabs[tab].performClick();
            assertEquals(tab, adjust.activeTab);
            release(binding.seekBar, 30);
            assertFalse("tab " + tab, Arrays.equals(before, adjust.baseMatrix));
            assertShowsFiltered(binding.previewImage, adjust.filteredBitmap);
        }
        // Reset clears all six adjustments, while the hue tab clicked last stays active.
        binding.resetButton.performClick();
        assertEquals(BROWN, shown(binding.previewImage).getPixel(2, 2));
        release(binding.seekBar, 30);
        // Only the hue entries of the last tab are left.
        assertArrayEquals(identity(0.7f, 5, 10), adjust.baseMatrix, 0.0001f);
    }

    /**
     * After the bitmap arrives, the result panel is hidden and compare and save are shown;
     * sharpening pushes the last brown column darker and the first grey one lighter, compare shows
     * the original, and save needs VIP.
     */
    @Test
    public void definitionShowsTheServersSharpenedImageComparesAndSaves() throws Exception {
        DefinitionActivity definition = start(DefinitionActivity.class);
        // The sharpened bitmap arrives after setup() returns, so it is awaited.
        AccountTest.await(() -> definition.bitmap != null);
        ImageView image = definition.getBinding().imageView;
        assertSame(definition.bitmap, shown(image));
        assertEquals(View.GONE, definition.getBinding().resultLayout.getVisibility());
        assertTrue(definition.getBinding().compareButton.isShown() && definition.getBinding().saveButton.isShown());
        // Sharpening darkens the brown column next to the light half and lightens the light one.
        assertTrue(Color.red(definition.bitmap.getPixel(7, 8)) < 40);
        assertTrue(Color.red(definition.bitmap.getPixel(8, 8)) > 240);
        press(definition.getBinding().compareButton, MotionEvent.ACTION_DOWN);
        assertEquals(BROWN, shown(image).getPixel(7, 8));
        press(definition.getBinding().compareButton, MotionEvent.ACTION_UP);
        assertSame(definition.bitmap, shown(image));
        assertSaveNeedsVip(definition, definition.getBinding().saveButton, definition.bitmap);
    }
}
