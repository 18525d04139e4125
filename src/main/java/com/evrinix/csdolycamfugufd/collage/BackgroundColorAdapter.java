/*
 * Lists every file in the "backgroundColor" assets folder as a clickable swatch in a RecyclerView.
 * The file names are read once in the constructor, and item position i always maps to
 * imageNames[i]. Each bind opens and decodes that file, colours the frame of the item at
 * selectedPosition differently from the rest, and attaches a click listener that receives the
 * adapter, the position and the decoded drawable.
 */
package com.evrinix.csdolycamfugufd.collage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;


import app.collage.model.BackgroundSelectListener;

import java.io.IOException;
import java.io.InputStream;

public final class BackgroundColorAdapter extends RecyclerView.Adapter {
    public final BackgroundSelectListener bgClickListener;
    public final Context context;
    public final String[] imageNames;
    /**
     * Starts at 0, so the first swatch is highlighted until something changes it; nothing in this
     * class assigns it.
     */
    public int selectedPosition;

    public static final class BackgroundColorHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final LinearLayout itemframe;

        /**
         * The two child views are looked up once per inflated item and reused on every rebind.
         */
        public BackgroundColorHolder(View view) {
            super(view);
            View findViewById = view.findViewById(2131231027);
            this.image = (ImageView) findViewById;
            View findViewById2 = view.findViewById(2131231076);
            this.itemframe = (LinearLayout) findViewById2;
        }
    }

    public BackgroundColorAdapter(Context context, BackgroundSelectListener listener) {
        try {
            this.context = context;
            this.bgClickListener = listener;
            // Item order follows the order the asset manager returns; an IOException here is
            // rethrown unchecked and construction fails.
            this.imageNames = context.getAssets().list("backgroundColor");
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final int getItemCount() {
        return this.imageNames.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BackgroundColorHolder holder = (BackgroundColorHolder) viewHolder;
        Drawable createFromStream;
        // The drawable is decoded again on every bind, with no caching; the try block closes the
        // stream.
        try (InputStream stream = this.context.getAssets().open("backgroundColor/" + this.imageNames[i])) {
            // Returns null for a file it cannot decode, which leaves the swatch empty.
            createFromStream = Drawable.createFromStream(stream, null);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        holder.image.setImageDrawable(createFromStream);
        // Only the selected position gets the first colour, so rebinding after selectedPosition
        // changes moves the highlight.
        int color = this.context.getResources().getColor(this.selectedPosition == i ? 2131034764 : 2131034767);
        holder.itemframe.setBackgroundColor(color);
        // The listener keeps the position and drawable as they were at this bind.
        holder.image.setOnClickListener(new BackgroundColorClickListener(this, i, createFromStream));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Not attached to the parent, since the RecyclerView adds the item view itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131427403, viewGroup, false);
        return new BackgroundColorHolder(inflate);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
