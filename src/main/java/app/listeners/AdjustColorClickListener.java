/*
 * Handles clicks on the colour-adjustment screen according to the index fixed at construction. The
 * actions are closing the screen, checking VIP status, resetting every adjustment, or switching
 * the active tab. A tab switch writes activeTab, which SeekBarListener later reads to decide which
 * field and matrix cells the slider changes. It then relabels the screen, highlights the tab and
 * moves the slider to match the stored value. Every tab except the first sends users whose stored
 * flag is 0 to the VIP screen instead.
 */
package app.listeners;

import android.view.View;

import com.evrinix.csdolycamfugufd.AdjustColorActivity;
import com.evrinix.csdolycamfugufd.R;
import com.evrinix.csdolycamfugufd.VipActivity;

public final class AdjustColorClickListener implements View.OnClickListener {
    /**
     * Selects the action in onClick: 0 closes, 1 checks VIP, 2 resets, 3 to 7 select tabs 0 to 4,
     * and any other value selects tab 5.
     */
    public final int index;
    public final AdjustColorActivity activity;

    public AdjustColorClickListener(AdjustColorActivity adjustColorActivity, int i) {
        this.index = i;
        this.activity = adjustColorActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AdjustColorActivity adjustColorActivity = this.activity;
        switch (this.index) {
            case 0:
                adjustColorActivity.finish();
                return;
            case 1:
                // The VIP check's answer goes to an ActivityCallback built with index 0;
                // VipManager.checkVip may give it at once or only after a network request.
                VipManager.checkVip(new ActivityCallback(adjustColorActivity, 0));

                return;
            case 2:
                // Contrast, exposure and warmth go back to 1, and brightness, saturation and hue
                // to 0, the same values SeekBarListener stores for slider progress 0.
                adjustColorActivity.contrast = 1.0f;
                adjustColorActivity.exposure = 1.0f;
                adjustColorActivity.brightness = 0.0f;
                adjustColorActivity.warmth = 1.0f;
                adjustColorActivity.saturation = 0.0f;
                adjustColorActivity.hue = 0.0f;
                // Only indices 0, 6, 12 and 18 satisfy index % 6 == 0, so they become 1 and the
                // rest 0; read as 4 rows of 5, that is the diagonal with an empty last column.
                for (int index = 0; index < 20; index++) {
                    adjustColorActivity.baseMatrix[index] = index % 6 == 0 ? 1.0f : 0.0f;
                }
                // Drops the filtered result by pointing filteredBitmap back at the unfiltered
                // scaledBitmap, while the preview is reloaded from the original image URI.
                adjustColorActivity.filteredBitmap = adjustColorActivity.scaledBitmap;

                adjustColorActivity.getBinding().previewImage.setImageURI(adjustColorActivity.imageUri);

                adjustColorActivity.getBinding().seekBar.setProgress(0, true);

                return;
            case 3:
                adjustColorActivity.activeTab = 0;
                adjustColorActivity.getBinding().filterName.setText("琥珀绿");
                adjustColorActivity.highlightTabText(R.id.tab_item_contrast);

                // Slider position is the inverse of SeekBarListener's (100 - progress) / 100: a
                // contrast of 0.7 gives 100 - 70 = 30, and the neutral 1.0 is shown as 0.
                if (adjustColorActivity.contrast == 1.0f) {
                    adjustColorActivity.getBinding().seekBar.setProgress(0, true);
                    return;
                } else {
                    adjustColorActivity.getBinding().seekBar.setProgress((int) (100 - (adjustColorActivity.contrast * 100)), true);
                    return;
                }
            case 4:
                // With a stored flag of 0 the VIP screen opens, and the active tab, label and
                // slider stay as they were.
                if (VipManager.getVipFlag() == 0) {
                    VipActivity.DEFAULT_OPTIONS.start(adjustColorActivity);
                    return;
                }

                adjustColorActivity.activeTab = 1;
                adjustColorActivity.getBinding().filterName.setText("moon");
                adjustColorActivity.highlightTabText(R.id.tab_item_exposure);

                // An exposure of 1.0 also lands on 0 through the formula, since 100 - 100 = 0.
                if (adjustColorActivity.exposure == 0.0f) {
                    adjustColorActivity.getBinding().seekBar.setProgress(0, true);
                    return;
                } else {
                    adjustColorActivity.getBinding().seekBar.setProgress((int) (100 - (adjustColorActivity.exposure * 100)), true);
                    return;
                }
            case 5:
                if (VipManager.getVipFlag() == 0) {
                    VipActivity.DEFAULT_OPTIONS.start(adjustColorActivity);
                    return;
                }

                adjustColorActivity.activeTab = 2;
                adjustColorActivity.getBinding().filterName.setText("mini");
                adjustColorActivity.highlightTabText(R.id.tab_item_brightness);

                // Brightness, saturation and hue rest at 0 because SeekBarListener stores the
                // slider's value 1.0 (progress 0) as 0 for these tabs.
                if (adjustColorActivity.brightness == 0.0f) {
                    adjustColorActivity.getBinding().seekBar.setProgress(0, true);
                    return;
                } else {
                    adjustColorActivity.getBinding().seekBar.setProgress((int) (100 - (adjustColorActivity.brightness * 100)), true);
                    return;
                }
            case 6:
                if (VipManager.getVipFlag() == 0) {
                    VipActivity.DEFAULT_OPTIONS.start(adjustColorActivity);
                    return;
                }

                adjustColorActivity.activeTab = 3;
                adjustColorActivity.getBinding().filterName.setText("樱桃");
                adjustColorActivity.highlightTabText(R.id.tab_item_warmth);

                if (adjustColorActivity.warmth == 1.0f) {
                    adjustColorActivity.getBinding().seekBar.setProgress(0, true);
                    return;
                } else {
                    adjustColorActivity.getBinding().seekBar.setProgress((int) (100 - (adjustColorActivity.warmth * 100)), true);
                    return;
                }
            case 7:
                if (VipManager.getVipFlag() == 0) {
                    VipActivity.DEFAULT_OPTIONS.start(adjustColorActivity);
                    return;
                }

                adjustColorActivity.activeTab = 4;
                adjustColorActivity.getBinding().filterName.setText("暖色港风");
                adjustColorActivity.highlightTabText(R.id.tab_item_saturation);

                if (adjustColorActivity.saturation == 0.0f) {
                    adjustColorActivity.getBinding().seekBar.setProgress(0, true);
                    return;
                } else {
                    adjustColorActivity.getBinding().seekBar.setProgress((int) (100 - (adjustColorActivity.saturation * 100)), true);
                    return;
                }
            default:
                if (VipManager.getVipFlag() == 0) {
                    VipActivity.DEFAULT_OPTIONS.start(adjustColorActivity);
                    return;
                }

                adjustColorActivity.activeTab = 5;
                adjustColorActivity.getBinding().filterName.setText("G大调");
                adjustColorActivity.highlightTabText(R.id.tab_item_hue);

                if (adjustColorActivity.hue == 0.0f) {
                    adjustColorActivity.getBinding().seekBar.setProgress(0, true);
                    return;
                } else {
                    adjustColorActivity.getBinding().seekBar.setProgress((int) (100 - (adjustColorActivity.hue * 100)), true);
                    return;
                }
        }
    }
}
