/*
 * Binds the album list layout: a RelativeLayout root holding a RecyclerView and a ProgressBar.
 * bind finds the list by R.id.album_list and then the bar by R.id.album_progress, throwing a
 * NullPointerException with the resource name of the first one missing. The fields are named
 * recyclerView and progressBar rather than after their IDs; AlbumLoadTask uses these names to set
 * the adapter and hide the bar.
 */
package com.evrinix.csdolycamfugufd.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrinix.csdolycamfugufd.R;

/**
 * The album list page: the list and the progress bar shown while the albums load.
 */
public final class FragmentGalleryAlbumBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar progressBar;

  public FragmentGalleryAlbumBinding(@NonNull RelativeLayout root, @NonNull RecyclerView recyclerView,
      @NonNull ProgressBar progressBar) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentGalleryAlbumBinding bind(@NonNull View rootView) {
    // The first view not found is named in the exception below.
    int id;
    missingId: {
      id = R.id.album_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.album_progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Both children exist here. The root must be a RelativeLayout or this cast throws
      // ClassCastException.
      return new FragmentGalleryAlbumBinding((RelativeLayout) rootView, recyclerView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
