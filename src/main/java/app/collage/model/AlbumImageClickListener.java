/*
 * Handles a tap on an album grid cell by adding that image's path to the hosting activity's
 * selection, unless the selection already holds the allowed maximum. The fragment's listener must
 * be set before any tap, and it must be the select activity, since it is cast to that type. After
 * an add, the activity's selected-photo adapter is refreshed and its counter label is rewritten.
 */
package app.collage.model;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.evrinix.csdolycamfugufd.RetroCollageSelectActivity;
import com.evrinix.csdolycamfugufd.collage.GalleryAlbumImageFragment;

import java.util.ArrayList;
import java.util.Arrays;

public final class AlbumImageClickListener implements AdapterView.OnItemClickListener {
    public final GalleryAlbumImageFragment fragment;

    public AlbumImageClickListener(GalleryAlbumImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        RetroCollageSelectActivity activity;
        // An unset listener throws instead of returning, so the fragment has to assign it before
        // items can be tapped.
        AlbumCallback albumCallback = fragment.listener;
        if (albumCallback == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mListener");
            throw null;
        }
        // The adapter position indexes straight into the fragment's image list, so that list's
        // order must match the grid.
        String str = fragment.albumImages.get(i);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "mImages[position]");
        activity = (RetroCollageSelectActivity) albumCallback;
        ArrayList selectedPhotos = activity.selectedPhotos;
        // Equality is the cap: with a limit of 10 and 10 paths held, the tap only shows a toast
        // naming the limit, so this listener stops adding once the limit is reached.
        if (selectedPhotos.size() == activity.maxSelectCount) {
            final String format = String.format("最多选择 %d 张照片", Arrays.copyOf(new Object[]{Integer.valueOf(activity.maxSelectCount)}, 1));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            Toast.makeText(activity, format, Toast.LENGTH_SHORT).show();
            return;
        }
        selectedPhotos.add(str);
        RecyclerView.Adapter adapter = activity.mSelectedPhotoAdapter;
        if (adapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mSelectedPhotoAdapter");
            throw null;
        }
        adapter.notifyDataSetChanged();
        TextView textView = activity.getBinding().textImgcount;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "binding.textImgcount");
        // The label is built from the size after the add, so a third selection ends the text with
        // (已选：3).
        textView.setText("最多选择10张照片" + new StringBuilder(" (已选：").append(selectedPhotos.size()).append(")"));
    }
}
