package com.evrinix.csdolycamfugufd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageTest {
    /** Photo i of the album is a plain square of colour i. */
    private static final int[] COLOURS = {0xFF000080, 0xFF008000, 0xFF800000, 0xFF008080, 0xFF800080,
            0xFF808000, 0xFF0000F0, 0xFF00F000, 0xFFF00000, 0xFF00F0F0, 0xFFF000F0};

    /** The device's MediaStore: image rows in memory, their files on disk; newest row first. */
    public static final class MediaStoreProvider extends ContentProvider {
        final List<ContentValues> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = rows.size() - 1; i >= 0; i--) {
                Object[] row = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    row[c] = rows.get(i).get(projection[c]);
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            if (!values.containsKey(MediaStore.Images.Media.DATA)) {
                values.put(MediaStore.Images.Media.DATA, new File(getContext().getCacheDir(),
                        values.getAsString(MediaStore.Images.Media.DISPLAY_NAME)).getPath());
            }
            rows.add(values);
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            String path = rows.get((int) ContentUris.parseId(uri) - 1).getAsString(MediaStore.Images.Media.DATA);
            return ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private Application app;
    private MediaStoreProvider media;
    private final ArrayList<String> photos = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        media = Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        for (int i = 0; i < COLOURS.length; i++) {
            File file = new File(app.getCacheDir(), "photo" + i + ".png");
            Bitmap bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(COLOURS[i]);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ContentValues row = new ContentValues();
            row.put(MediaStore.Images.Media.DATA, file.getPath());
            row.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, "Trip");
            media.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
            photos.add(file.getPath());
        }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The colour of the collage at (x, y), as fractions of its size. */
    private static int at(Bitmap collage, double x, double y) {
        return collage.getPixel((int) (x * collage.getWidth()), (int) (y * collage.getHeight()));
    }

    private static void tap(RecyclerView list, int row, int id) {
        idle();
        list.getChildAt(row).findViewById(id).performClick();
        idle();
    }

    @Test
    public void albumPhotosFillTheStripAndThreeOpenTheEditorFilledWithThem() throws Exception {
        RetroCollageSelectActivity select = Robolectric.buildActivity(RetroCollageSelectActivity.class).setup().get();
        select.getBinding().nextButton.performClick();
        assertEquals("Please select photo(s)", ShadowToast.getTextOfLatestToast());

        RecyclerView albums = select.findViewById(R.id.album_list);
        await(() -> albums.getChildCount() == 1);
        View album = albums.getChildAt(0);
        assertEquals("Trip", ((TextView) album.findViewById(R.id.titleView)).getText().toString());
        assertEquals("(11)", ((TextView) album.findViewById(R.id.itemCountView)).getText().toString());
        album.performClick();
        idle();
        GridView grid = select.findViewById(R.id.gridView);
        assertEquals(11, grid.getAdapter().getCount());
        // Newest first: grid position p shows photo 10 - p.
        for (int p = 0; p < 11; p++) {
            grid.performItemClick(null, p, p);
        }
        assertEquals("最多选择 10 张照片", ShadowToast.getTextOfLatestToast());
        assertEquals(photos.get(10), select.selectedPhotos.get(0));
        assertEquals(10, select.getBinding().selectedPhotoList.getAdapter().getItemCount());
        assertEquals("最多选择10张照片 (已选：10)", select.getBinding().textImgcount.getText().toString());
        while (select.selectedPhotos.size() > 3) {
            tap(select.getBinding().selectedPhotoList, 0, R.id.deleteView);
        }
        assertEquals("最多选择10张照片 (已选：3)", select.getBinding().textImgcount.getText().toString());

        select.getBinding().nextButton.performClick();
        assertTrue(select.isFinishing());
        Intent next = shadowOf(select).getNextStartedActivity();
        RetroCollageActivity editor = Robolectric.buildActivity(RetroCollageActivity.class, next).setup().get();
        await(() -> editor.collageView != null && editor.collageView.frameViews.size() == 3);
        assertEquals("collage_3_0.png", editor.currentTemplate.text);
        // One photo on top, two below: photos 3, 2 and 1, in the order they were picked.
        Bitmap collage = editor.renderCollage();
        assertEquals(COLOURS[3], at(collage, 0.5, 0.25));
        assertEquals(COLOURS[2], at(collage, 0.25, 0.75));
        assertEquals(COLOURS[1], at(collage, 0.75, 0.75));
    }

    @Test
    public void templateBackgroundSpacingCornerAndDragChangeTheCollageAndSaveWritesIt() throws Exception {
        Intent intent = new Intent(app, RetroCollageActivity.class)
                .putExtra("selectedImages", new ArrayList<>(photos.subList(0, 10))).putExtra("imagesinTemplate", 10);
        RetroCollageActivity editor = Robolectric.buildActivity(RetroCollageActivity.class, intent).setup().get();
        await(() -> editor.collageView != null && editor.collageView.frameViews.size() == 10);
        RecyclerView templates = editor.findViewById(R.id.backgroundImage);
        assertEquals(8, templates.getAdapter().getItemCount());
        // (0.5, 0.3) is in cell 8 of the first ten-photo template, and in cell 1 of the second.
        assertEquals(COLOURS[8], at(editor.renderCollage(), 0.5, 0.3));
        tap(templates, 1, R.id.img_frame);
        assertSame(editor.frameAdapter.images.get(1), editor.currentTemplate);
        assertEquals(COLOURS[1], at(editor.renderCollage(), 0.5, 0.3));

        // The background shows in the spacing: white, then the colour picked.
        assertEquals(Color.WHITE, at(editor.renderCollage(), 0.005, 0.005));
        editor.findViewById(R.id.flayoutBackground).performClick();
        tap(editor.findViewById(R.id.backgroundMethod), 2, R.id.img_frame);
        assertEquals(0xFFF44336, at(editor.renderCollage(), 0.005, 0.005));

        SeekBar space = editor.findViewById(R.id.space_seek_bar);
        assertEquals(COLOURS[0], at(editor.renderCollage(), 0.05, 0.05));
        space.setProgress(300);
        assertEquals(0xFFF44336, at(editor.renderCollage(), 0.05, 0.05));
        space.setProgress(0);
        assertEquals(COLOURS[0], at(editor.renderCollage(), 0.01, 0.01));
        ((SeekBar) editor.findViewById(R.id.corner_seek_bar)).setProgress(50);
        assertEquals(0xFFF44336, at(editor.renderCollage(), 0.01, 0.01));
        assertEquals(COLOURS[0], at(editor.renderCollage(), 0.1, 0.1));

        // Dropping frame 0 onto frame 1 swaps their photos.
        FrameImageView first = editor.collageView.frameViews.get(0);
        FrameImageView second = editor.collageView.frameViews.get(1);
        DragEvent drop = ReflectionHelpers.callStaticMethod(DragEvent.class, "obtain");
        ReflectionHelpers.setField(drop, "mAction", DragEvent.ACTION_DROP);
        ReflectionHelpers.setField(drop, "mX", second.viewWidth / 2);
        ReflectionHelpers.setField(drop, "mY", second.viewHeight / 2);
        ReflectionHelpers.setField(drop, "mLocalState", first);
        second.dispatchDragEvent(drop);

        editor.findViewById(R.id.image_background).performClick();
        await(editor::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        ContentValues saved = media.rows.get(11);
        assertTrue(saved.getAsString(MediaStore.Images.Media.DISPLAY_NAME).matches("\\d{13}\\.png"));
        Bitmap png = BitmapFactory.decodeFile(saved.getAsString(MediaStore.Images.Media.DATA));
        assertEquals(editor.cachedBitmap.getWidth(), png.getWidth());
        assertEquals(0xFFF44336, at(png, 0.01, 0.01));
        assertEquals(COLOURS[1], at(png, 0.125, 0.1667));
        assertEquals(COLOURS[0], at(png, 0.5, 0.1667));
    }
}
