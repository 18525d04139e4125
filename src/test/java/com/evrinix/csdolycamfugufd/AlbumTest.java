/*
 * Robolectric tests for the in-app photo album and the single-photo preview. setUp writes three
 * small JPEGs named by millisecond timestamps into the app's external Pictures folder. It also
 * routes the content resolver's first two inserts into in-memory streams, so a save to the gallery
 * can be checked by insert count and byte size. Helpers build the album, lay out its grid so a row
 * can be tapped, and pump the main looper until a toast appears.
 */
package com.evrinix.csdolycamfugufd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;


@RunWith(RobolectricTestRunner.class)
public class AlbumTest {
    private Application app;
    private File pictures;
    /**
     * One buffer per expected gallery insert; no test saves more than two photos.
     */
    private final ByteArrayOutputStream[] gallery = {new ByteArrayOutputStream(), new ByteArrayOutputStream()};

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        pictures = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The files are written out of order, so a newest-first listing must come from sorting the
        // names, not from the order they were written.
        for (String name : new String[]{"1700000000001.jpg", "1700000000003.jpg", "1700000000002.jpg"}) {
            try (FileOutputStream out = new FileOutputStream(new File(pictures, name))) {
                // Each bitmap is 40x30, so a square crop later yields 30x30.
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        Uri images = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
        // Starting insert IDs at 1 makes the first insert land on .../1 and the second on .../2.
        // Those are the URIs whose output is bound to gallery[0] and gallery[1] below.
        shadowOf(app.getContentResolver()).setNextDatabaseIdForInserts(1);
        for (int i = 0; i < gallery.length; i++) {
            shadowOf(app.getContentResolver()).registerOutputStream(Uri.withAppendedPath(images, String.valueOf(i + 1)), gallery[i]);
        }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // 500 rounds of 10 ms cap the wait at 5 s.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private AlbumActivity album() {
        return Robolectric.buildActivity(AlbumActivity.class).setup().get();
    }

    private static void tap(AlbumActivity activity, int position) {
        RecyclerView grid = activity.getBinding().recyclerView;
        // Without a measure and layout pass the RecyclerView has no view holders, so
        // findViewHolderForAdapterPosition would return null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private int galleryInserts() {
        return shadowOf(app.getContentResolver()).getInsertStatements().size();
    }

    @Test
    public void listsNewestFirstAndATapOpensThePreview() {
        AlbumActivity activity = album();
        // Reverse name order lists ...003 first, then ...002, then ...001.
        assertArrayEquals(new Object[]{new File(pictures, "1700000000003.jpg"), new File(pictures, "1700000000002.jpg"),
                new File(pictures, "1700000000001.jpg")}, activity.imageFiles.toArray());
        assertEquals(3, activity.getBinding().recyclerView.getAdapter().getItemCount());

        tap(activity, 1);
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        // Position 1 is the second-newest file, ...002.jpg, and it is passed to the preview under
        // FILE_IMG.
        assertEquals(new File(pictures, "1700000000002.jpg"), preview.getSerializableExtra("FILE_IMG"));
    }

    @Test
    public void savesTheSelectedPhotosToTheGallery() throws Exception {
        AlbumActivity activity = album();
        activity.getBinding().editButton.performClick();
        // Saving with nothing selected only shows a prompt.
        activity.getBinding().saveButton.performClick();
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());

        // Positions 0 and 2 select ...003 and ...001. The first insert receives the bytes of
        // ...003, so gallery[0] must match that file's length.
        tap(activity, 0);
        tap(activity, 2);
        assertEquals(2, activity.selectedFiles.size());
        activity.getBinding().saveButton.performClick();
        await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, galleryInserts());
        assertEquals(new File(pictures, "1700000000003.jpg").length(), gallery[0].size());
        // Saving copies the photos to the gallery and leaves all three source files in place.
        assertEquals(3, pictures.listFiles().length);
    }

    @Test
    public void deletesTheSelectedPhotoAfterTheConfirm() throws Exception {
        AlbumActivity activity = album();
        activity.getBinding().editButton.performClick();
        tap(activity, 1);
        activity.getBinding().deleteButton.performClick();
        // Idles the main looper before the confirm dialog is fetched and its button pressed.
        shadowOf(Looper.getMainLooper()).idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));

        // Position 1 was ...002.jpg, so that file is gone, two files remain, the grid shrinks to
        // two and the selection is emptied.
        assertFalse(new File(pictures, "1700000000002.jpg").exists());
        assertEquals(2, pictures.listFiles().length);
        assertEquals(2, activity.getBinding().recyclerView.getAdapter().getItemCount());
        assertTrue(activity.selectedFiles.isEmpty());

        // Back leaves edit mode first, then closes the album.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(activity.adapter.editMode);
        assertFalse(activity.isFinishing());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    private PreviewActivity preview() {
        // The preview is given ...001.jpg directly through FILE_IMG, bypassing the album.
        Intent intent = new Intent(app, PreviewActivity.class).putExtra("FILE_IMG", new File(pictures, "1700000000001.jpg"));
        return Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
    }

    @Test
    public void previewSavesThePhotoToTheGallery() throws Exception {
        PreviewActivity activity = preview();
        assertNotNull(activity.getBinding().previewImage.getDrawable());
        activity.getBinding().saveButton.performClick();
        await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, galleryInserts());
        // With a single insert, the bytes land in gallery[0] and equal the source file's size.
        assertEquals(new File(pictures, "1700000000001.jpg").length(), gallery[0].size());
    }

    @Test
    public void cropReturnsACroppedImageThePreviewShows() {
        PreviewActivity activity = preview();
        activity.getBinding().cropButton.performClick();
        Intent cropIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(UCropActivity.class.getName(), cropIntent.getComponent().getClassName());

        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, cropIntent).setup().get();
        ((android.view.ViewGroup) crop.findViewById(android.R.id.content)).getChildAt(0).performClick();
        // Hands the crop screen's result back to the preview as a RESULT_OK answer to the crop
        // intent.
        shadowOf(activity).receiveResult(cropIntent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        Bitmap shown = ((BitmapDrawable) activity.getBinding().previewImage.getDrawable()).getBitmap();
        // The source is 40x30, so a 30x30 bitmap shows the preview now displays the cropped square
        // rather than the original.
        assertEquals(30, shown.getWidth());
        assertEquals(30, shown.getHeight());
    }
}
