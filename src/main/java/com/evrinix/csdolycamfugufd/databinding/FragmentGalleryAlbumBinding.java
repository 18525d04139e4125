package com.evrinix.csdolycamfugufd.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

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
}
