/*
 * Lists the camera models from ModelResources.values() as cells with an icon, a label and an
 * optional badge, and marks the label of the cell at selectedPosition as selected.
 * selectedPosition is public and can change; after a change the old and new rows must be rebound
 * for the mark to move. Each holder sends its clicks to an AdapterClickListener with index 1 that
 * holds the holder and this adapter.
 */
package com.evrinix.csdolycamfugufd;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.evrinix.csdolycamfugufd.databinding.ItemCameraModelBinding;

import app.listeners.AdapterClickListener;

public final class CameraModelAdapter extends RecyclerView.Adapter {
    public int selectedPosition;
    public final Context context;
    public final int[] modelValues;

    /**
     * position is the starting selection; the values array is fetched once, so the item count
     * stays fixed for the adapter's lifetime.
     */
    public CameraModelAdapter(Context ctx, int position) {
        this.context = ctx;
        this.selectedPosition = position;
        this.modelValues = ModelResources.values();
    }

    @Override
    public final int getItemCount() {
        return modelValues.length;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_camera_model and checks icon, text and tip by id; a missing child throws
        // NullPointerException naming the resource, and the root must be a FrameLayout for the
        // cast at 600.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.item_camera_model, parent, false);
        ImageView iconView = ViewBindings.findChildViewById(itemView, R.id.icon);
        if (iconView == null) {
            String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.icon));
            throw new NullPointerException(message);
        }
        TextView textView = ViewBindings.findChildViewById(itemView, R.id.text);
        if (textView == null) {
            String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.text));
            throw new NullPointerException(message);
        }
        ImageView tipView = ViewBindings.findChildViewById(itemView, R.id.tip);
        if (tipView == null) {
            String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.tip));
            throw new NullPointerException(message);
        }
        FrameLayout frameLayout = (FrameLayout) itemView;
        ItemCameraModelBinding binding = new ItemCameraModelBinding(frameLayout, iconView, textView, tipView);
        return new ItemViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        ItemCameraModelBinding binding = holder.binding;
        ImageView iconView = binding.icon;
        int[] values = modelValues;
        // The value at this position, not the position, is the key passed to ModelResources for
        // icon, label and badge.
        int modelValue = values[position];
        int iconResId = ModelResources.getIcon(modelValue);
        iconView.setImageResource(iconResId);
        TextView textView = binding.text;
        String modelLabel = ModelResources.getLabel(values[position]);
        textView.setText(modelLabel);
        ImageView tipView = binding.tip;
        int visibility;
        // The badge view is set to GONE when there is no badge, so it takes no space and a
        // recycled cell drops an earlier badge.
        if (ModelResources.hasBadge(values[position])) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        tipView.setVisibility(visibility);
        TextView textView2 = binding.text;
        // Every bind sets selected to true or false, so a recycled cell never keeps the mark of
        // its previous row.
        boolean isSelected = position == selectedPosition;
        textView2.setSelected(isSelected);
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ItemCameraModelBinding binding;

        public ItemViewHolder(ItemCameraModelBinding itemCameraModelBinding) {
            super(itemCameraModelBinding.root);
            this.binding = itemCameraModelBinding;
            // Built once per holder; the listener gets the holder and the adapter so it can work
            // out the clicked position and selection.
            itemView.setOnClickListener(new AdapterClickListener(1, this, CameraModelAdapter.this));
        }
    }
}
