/*
 * Adapter whose holders inflate one fixed layout per item. FilterHolder keeps no view references,
 * so binding has no cached views to use.
 */
package com.evrinix.csdolycamfugufd.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;


public final class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final class FilterHolder extends RecyclerView.ViewHolder {

        public FilterHolder(final View view) {
            super(view);
            // Each lookup result is passed to checkNotNullExpressionValue and not stored in a field.
        }
    }
    @Override
    public final int getItemCount() {
        throw null;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        throw null;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        // The parent is passed so the item's layout params resolve against it, but attachToRoot is
        // false because RecyclerView adds the view itself.
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131427397, viewGroup, false);
        return new FilterHolder(inflate);
    }
}
