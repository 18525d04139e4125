/*
 * Binds the album layout by resolving seven child ids under the given root and holding each view
 * in a final field. bind checks the ids one at a time and stops at the first that is absent. It
 * then throws with that id's resource name, so a layout can be missing at most one view before
 * binding fails. On success it casts the root to LinearLayoutCompat and passes every view to the
 * constructor, and getRoot returns that root.
 */
package com.evrinix.csdolycamfugufd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrinix.csdolycamfugufd.R;

/**
 * Binds the album screen: the photo grid and the edit panel that slides in with its save and
 * delete buttons.
 */
public final class ActivityAlbumBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to LinearLayoutCompat, so the layout root must be that
   * type.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final LinearLayoutCompat editPanel;

  @NonNull
  public final ImageView saveButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the view found under R.id.action_button.
   */
  @NonNull
  public final ImageView deleteButton;

  /**
   * A Space found under R.id.status_bar. Any other type with that id fails the cast on assignment.
   */
  @NonNull
  public final Space statusBarView;

  /**
   * Keeps the references without checking them; only bind guarantees they are present.
   */
  public ActivityAlbumBinding(@NonNull LinearLayoutCompat root, @NonNull ImageView backButton,
      @NonNull ImageView editButton, @NonNull LinearLayoutCompat editPanel,
      @NonNull ImageView saveButton, @NonNull RecyclerView recyclerView,
      @NonNull ImageView deleteButton, @NonNull Space statusBarView) {
    this.root = root;
    this.backButton = backButton;
    this.editButton = editButton;
    this.editPanel = editPanel;
    this.saveButton = saveButton;
    this.recyclerView = recyclerView;
    this.deleteButton = deleteButton;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /**
   * Lookup order is back, edit_button, edit_panel, album_save_button, picture_list, action_button,
   * status_bar. That order decides which id is reported when several are missing.
   */
  @NonNull
  public static ActivityAlbumBinding bind(@NonNull View rootView) {
    // The first view not found is named in the exception below.
    int id;
    missingId: {
      id = R.id.back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.edit_button;
      ImageView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      // Typed LinearLayoutCompat. A view of another class with this id passes the null check but
      // throws ClassCastException when assigned.
      id = R.id.edit_panel;
      LinearLayoutCompat editPanel = ViewBindings.findChildViewById(rootView, id);
      if (editPanel == null) {
        break missingId;
      }

      id = R.id.album_save_button;
      ImageView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.picture_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.action_button;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.status_bar;
      Space statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found.
      return new ActivityAlbumBinding((LinearLayoutCompat) rootView, backButton, editButton,
          editPanel, saveButton, recyclerView, deleteButton, statusBarView);
    }
    // Example: with both picture_list and status_bar absent, the break happens at picture_list, so
    // the message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
