/*
 * Lists the background image files once, when the adapter is built, and shows each in a row of the
 * shared item_frame layout using BackgroundColorAdapter's holder. Every bind decodes its file
 * again from the assets, colours the row by whether it is selectedPosition, and gives the tap
 * handler the row's position and the decoded image.
 */
package com.evrinix.csdolycamfugufd.collage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evrinix.csdolycamfugufd.R;

import java.io.IOException;
import java.io.InputStream;

import app.collage.model.BackgroundSelectListener;

/**
 * One background image per file in the background assets folder, in the rows of the colour list;
 * selectedPosition marks the highlighted one.
 */
public final class BackgroundAdapter extends RecyclerView.Adapter<BackgroundColorAdapter.BackgroundColorHolder> {
    public final BackgroundSelectListener host;
    public final Context context;
    public final String[] imageNames;
    public int selectedPosition;

    public BackgroundAdapter(Context context, BackgroundSelectListener host) {
        try {
            this.context = context;
            this.host = host;
            // A failed asset listing is rethrown unchecked, so the adapter cannot be built without
            // its names.
            this.imageNames = context.getAssets().list("background");
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public int getItemCount() {
        return imageNames.length;
    }

    @Override
    public void onBindViewHolder(BackgroundColorAdapter.BackgroundColorHolder holder, int i) {
        Drawable drawable;
        // No decoded image is cached, and try-with-resources closes the stream whatever the
        // outcome.
        try (InputStream stream = context.getAssets().open("background/" + imageNames[i])) {
            drawable = Drawable.createFromStream(stream, null);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        holder.image.setImageDrawable(drawable);
        // selectedPosition starts at 0, so the first image is highlighted until it changes; other
        // rows recolour only when they are rebound.
        holder.itemframe.setBackgroundColor(context.getResources().getColor(selectedPosition == i ? R.color.selectColor : R.color.deSelectColor));
        holder.image.setOnClickListener(new BackgroundClickListener(this, i, drawable));
    }

    @Override
    public BackgroundColorAdapter.BackgroundColorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_frame, parent, false);
        return new BackgroundColorAdapter.BackgroundColorHolder(view);
    }
}
