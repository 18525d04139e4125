/*
 * Turns slider input into colour-matrix changes for the colour-adjustment screen (index 0) or the
 * curve screen (any other index). While dragging it only prints the progress. When the touch ends
 * it converts the final position and writes it into the matrix cells and stored field for the
 * active tab or channel. It then rebuilds filteredBitmap from scaledBitmap and shows it.
 * AdjustColorClickListener reads the same fields back to place the slider when a tab is
 * reselected.
 */
package app.listeners;

import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.evrinix.csdolycamfugufd.AdjustColorActivity;
import com.evrinix.csdolycamfugufd.CurveActivity;
import com.evrinix.csdolycamfugufd.R;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Must match the activity type: 0 requires AdjustColorActivity and anything else
     * CurveActivity, or the cast in onStopTrackingTouch throws.
     */
    public final int index;
    public final AppCompatActivity activity;

    public SeekBarListener(AppCompatActivity appCompatActivity, int index) {
        this.index = index;
        this.activity = appCompatActivity;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Both branches only log, so the preview is rebuilt once per drag, on release, rather than
        // on every step.
        switch (this.index) {
            case 0:
                System.out.println("SeekBar progress: " + progress);
                return;
            default:
                System.out.println("SeekBar progress: " + progress);
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        int i = this.index;
        AppCompatActivity appCompatActivity = this.activity;
        switch (i) {
            case 0:
                AdjustColorActivity adjustColorActivity = (AdjustColorActivity) appCompatActivity;

                // 求差值并换算为 0-1
                float progress = adjustColorActivity.getBinding().seekBar.getProgress();
                // Progress 30 gives (100 - 30) / 100 = 0.7 and progress 0 gives 1.0; progress is
                // read as a float, so the division keeps its fraction.
                float value = (100 - progress) / 100;

                // An activeTab outside 0 to 5 leaves the matrix untouched, but the image is still
                // rebuilt below.
                switch (adjustColorActivity.activeTab) {
                    case 0:
                        adjustColorActivity.baseMatrix[0] = value;
                        adjustColorActivity.contrast = value;
                        break;

                    case 1:
                        adjustColorActivity.baseMatrix[12] = value;
                        adjustColorActivity.exposure = value;
                        break;

                    case 2:
                        // For tabs 2, 4 and 5 the rest position (value 1.0) is stored as 0,
                        // matching the reset defaults for brightness, saturation and hue.
                        if (value == 1.0f)
                            value = 0.0f;
                        adjustColorActivity.baseMatrix[13] = value;
                        adjustColorActivity.brightness = value;
                        break;

                    case 3:
                        adjustColorActivity.baseMatrix[6] = value;
                        adjustColorActivity.warmth = value;
                        break;

                    case 4:
                        if (value == 1.0f)
                            value = 0.0f;
                        adjustColorActivity.baseMatrix[1] = value;
                        adjustColorActivity.baseMatrix[7] = value;
                        adjustColorActivity.saturation = value;
                        break;

                    case 5:
                        if (value == 1.0f)
                            value = 0.0f;
                        adjustColorActivity.baseMatrix[5] = value;
                        adjustColorActivity.baseMatrix[10] = value;
                        adjustColorActivity.hue = value;
                        break;
                }

                // Without a loaded scaledBitmap the values are only stored; they are used the next
                // time the matrix is applied.
                if (adjustColorActivity.scaledBitmap != null) {
                    // 应用矩阵到 scaledBitmap
                    adjustColorActivity.filteredBitmap = adjustColorActivity.applyColorMatrix(adjustColorActivity.scaledBitmap);

                    // 更新 UI
                    adjustColorActivity.getBinding().previewImage.setImageBitmap(adjustColorActivity.filteredBitmap);
                }

                return;
            default:
                // Progress is shifted down by 150, so a slider at 200 writes 50 and one at 0
                // writes -150.
                CurveActivity curveActivity = (CurveActivity) appCompatActivity;

                // 得到滑动条的值
                float progress2 = curveActivity.getBinding().seekBar.getProgress() - 150;

                // 找到当前选中的 RadioButton 的 ID
                int checkedId = curveActivity.getBinding().channelGroup.getCheckedRadioButtonId();

                // 根据当前选中的 RadioButton 注入滑动条的值（-150 - 150）
                if (checkedId == R.id.radio_rgb) {
                    // RGB writes the same offset into baseMatrix cells 4, 9 and 14, the last
                    // column of the first three rows in a 4-by-5 layout, and records it in startX.
                    curveActivity.baseMatrix[4] = progress2;
                    curveActivity.baseMatrix[9] = progress2;
                    curveActivity.baseMatrix[14] = progress2;

                    curveActivity.startX = progress2;
                } else {
                    // A single channel writes into adjustMatrix instead, keeping per-channel
                    // offsets apart from the shared RGB one; with no button checked the id is -1
                    // and nothing is written.
                    float[] adjustMatrix = curveActivity.adjustMatrix;
                    if (checkedId == R.id.radio_red) {
                        adjustMatrix[4] = progress2;
                        curveActivity.endX = progress2;
                    } else if (checkedId == R.id.radio_green) {
                        adjustMatrix[9] = progress2;
                        curveActivity.startY = progress2;
                    } else if (checkedId == R.id.radio_blue) {
                        adjustMatrix[14] = progress2;
                        curveActivity.endY = progress2;
                    }
                }

                if (curveActivity.scaledBitmap != null) {
                    // 应用矩阵到 scaledBitmap
                    curveActivity.filteredBitmap = curveActivity.applyColorMatrix(curveActivity.scaledBitmap);

                    // 更新 UI
                    curveActivity.getBinding().previewImage.setImageBitmap(curveActivity.filteredBitmap);
                }
                return;
        }
    }
}
