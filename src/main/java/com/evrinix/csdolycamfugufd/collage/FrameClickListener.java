/*
 * Switches the collage to the template tapped in the frame list. It first gathers the photo paths
 * placed in the current template into the activity's shared photoPaths list. It then fills each
 * empty slot of the new template from that list by matching index, unchecks the old template and
 * checks the new one. Finally it refreshes the frame list and asks the activity to apply the new
 * template, which requires the host to be a RetroCollageActivity.
 */
package com.evrinix.csdolycamfugufd.collage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.evrinix.csdolycamfugufd.RetroCollageActivity;

import java.util.ArrayList;

import app.collage.model.CollageHost;
import app.collage.model.CollageTemplate;
import app.collage.model.MediaItem;
import app.collage.model.PhotoItem;

public final class FrameClickListener implements View.OnClickListener {
    public final FrameAdapter adapter;
    public final int position;

    public FrameClickListener(FrameAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        FrameAdapter frameAdapter = this.adapter;
        CollageHost host = frameAdapter.host;
        int position = this.position;
        Object mImage = frameAdapter.templates.get(position);
        CollageTemplate mIt = (CollageTemplate) mImage;
        RetroCollageActivity tmpHost = (RetroCollageActivity) host;
        MediaItem mediaItem = tmpHost.currentTemplate;
        // Cleared before currentTemplate is replaced, since afterwards the old template is no
        // longer reachable from the activity.
        mediaItem.checked = false;
        CollageTemplate currentTemplate = tmpHost.currentTemplate;
        int size = currentTemplate.photoItems.size();
        // Collect the photo paths already placed in the current template
        for (int i = 0; i < size; i++) {
            CollageTemplate template = tmpHost.currentTemplate;
            Object obj = template.photoItems.get(i);
            PhotoItem item = (PhotoItem) obj;
            String itemPath = item.imagePath;
            if (itemPath != null && itemPath.length() > 0) {
                ArrayList photoPaths = tmpHost.photoPaths;
                String itemPath1;
                // add(i, path) inserts, shifting the entry at i and those after it to the right;
                // it does not overwrite.
                if (i < photoPaths.size()) {
                    photoPaths = tmpHost.photoPaths;
                    itemPath1 = item.imagePath;
                    photoPaths.add(i, itemPath1);
                } else {
                    photoPaths = tmpHost.photoPaths;
                    itemPath1 = item.imagePath;
                    photoPaths.add(itemPath1);
                }
            }
        }
        // Fill the empty slots of the chosen template with the collected paths
        ArrayList photoPaths2;
        String itemPath2 ;
        // Bounded by both sizes so neither get(i) runs past its list: 3 paths and a 2-slot
        // template fill only slots 0 and 1.
        int size2 = Math.min(tmpHost.photoPaths.size(), mIt.photoItems.size());
        for (int i = 0; i < size2; i++) {
            Object mItem = mIt.photoItems.get(i);
            PhotoItem item = (PhotoItem) mItem;
            String itemPath = item.imagePath;
            // Slots that already hold a path keep it; only null or empty slots take the path at
            // the same index.
            if (itemPath == null || itemPath.length() < 1) {
                 photoPaths2 = tmpHost.photoPaths;
                 itemPath2 = (String) photoPaths2.get(i);
                item.imagePath = itemPath2;
            }
        }
        tmpHost.currentTemplate = mIt;
        mIt.checked = true;
        RecyclerView.Adapter _frameAdapter = tmpHost.frameAdapter;
        // Throws UninitializedPropertyAccessException naming frameAdapter when it is null.
        if (_frameAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("frameAdapter");
            throw null;
        }
        // The checked flags change before this refresh so the list redraws with the new highlight.
        _frameAdapter.notifyDataSetChanged();
        tmpHost.applyTemplate(mIt);
    }
}
