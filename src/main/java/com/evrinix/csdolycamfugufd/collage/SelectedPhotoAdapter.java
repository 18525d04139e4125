/*
 * Shows a list of photo paths as thumbnails, each with its own delete button, in a RecyclerView.
 * The adapter keeps the caller's list itself, so its item count follows whatever the caller adds
 * or removes. Each bind loads the thumbnail through ImageLoader and hands the delete button a
 * listener that gets the adapter and the item position, through which the stored onDeleteListener
 * is reachable.
 */
package com.evrinix.csdolycamfugufd.collage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import collage.ImageLoader;


import java.util.ArrayList;

import app.collage.model.PhotoSelectCallback;

public final class SelectedPhotoAdapter extends RecyclerView.Adapter {
    public final PhotoSelectCallback onDeleteListener;
    /**
     * A raw list whose entries are cast to String at bind time, so any other element type fails
     * there with a ClassCastException.
     */
    public final ArrayList photos;

    public static final class SelectedPhotoViewHolder extends RecyclerView.ViewHolder {
        public final ImageView deleteView;
        public final ImageView selectedImage;

        public SelectedPhotoViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(2131231284);
            this.selectedImage = (ImageView) findViewById;
            View findViewById2 = view.findViewById(2131230907);
            this.deleteView = (ImageView) findViewById2;
        }
    }

    public SelectedPhotoAdapter(ArrayList arrayList, PhotoSelectCallback onDeleteButtonClickListener) {
        this.photos = arrayList;
        this.onDeleteListener = onDeleteButtonClickListener;
    }

    @Override
    public final int getItemCount() {
        // Reads the shared list's current size on every call.
        return this.photos.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SelectedPhotoViewHolder selectedPhotoViewHolder = (SelectedPhotoViewHolder) viewHolder;
        ImageView imageView = selectedPhotoViewHolder.selectedImage;
        Context context = imageView.getContext();
        // ImageLoader gets the image view's own context, the path string and the target view.
        ImageLoader.displayImage(context, (String) this.photos.get(i), imageView);
        // The position is fixed at bind time, so the listener refers to whatever sat at that index
        // when the row was bound.
        selectedPhotoViewHolder.deleteView.setOnClickListener(new SelectedPhotoClickListener(this, i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Not attached to the parent, since the RecyclerView adds the item view itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131427407, viewGroup, false);
        return new SelectedPhotoViewHolder(inflate);
    }
}
