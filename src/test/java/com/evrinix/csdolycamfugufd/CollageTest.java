/*
 * Exercises the collage flow under Robolectric: picking album photos on the selection screen, then
 * editing them in the collage editor and saving the result to the MediaStore. setUp inserts eleven
 * PNG rows into Robolectric's MediaStore, and column() reads them back by a SQL-style selection,
 * so paths and saved names come from the same store the screens query. editor() starts the editor
 * and returns it once its collage view holds the expected number of frames; tap() clicks a child
 * of a RecyclerView with the main looper idled before and after. The clock is advanced a second
 * before taps on next and save so they are not ignored.
 */
package com.evrinix.csdolycamfugufd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.DragEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrinix.csdolycamfugufd.collage.FrameImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class CollageTest {
    /**
     * Resolver used both to seed the MediaStore in setUp and to query it in column().
     */
    private final ContentResolver media = RuntimeEnvironment.getApplication().getContentResolver();

    /** Robolectric's MediaStore holds 11 photos (plain PNGs, 60x60 but photo1 60x30) of the album "Trip". */
    @Before
    public void setUp() throws Exception {
        // Eleven rows, one more than the selection limit the first test runs into.
        for (int i = 0; i < 11; i++) {
            ContentValues row = new ContentValues();
            row.put(MediaStore.Images.Media.DISPLAY_NAME, "photo" + i + ".png");
            // All rows share the relative path Trip/, and the first test expects exactly one album
            // with that title and a count of 11.
            row.put(MediaStore.Images.Media.RELATIVE_PATH, "Trip/");
            // insert returns the new row's URI and the PNG is written through a stream opened on
            // it; try-with-resources closes the stream so the data is complete before any test
            // reads it.
            try (OutputStream out = media.openOutputStream(media.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row))) {
                // Only photo1 is 60 by 30, giving one photo of a different shape among the square
                // ones.
                Bitmap.createBitmap(60, i == 1 ? 30 : 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    /** The column of the MediaStore images that the selection picks. */
    private ArrayList<String> column(String column, String selection) {
        ArrayList<String> paths = new ArrayList<>();
        try (Cursor cursor = media.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{column}, selection, null, null)) {
            // The projection holds a single column, so index 0 is that column; the cursor is
            // closed by the try block.
            while (cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
        }
        return paths;
    }

    /**
     * row is a child index among the laid-out rows, not an adapter position. Idling first lets
     * pending binds finish so the child exists; idling after runs work the click posted.
     */
    private static void tap(RecyclerView list, int row, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(row).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setup() brings the activity to resumed, but the frames can be filled later, so the editor is
     * handed back only after AccountTest.await accepts that collageView exists and holds frames
     * entries.
     */
    private static RetroCollageActivity editor(Intent intent, int frames) throws InterruptedException {
        RetroCollageActivity editor = Robolectric.buildActivity(RetroCollageActivity.class, intent).setup().get();
        AccountTest.await(() -> editor.collageView != null && editor.collageView.frameViews.size() == frames);
        return editor;
    }

    private static String photoOf(RetroCollageActivity editor, int frame) {
        return editor.collageView.frameViews.get(frame).photoItem.imagePath;
    }

    /** The frame's photo, through its matrices, covers the whole cell on screen and at export size. */
    private static void assertFillsItsCell(FrameImageView frame) {
        // Round 0 maps the bitmap through the on-screen matrix and compares with the view size;
        // round 1 uses scaleMatrix against the view size times outputScale, so a 100 by 80 cell
        // with outputScale 3 must be covered out to 300 by 240.
        for (int export = 0; export < 2; export++) {
            float scale = export == 0 ? 1 : frame.outputScale;
            RectF photo = new RectF(0, 0, frame.bitmap.getWidth(), frame.bitmap.getHeight());
            (export == 0 ? frame.matrix : frame.scaleMatrix).mapRect(photo);
            // The target is inset by 0.01 on every side so float rounding at the exact edges
            // cannot fail the check.
            assertTrue(photo.contains(new RectF(0.01f, 0.01f, frame.viewWidth * scale - 0.01f, frame.viewHeight * scale - 0.01f)));
        }
    }

    /**
     * On the selection screen an eleventh pick is refused with a toast, deleting the first chip
     * repeatedly leaves the last three picks, and a double tap on next opens one editor with the
     * three-frame template holding those photos in pick order.
     */
    @Test
    public void albumPhotosFillTheStripAndThreeOpenTheEditorFilledWithThem() throws Exception {
        // Recreated (after a rotation, say), the screen builds its album list again.
        RetroCollageSelectActivity select = Robolectric.buildActivity(RetroCollageSelectActivity.class).setup().recreate().get();
        // Robolectric's clock starts near 0, and a tap within a second of the last (or of 0) is ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Nothing is picked yet, so next only shows a toast.
        select.getBinding().nextButton.performClick();
        assertEquals("Please select photo(s)", ShadowToast.getTextOfLatestToast());

        RecyclerView albums = select.findViewById(R.id.album_list);
        // Albums can appear after setup returns, so the list is polled until its one album row
        // exists.
        AccountTest.await(() -> albums.getChildCount() == 1);
        View album = albums.getChildAt(0);
        assertEquals("Trip", ((TextView) album.findViewById(R.id.titleView)).getText().toString());
        assertEquals("(11)", ((TextView) album.findViewById(R.id.itemCountView)).getText().toString());
        album.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = select.findViewById(R.id.gridView);
        assertEquals(11, grid.getAdapter().getCount());
        for (int p = 0; p < 11; p++) {
            // Picks all eleven grid items in order; the eleventh goes past the limit of ten.
            grid.performItemClick(null, p, p);
        }
        assertEquals("最多选择 10 张照片", ShadowToast.getTextOfLatestToast());
        // The tenth pick, grid item 9, was kept, so picks 0 to 9 are the selection.
        assertEquals(grid.getAdapter().getItem(9), select.selectedPhotos.get(9));
        assertEquals("最多选择10张照片 (已选：10)", select.getBinding().textImgcount.getText().toString());
        // Deleting row 0 each time drops the earliest pick: from picks 0 to 9, seven deletions
        // leave picks 7, 8 and 9.
        while (select.selectedPhotos.size() > 3) {
            tap(select.getBinding().selectedPhotoList, 0, R.id.deleteView);
        }
        assertEquals(3, select.getBinding().selectedPhotoList.getAdapter().getItemCount());

        // A second passes after the earlier tap on next, so this tap is accepted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        select.getBinding().nextButton.performClick();
        select.getBinding().nextButton.performClick();
        assertTrue(select.isFinishing());
        // The editor is started from the intent the selection screen launched, which carries the
        // three chosen photos.
        RetroCollageActivity editor = editor(shadowOf(select).getNextStartedActivity(), 3);
        // The second tap, within a second of the first, opened no second editor.
        assertNull(shadowOf(select).getNextStartedActivity());
        assertEquals("collage_3_0.png", editor.currentTemplate.text);
        // The last three picked, in the order they were picked, each decoded into its frame.
        for (int f = 0; f < 3; f++) {
            assertEquals(grid.getAdapter().getItem(7 + f), photoOf(editor, f));
            // A width of 60 in every frame shows each photo decoded at full width, whatever its
            // height.
            assertEquals(60, editor.collageView.frameViews.get(f).bitmap.getWidth());
        }
    }

    /**
     * With the editor opened on ten photos, picking another template keeps the photos in order
     * with new layout scales, a background swatch becomes the shown background, a drop swaps two
     * photos, the seek bars set spacing and corners, and save writes a PNG the size of
     * cachedBitmap.
     */
    @Test
    public void templateBackgroundSpacingCornerAndDragChangeTheCollageAndSaveWritesIt() throws Exception {
        // Full file paths of the eleven seeded photos; the editor receives the first ten.
        ArrayList<String> photos = column(MediaStore.Images.Media.DATA, "_display_name LIKE 'photo%'");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RetroCollageActivity.class)
                .putExtra("selectedImages", new ArrayList<>(photos.subList(0, 10))).putExtra("imagesinTemplate", 10);
        RetroCollageActivity editor = editor(intent, 10);
        RecyclerView templates = editor.findViewById(R.id.backgroundImage);
        assertEquals(8, templates.getAdapter().getItemCount());
        FrameImageView oldFirst = editor.collageView.frameViews.get(0);
        // Choosing template row 1 rebuilds the frames, so frameViews.get(0) afterwards is a
        // different view whose photo item scale differs from oldFirst's.
        tap(templates, 1, R.id.img_frame);
        assertSame(editor.frameAdapter.templates.get(1), editor.currentTemplate);
        assertSame(editor.currentTemplate.photoItems, editor.collageView.photos);
        assertNotEquals(oldFirst.photoItem.scale, editor.collageView.frameViews.get(0).photoItem.scale);
        for (int f = 0; f < 10; f++) {
            assertEquals(photos.get(f), photoOf(editor, f));
        }

        editor.findViewById(R.id.flayoutBackground).performClick();
        // Child 2 of the background list is a swatch whose bitmap becomes the one drawn by
        // backgroundImageView.
        tap(editor.findViewById(R.id.backgroundMethod), 2, R.id.img_frame);
        assertSame(editor.backgroundBitmap, ((BitmapDrawable) editor.backgroundImageView.getDrawable()).getBitmap());
        assertEquals(0xFFF44336, editor.backgroundBitmap.getPixel(0, 0));

        // Dropping frame 0 onto frame 1 swaps their photos, and each fills its new cell.
        FrameImageView second = editor.collageView.frameViews.get(1);
        // DragEvent has no public constructor, so the hidden static obtain() and its private
        // fields are used to build a drop at the centre of frame 1 that carries frame 0 as its
        // local state.
        DragEvent drop = ReflectionHelpers.callStaticMethod(DragEvent.class, "obtain");
        ReflectionHelpers.setField(drop, "mAction", DragEvent.ACTION_DROP);
        ReflectionHelpers.setField(drop, "mX", second.viewWidth / 2);
        ReflectionHelpers.setField(drop, "mY", second.viewHeight / 2);
        ReflectionHelpers.setField(drop, "mLocalState", editor.collageView.frameViews.get(0));
        // Dispatching straight to frame 1 makes it the drop target, with frame 0 as the dragged
        // source.
        second.dispatchDragEvent(drop);
        assertEquals(photos.get(1), photoOf(editor, 0));
        assertEquals(photos.get(0), photoOf(editor, 1));
        assertFillsItsCell(editor.collageView.frameViews.get(0));
        assertFillsItsCell(second);

        FrameImageView frame = editor.collageView.frameViews.get(0);
        // The old outline list is kept so that a rebuilt outline after the spacing change shows up
        // as unequal.
        ArrayList<?> outline = frame.outline;
        ((SeekBar) editor.findViewById(R.id.space_seek_bar)).setProgress(300);
        assertEquals(editor.maxSpace, frame.space, 0f);
        assertNotEquals(outline, frame.outline);
        ((SeekBar) editor.findViewById(R.id.corner_seek_bar)).setProgress(50);
        assertEquals(editor.maxCorner / 4, frame.corner, 0.01f);
        // The corner change must leave the spacing set just before untouched.
        assertEquals(editor.maxSpace, frame.space, 0f);

        // Another second passes so the save tap is not ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The view with id image_background acts as the save control here, and the activity
        // finishes once saving is done.
        editor.findViewById(R.id.image_background).performClick();
        AccountTest.await(editor::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The only row whose name does not start with photo is the saved collage, named by
        // thirteen digits.
        ArrayList<String> saved = column(MediaStore.Images.Media.DISPLAY_NAME, "_display_name NOT LIKE 'photo%'");
        assertEquals(1, saved.size());
        assertTrue(saved.get(0).matches("\\d{13}\\.png"));
        String file = column(MediaStore.Images.Media.DATA, "_display_name NOT LIKE 'photo%'").get(0);
        // Bytes 1 to 3 of any PNG file read PNG in ASCII, after the leading 0x89 byte.
        assertEquals("PNG", new String(Files.readAllBytes(Paths.get(file)), 1, 3, StandardCharsets.US_ASCII));
        Bitmap png = BitmapFactory.decodeFile(file);
        assertEquals(editor.cachedBitmap.getWidth(), png.getWidth());
        assertEquals(editor.cachedBitmap.getHeight(), png.getHeight());
    }
}
