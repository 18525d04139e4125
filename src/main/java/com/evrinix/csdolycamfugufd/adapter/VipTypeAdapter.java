/*
 * Lists one row per PeriodType constant and marks a single row selected by position, starting at
 * position 2. Each holder is created once with its four text views checked to exist, and its row
 * root gets an AdapterClickListener that holds both the holder and this adapter. Binding fills the
 * name, current price, struck-through original price and tag, then sets the selected state.
 */
package com.evrinix.csdolycamfugufd.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.evrinix.csdolycamfugufd.databinding.ItemVipTypeBinding;

import app.listeners.VipActivityHolder;
import app.listeners.PeriodType;
import app.listeners.AdapterClickListener;

public final class VipTypeAdapter extends RecyclerView.Adapter<VipTypeAdapter.ItemViewHolder> {

    /**
     * The constants come in declaration order, and the item count equals their number.
     */
    public final PeriodType[] types;
    /**
     * If this is not below the number of types, no row shows as selected.
     */
    public int selectedPosition;
    /**
     * Assigned from outside after construction, so it is null until the owner sets it.
     */
    public VipActivityHolder listener;

    public final class ItemViewHolder extends RecyclerView.ViewHolder {

        public final ItemVipTypeBinding binding;

        public ItemViewHolder(final ItemVipTypeBinding binding) {
            super(binding.rootView);
            final LinearLayoutCompat root = binding.rootView;
            this.binding = binding;
            // The click listener is attached once per holder, so a recycled holder keeps it for
            // whichever row it shows next.
            root.setOnClickListener(new AdapterClickListener(2, this, VipTypeAdapter.this));
        }
    }

    public VipTypeAdapter() {
        this.types = PeriodType.values();
        this.selectedPosition = 2;
    }

    @Override
    public final int getItemCount() {
        return this.types.length;
    }

    @Override
    public final void onBindViewHolder(final ItemViewHolder itemViewHolder, final int position) {
        final PeriodType[] types = this.types;
        types[position].getClass();
        final SpannableString originalPrice = new SpannableString("\uffe568.8");
        final StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
        types[position].getClass();
        // The strikethrough covers characters 0 to 5, end excluded. The end must not exceed the
        // string's length, or setSpan throws IndexOutOfBoundsException.
        originalPrice.setSpan(strikethroughSpan, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        final ItemVipTypeBinding binding = itemViewHolder.binding;
        // The name, price and tag texts are the same for every position. Only the selected state
        // below depends on position.
        final TextView nameText = binding.nameText;
        types[position].getClass();
        nameText.setText("\u6c38\u4e45VIP");
        types[position].getClass();
        // String.valueOf of the float 9.8F gives the text "9.8".
        final String price = String.valueOf(9.8F);
        binding.priceText.setText(price);
        binding.originalPriceText.setText(originalPrice);
        types[position].getClass();
        binding.tagText.setText("\u9650\u65f6\u7279\u60e0");
        // A row is selected only when its position equals selectedPosition. A change to that field
        // shows only after the affected rows are bound again.
        binding.rootView.setSelected(position == this.selectedPosition);
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131427408, viewGroup, false);
        // missingId always holds the id currently being looked up. When a lookup fails, the
        // exception therefore names the first missing child, checked in the order tag, name,
        // original price, price.
        int missingId = 2131230912;
        final TextView tagText = (TextView) ViewBindings.findChildViewById(inflate, 2131230912);
        if (tagText != null) {
            missingId = 2131230940;
            final TextView nameText = (TextView) ViewBindings.findChildViewById(inflate, 2131230940);
            if (nameText != null) {
                missingId = 2131231175;
                final TextView originalPriceText = (TextView) ViewBindings.findChildViewById(inflate, 2131231175);
                if (originalPriceText != null) {
                    missingId = 2131231201;
                    final TextView priceText = (TextView) ViewBindings.findChildViewById(inflate, 2131231201);
                    if (priceText != null) {
                        // The layout's root must be a LinearLayoutCompat, or this cast throws.
                        return new ItemViewHolder(new ItemVipTypeBinding((LinearLayoutCompat) inflate, tagText, nameText, originalPriceText, priceText));
                    }
                }
            }
        }
        // getResourceName turns the missing id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
