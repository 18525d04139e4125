/*
 * Answers the curve screen's buttons: mode 0 closes it, mode 1 goes through VipManager.checkVip
 * with ActivityCallback mode 1, and any other mode clears all edits.
 */
package app.listeners;

import android.view.View;

import com.evrinix.csdolycamfugufd.CurveActivity;

public final class CurveClickListener implements View.OnClickListener {
  public final int mode;
  public final CurveActivity activity;

  public CurveClickListener(CurveActivity curveActivity, int i) {
    this.mode = i;
    this.activity = curveActivity;
  }

  @Override
  public final void onClick(View view) {
    int i = this.mode;
    switch (i) {
      case 0:
        this.activity.finish();
        return;
      case 1:
        VipManager.checkVip(new ActivityCallback(this.activity, 1));
        return;
      default:
        // The curve's start and end points go back to the origin.
        this.activity.startX = 0.0f;
        this.activity.endX = 0.0f;
        this.activity.startY = 0.0f;
        this.activity.endY = 0.0f;
        // The offsets (entries 4, 9, 14) of both matrices and the filtered copy go too, so a later
        // slider move or save starts again from the picture.
        for (int index = 4; index < 15; index += 5) {
          this.activity.baseMatrix[index] = 0.0f;
          this.activity.adjustMatrix[index] = 0.0f;
        }
        // The unfiltered scaled bitmap becomes the current result again, and the preview reloads
        // from the source URI.
        this.activity.filteredBitmap = this.activity.scaledBitmap;
        this.activity.getBinding().previewImage.setImageURI(this.activity.imageUri);
        // The slider returns to 150, animated.
        this.activity.getBinding().seekBar.setProgress(150, true);
    }
  }
}
