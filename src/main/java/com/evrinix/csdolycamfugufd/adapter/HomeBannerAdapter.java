/*
 * Feeds a banner view with drawable resource ids. Each page is a single ShapeableImageView
 * inflated from a fixed layout and wrapped in a binding, and binding sets the page's id as the
 * image resource. The list given to the constructor is passed to BannerAdapter.
 */
package com.evrinix.csdolycamfugufd.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.evrinix.csdolycamfugufd.databinding.ItemHomeBannerBinding;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public final class HomeBannerAdapter extends BannerAdapter<Integer, HomeBannerAdapter.ItemViewHolder> {

    public final class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so onBindView reaches the image without looking up views again.
         */
        public final ItemHomeBannerBinding binding;

        public ItemViewHolder(final ItemHomeBannerBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    public HomeBannerAdapter(final List<Integer> list) {
        super(list);
    }

    @Override
    public final void onBindView(final ItemViewHolder viewHolder, final Integer resId, final int position, final int size) {
        // A null holder, binding or image view skips the page silently. A null resource id,
        // however, throws IllegalArgumentException.
        if (viewHolder != null) {
            final ItemHomeBannerBinding binding = viewHolder.binding;
            if (binding != null) {
                final AppCompatImageView bannerImage = binding.bannerImage;
                if (bannerImage != null) {
                    if (resId == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    bannerImage.setImageResource(resId.intValue());
                }
            }
        }
    }

    @Override
    public final ItemViewHolder onCreateHolder(final ViewGroup viewGroup, final int viewType) {
        final View inflate = LayoutInflater.from((viewGroup != null) ? viewGroup.getContext() : null).inflate(2131427406, viewGroup, false);
        if (inflate != null) {
            // The layout's root is the image itself, so the same view is passed as both root and
            // bannerImage. A root of any other type fails the cast with ClassCastException.
            return new ItemViewHolder(new ItemHomeBannerBinding((ShapeableImageView) inflate, (ShapeableImageView) inflate));
        }
        throw new NullPointerException("rootView");
    }
}
