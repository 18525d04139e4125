/*
 * Handles clicks for three list adapters and the protocol dialog in one class, choosing the branch
 * by mode and casting target and extra to suit it. Mode 0 toggles an album file's selection in
 * edit mode or opens it in PreviewActivity. Mode 1 passes a camera model tap to
 * VipManager.checkVip with a ModelSelectionCallback. Mode 2 moves the VIP period selection and
 * copies the chosen PeriodType to the listener's activity. Mode 3 stores protocol acceptance,
 * closes the dialog and calls LauncherActivity.init.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.evrinix.csdolycamfugufd.AlbumAdapter;
import com.evrinix.csdolycamfugufd.CameraModelAdapter;
import com.evrinix.csdolycamfugufd.LauncherActivity;
import com.evrinix.csdolycamfugufd.ModelSelectionCallback;
import com.evrinix.csdolycamfugufd.PreviewActivity;
import com.evrinix.csdolycamfugufd.adapter.VipTypeAdapter;
import com.evrinix.csdolycamfugufd.protocol.ProtocolDialog;

import java.io.File;

public final class AdapterClickListener implements View.OnClickListener {
  /**
   * The pair's order changes with mode: 0 takes (AlbumAdapter, its holder), 1 and 2 take (holder,
   * adapter), and 3 takes (ProtocolDialog, Context); a mismatched pair fails its cast only when
   * clicked.
   */
  public final int mode;
  public final Object target;
  public final Object extra;

  public AdapterClickListener(int mode, Object target, Object extra) {
    this.mode = mode;
    this.target = target;
    this.extra = extra;
  }

  @Override
  public final void onClick(View view) {
    int i = this.mode;
    switch (i) {
      case 0:
        AlbumAdapter albumAdapter = (AlbumAdapter) this.target;
        AlbumAdapter.ItemViewHolder itemViewHolder = (AlbumAdapter.ItemViewHolder) this.extra;
        boolean editMode = albumAdapter.editMode;
        if (editMode) {
          // The position is read at click time, so the current row's file is used; tapping a
          // selected file removes it and tapping it again adds it back.
          if (albumAdapter.selectedFiles.contains(albumAdapter.imageFiles.get(itemViewHolder.getAdapterPosition()))) {
            albumAdapter.selectedFiles.remove(albumAdapter.imageFiles.get(itemViewHolder.getAdapterPosition()));
          } else {
            albumAdapter.selectedFiles.add(albumAdapter.imageFiles.get(itemViewHolder.getAdapterPosition()));
          }
          // Only this row is rebound to show its new state, and the return keeps edit-mode taps
          // from opening the preview.
          albumAdapter.notifyItemChanged(itemViewHolder.getAdapterPosition());
          return;
        }
        Context context = itemViewHolder.itemView.getContext();
        // The File at the tapped position is put under "FILE_IMG" as a Serializable extra.
        File item = (File) albumAdapter.imageFiles.get(itemViewHolder.getAdapterPosition());
        Intent intent = new Intent(context, PreviewActivity.class);
        intent.putExtra("FILE_IMG", item);
        context.startActivity(intent);
        return;
      case 1:
        CameraModelAdapter.ItemViewHolder itemViewHolder2 = (CameraModelAdapter.ItemViewHolder) this.target;
        CameraModelAdapter cameraModelAdapter = (CameraModelAdapter) this.extra;
        // Tapping the already selected model does nothing, so checkVip runs only for a real
        // change.
        if (itemViewHolder2.getAdapterPosition() == cameraModelAdapter.selectedPosition) {
          return;
        }
        VipManager.checkVip(new ModelSelectionCallback(cameraModelAdapter, itemViewHolder2));
        return;
      case 2:
        VipTypeAdapter.ItemViewHolder holder = (VipTypeAdapter.ItemViewHolder) this.target;
        VipTypeAdapter adapter = (VipTypeAdapter) this.extra;
        // Example: selectedPosition 0, row 2 tapped: oldIndex keeps 0, selectedPosition becomes 2,
        // and rows 0 and 2 are rebound so both redraw; tapping the selected row does nothing.
        if (holder.getAdapterPosition() != adapter.selectedPosition) {
          int oldIndex = adapter.selectedPosition;
          adapter.selectedPosition = holder.getAdapterPosition();
          adapter.notifyItemChanged(oldIndex);
          adapter.notifyItemChanged(adapter.selectedPosition);
          // With no listener only the list changes; otherwise the PeriodType at the tapped index
          // is written to the activity's selectedPeriod.
          VipActivityHolder vipActivityHolder = adapter.listener;
          if (vipActivityHolder != null) {
            PeriodType periodType = adapter.types[holder.getAdapterPosition()];
            vipActivityHolder.activity.selectedPeriod = periodType;
            return;
          }
          return;
        }
        return;
      case 3:
        ProtocolDialog protocolDialog = (ProtocolDialog) this.target;
        Context context2 = (Context) this.extra;
        SharedPreferences sp = VipManager.prefs;
        SharedPreferences.Editor editor = sp.edit();
        // apply updates the preferences in memory at once and writes them to disk in the
        // background.
        editor.putBoolean("have_protocol_accepted", true);
        editor.apply();
        protocolDialog.dismiss();
        ((LauncherActivity) context2).init();
        return;
      default:
        // A banner item's click is the Banner library's own (its BannerAdapter calls the banner
        // listener); no adapter here creates this listener with another mode.
        return;
    }
  }
}
