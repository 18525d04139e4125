/*
 * Lets the user pick photos for a collage. A horizontal strip shows selectedPhotos through
 * SelectedPhotoAdapter, while the fragment container first holds the album list. The activity
 * implements the album-click, album and photo-selection callbacks. It passes itself to the adapter
 * and to the first album fragment so they can report back to it. Tapping an album replaces the
 * list with a fragment for that album's images.
 */
package com.evrinix.csdolycamfugufd;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.evrinix.csdolycamfugufd.collage.GalleryAlbumFragment;
import com.evrinix.csdolycamfugufd.collage.GalleryAlbumImageFragment;
import com.evrinix.csdolycamfugufd.collage.SelectedPhotoAdapter;
import com.evrinix.csdolycamfugufd.databinding.ActivityRetroCollageSelectBinding;

import java.util.ArrayList;

import kotlin.Lazy;

import app.listeners.ViewBindingFactory;
import app.listeners.SelectClickListener;

import app.collage.model.PhotoSelectCallback;
import app.collage.model.AlbumCallback;
import app.collage.model.Album;
import app.collage.model.OnAlbumClickListener;

public final class RetroCollageSelectActivity extends AppCompatActivity implements AlbumCallback, PhotoSelectCallback, OnAlbumClickListener {

    public final Lazy binding;
    public long lastClickTime;
    public final int maxSelectCount;
    /**
     * A raw list, handed to SelectedPhotoAdapter when the adapter is created in onCreate.
     */
    public final ArrayList selectedPhotos;
    public SelectedPhotoAdapter mSelectedPhotoAdapter;

    public RetroCollageSelectActivity() {
        this.binding = kotlin.LazyKt.lazy(new ViewBindingFactory(12, this));
        this.selectedPhotos = new ArrayList<>();
        this.maxSelectCount = 10;
    }

    public final ActivityRetroCollageSelectBinding getBinding() {
        return (ActivityRetroCollageSelectBinding) binding.getValue();
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(this.getBinding().rootView);
        ((ImageView) this.findViewById(R.id.select_back)).setOnClickListener(new SelectClickListener(this, 0));
        // The adapter is built before the album fragment is added, so the strip has its adapter
        // before any fragment can report a selection.
        this.mSelectedPhotoAdapter = new SelectedPhotoAdapter(this.selectedPhotos, this);
        this.getBinding().selectedPhotoList.hasFixedSize();
        // A horizontal, non-reversed layout lays the selected photos out left to right.
        this.getBinding().selectedPhotoList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        final RecyclerView recyclerView = this.getBinding().selectedPhotoList;
        final SelectedPhotoAdapter adapter = this.mSelectedPhotoAdapter;
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
            // replace rather than add, so a fragment restored after recreation is swapped for a
            // fresh album list.
            this.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new GalleryAlbumFragment(this)).commit();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mSelectedPhotoAdapter");
            throw null;
        }
        this.getBinding().nextButton.setOnClickListener(new SelectClickListener(this, 1));
    }

    /**
     * Shows the tapped album's photos in place of the album list; back returns to the list.
     */
    @Override
    public final void albumClicked(Album album) {
        Bundle arguments = new Bundle();
        // The album's images must be an ArrayList of strings to fit putStringArrayList.
        arguments.putStringArrayList("albumImage", album.images);
        arguments.putString("albumName", album.name);
        // The album data travels as fragment arguments, so it is kept if the fragment is
        // recreated.
        GalleryAlbumImageFragment fragment = new GalleryAlbumImageFragment();
        fragment.setArguments(arguments);
        this.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
    }
}
