/*
 * Moves the curve seek bar to the stored value of the channel picked in the radio group.
 */
package app.listeners;

import android.widget.RadioGroup;

import com.evrinix.csdolycamfugufd.CurveActivity;
import com.evrinix.csdolycamfugufd.R;

public final class CurveRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final CurveActivity activity;

    public CurveRadioListener(CurveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checked) {
        CurveActivity activity = this.activity;

        float point;
        // Red and any unmatched id both read endX; RGB reads startX, green startY and blue endY.
        if(checked != R.id.radio_red) {
            if(checked == R.id.radio_rgb) {
                point = activity.startX;
            } else if(checked == R.id.radio_green) {
                point = activity.startY;
            } else if(checked == R.id.radio_blue) {
                point = activity.endY;
            } else {
                point = activity.endX;
            }
        } else {
            point = activity.endX;
        }

        // Values are offset by 150, so -150 maps to progress 0; e.g. 10.7 becomes 160.7 and the
        // int cast truncates it to 160, and the true flag animates the move.
        activity.getBinding().seekBar.setProgress((int)(point + 150.0F), true);
    }
}
