/*
 * Binds each template of the list it was given, without copying it, to a row of the shared
 * item_frame layout. The thumbnail is loaded from tUrl, the row is coloured by the template's
 * checked flag, and a tap handler gets the adapter and the row's position.
 */
package com.evrinix.csdolycamfugufd.collage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evrinix.csdolycamfugufd.R;

import java.util.ArrayList;

import app.collage.model.CollageHost;
import app.collage.model.CollageTemplate;
import collage.ImageLoader;

/**
 * The template list: each template's thumbnail, in the rows of the colour list, the template in use
 * highlighted. A tap switches to that template.
 */
public final class FrameAdapter extends RecyclerView.Adapter<BackgroundColorAdapter.BackgroundColorHolder> {
    public final Context context;
    public final ArrayList<CollageTemplate> templates;
    public final CollageHost host;

    public FrameAdapter(Context context, ArrayList<CollageTemplate> templates, CollageHost host) {
        this.context = context;
        this.templates = templates;
        this.host = host;
    }

    @Override
    public int getItemCount() {
        // The count follows the list's size at each call, so changes to the list show after a
        // notify.
        return templates.size();
    }

    @Override
    public void onBindViewHolder(BackgroundColorAdapter.BackgroundColorHolder holder, int i) {
        CollageTemplate template = templates.get(i);
        ImageLoader.displayImage(context, template.tUrl, holder.image);
        // The highlight follows each template's own checked flag, not a position, so it is right
        // only while those flags are; a row recolours only when it is rebound.
        holder.itemframe.setBackgroundColor(context.getResources().getColor(template.checked ? R.color.selectColor : R.color.deSelectColor));
        holder.image.setOnClickListener(new FrameClickListener(this, i));
    }

    @Override
    public BackgroundColorAdapter.BackgroundColorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_frame, parent, false);
        return new BackgroundColorAdapter.BackgroundColorHolder(view);
    }
}
