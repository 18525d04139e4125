/*
 * Binds each File in the shared imageFiles list to a grid cell that shows the image, shows a hover
 * overlay while editMode is on and a pick mark when the file is in selectedFiles. The lists are
 * the same objects the owner holds, so the owner must call the notify methods after it changes
 * them or editMode. Each holder forwards clicks to an AdapterClickListener that holds this adapter
 * and the holder.
 */
package com.evrinix.csdolycamfugufd;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evrinix.csdolycamfugufd.databinding.ItemAlbumBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.listeners.AdapterClickListener;

public final class AlbumAdapter extends RecyclerView.Adapter {
    public final List imageFiles;
    public final List selectedFiles;
    public boolean editMode;

    /**
     * The constructor keeps the given lists themselves, not copies, so changes made by the owner
     * show on the next bind.
     */
    public AlbumAdapter(ArrayList imageFiles, ArrayList selectedFiles) {
        this.imageFiles = imageFiles;
        this.selectedFiles = selectedFiles;
    }

    @Override
    public final int getItemCount() {
        return imageFiles.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.item_album, parent, false);
        ShapeableImageView imageView = ViewBindings.findChildViewById(itemView, R.id.icon);
        if (imageView == null) {
            String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.icon));
            throw new NullPointerException(message);
        }
        View hoverView = ViewBindings.findChildViewById(itemView, R.id.hover);
        if (hoverView == null) {
            String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.hover));
            throw new NullPointerException(message);
        }
        ImageView pickImageView = ViewBindings.findChildViewById(itemView, R.id.pick);
        if (pickImageView == null) {
            String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.pick));
            throw new NullPointerException(message);
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) itemView;
        ItemAlbumBinding binding = new ItemAlbumBinding(constraintLayout, imageView, hoverView, pickImageView);
        return new ItemViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        ItemAlbumBinding binding = holder.binding;
        AppCompatImageView iconView = binding.icon;
        List images = imageFiles;
        Object fileObj = images.get(position);
        File file = (File) fileObj;
        // Each bind loads the image from a file URI built from the File at this position.
        Uri uri = Uri.fromFile(file);
        iconView.setImageURI(uri);
        View hoverView = binding.hover;
        int visibility;
        // Hover is GONE outside edit mode, so a recycled cell never keeps an old overlay.
        if (editMode) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        hoverView.setVisibility(visibility);
        ImageView pickView = binding.pick;
        int pickVisibility;
        // contains uses File.equals, which compares paths, so any File with the same path counts
        // as selected.
        if (selectedFiles.contains(images.get(position))) {
            pickVisibility = View.VISIBLE;
        } else {
            pickVisibility = View.GONE;
        }
        pickView.setVisibility(pickVisibility);
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ItemAlbumBinding binding;

        public ItemViewHolder(ItemAlbumBinding itemAlbumBinding) {
            super(itemAlbumBinding.root);
            this.binding = itemAlbumBinding;
            // One listener per holder, built once; index 0 picks the album-cell behavior.
            itemView.setOnClickListener(new AdapterClickListener(0, AlbumAdapter.this, this));
        }
    }
}
