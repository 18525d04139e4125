package app.listeners;

import android.widget.RadioGroup;

import com.evrinix.csdolycamfugufd.CurveActivity;

/**
 * Moves the seek bar to the stored curve coordinate for the checked radio button.
 */
public final class CurveRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final CurveActivity activity;

    public CurveRadioListener(CurveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checked) {
        CurveActivity activity = this.activity;

        float point;
        // Unknown ids fall back to endX, the same as the first id.
        if(checked != 2131231243) {
            if(checked == 2131231235) {
                point = activity.startX;
            } else if(checked == 2131230992) {
                point = activity.startY;
            } else if(checked == 2131230822) {
                point = activity.endY;
            } else {
                point = activity.endX;
            }
        } else {
            point = activity.endX;
        }

        // Progress is offset by 150 and truncated, so -150 maps to 0 and 20.5 maps to 170.
        activity.getBinding().seekBar.setProgress((int)(point + 150.0F), true);
    }
}
