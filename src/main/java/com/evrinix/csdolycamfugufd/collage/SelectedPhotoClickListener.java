/*
 * Removes a tapped photo from the selection screen when the adapter has a delete callback. The
 * path at this position is removed from the host activity's selectedPhotos list, the
 * selected-photo list is refreshed, and the count label is rewritten with the new total. The
 * callback must be a RetroCollageSelectActivity.
 */
package com.evrinix.csdolycamfugufd.collage;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.evrinix.csdolycamfugufd.RetroCollageSelectActivity;

import java.util.ArrayList;

import app.collage.model.PhotoSelectCallback;

public final class SelectedPhotoClickListener implements View.OnClickListener {
    public final SelectedPhotoAdapter adapter;
    public final int position;

    public SelectedPhotoClickListener(SelectedPhotoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        SelectedPhotoAdapter currentAdapter = this.adapter;
        PhotoSelectCallback onDeleteListener = currentAdapter.onDeleteListener;
        if (onDeleteListener != null) {
            Object image = currentAdapter.photos.get(this.position);
            String photoPath = (String) image;

            RetroCollageSelectActivity activity = (RetroCollageSelectActivity) onDeleteListener;
            ArrayList tmpSelectPhotos = activity.selectedPhotos;
            // remove(Object) drops only the first entry equal to the path and does nothing if none
            // matches.
            tmpSelectPhotos.remove(photoPath);
            RecyclerView.Adapter _photoAdapter = activity.mSelectedPhotoAdapter;
            if (_photoAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSelectedPhotoAdapter");
                throw null;
            }
            _photoAdapter.notifyDataSetChanged();

            TextView textImgcount = activity.getBinding().textImgcount;

            // With two photos left, the label reads the fixed limit text followed by (已选：2).
            String tmpCountTips = "最多选择10张照片" + new StringBuilder(" (已选：").append(tmpSelectPhotos.size()).append(")");
            textImgcount.setText(tmpCountTips);
        }
    }
}
