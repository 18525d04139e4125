/*
 * Builds the album list off the main thread and installs it on the gallery album fragment.
 * doInBackground reads each image's path and bucket name and files the path under its bucket.
 * onPostExecute runs on the main thread: it creates the adapter, stores it on the fragment, sets
 * it on the list and hides the progress bar.
 */
package model;

import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.view.View;

import com.evrinix.csdolycamfugufd.collage.GalleryAlbumFragment;
import com.evrinix.csdolycamfugufd.collage.GalleryAlbumRecyclerAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.collage.model.Album;
import app.collage.model.OnAlbumClickListener;

/**
 * Reads the MediaStore images, newest first, grouped by album (bucket), then lists the albums in the
 * fragment and hides its progress bar. Album taps go to the fragment's screen.
 */
public final class AlbumLoadTask extends AsyncTask<Void, Void, ArrayList<Album>> {
    public final GalleryAlbumFragment fragment;

    public AlbumLoadTask(GalleryAlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected ArrayList<Album> doInBackground(Void... voids) {
        // The LinkedHashMap keeps albums in the order their first, and so newest, image was seen.
        // For example, rows A, B, A give albums [A, B], with A holding two paths.
        LinkedHashMap<String, Album> albums = new LinkedHashMap<>();
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        try (Cursor cursor = fragment.context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // A null cursor yields an empty album list rather than an exception.
            while (cursor != null && cursor.moveToNext()) {
                String name = cursor.getString(1);
                Album album = albums.get(name);
                if (album == null) {
                    album = new Album(name);
                    albums.put(name, album);
                }
                album.images.add(cursor.getString(0));
            }
        }
        return new ArrayList<>(albums.values());
    }

    @Override
    protected void onPostExecute(ArrayList<Album> albums) {
        // The cast requires the fragment's context to implement OnAlbumClickListener.
        fragment.recyclerAdapter = new GalleryAlbumRecyclerAdapter(fragment.context, albums, (OnAlbumClickListener) fragment.context);
        fragment.binding.recyclerView.setAdapter(fragment.recyclerAdapter);
        fragment.binding.progressBar.setVisibility(View.GONE);
    }
}
