package com.evrinix.csdolycamfugufd.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * RecyclerView adapter for filter thumbnails.
 */
public final class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final class FilterHolder extends RecyclerView.ViewHolder {

        public FilterHolder(final View view) {
            super(view);
            // Each lookup result is passed to checkNotNullExpressionValue and not stored in a field.
            Intrinsics.checkNotNullExpressionValue(view.findViewById(2131230967), "itemView.findViewById(R.id.filter_thumb_image)");
            Intrinsics.checkNotNullExpressionValue(view.findViewById(2131230968), "itemView.findViewById(R.id.filter_thumb_name)");
            Intrinsics.checkNotNullExpressionValue(view.findViewById(2131230969), "itemView.findViewById(R.id.filter_thumb_selected)");
            Intrinsics.checkNotNullExpressionValue(view.findViewById(2131230966), "itemView.findViewById(R.id.filter_root)");
            Intrinsics.checkNotNullExpressionValue(view.findViewById(2131230970), "itemView.findViewById(R.\u2026filter_thumb_selected_bg)");
        }
    }
    @Override
    public final int getItemCount() {
        throw null;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        Intrinsics.checkNotNullParameter((FilterHolder) viewHolder, "holder");
        throw null;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131427397, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new FilterHolder(inflate);
    }
}
