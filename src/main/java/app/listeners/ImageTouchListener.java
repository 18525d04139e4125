/*
 * Gives a press-and-hold comparison on an image view: while the finger is down the view shows the
 * original image from its URI, and on release it shows the processed bitmap again. Type 0 drives
 * RetroActivity's preview and any other type DefinitionActivity's image view.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.evrinix.csdolycamfugufd.RetroActivity;
import com.evrinix.csdolycamfugufd.baidubce.DefinitionActivity;

public final class ImageTouchListener implements View.OnTouchListener {
    public final int type;
    public final AppCompatActivity activity;

    public ImageTouchListener(AppCompatActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(android.view.View view, MotionEvent event) {
        AppCompatActivity activity = this.activity;
        // The activity is cast by type, so a type that does not match the activity passed in fails
        // with ClassCastException on the first touch.
        switch (type) {
            case 0:
                Integer action = event != null ? event.getAction() : null;
                // A null event or any action besides down and up, such as a move, leaves the image
                // unchanged.
                if (action != null && action.intValue() == MotionEvent.ACTION_DOWN) {
                    ((RetroActivity) activity).getBinding().previewImage.setImageURI(((RetroActivity) activity).imageUri);
                } else if (action != null && action.intValue() == MotionEvent.ACTION_UP) {
                    ((RetroActivity) activity).getBinding().previewImage.setImageBitmap(((RetroActivity) activity).filteredBitmap);
                }
                // Returning true consumes the down event, which the view needs in order to keep
                // receiving the matching up event.
                return true;

            default:
                action = event != null ? event.getAction() : null;
                if (action != null && action.intValue() == MotionEvent.ACTION_DOWN) {
                    ((DefinitionActivity) activity).getBinding().imageView.setImageURI(((DefinitionActivity) activity).imageUri);
                } else if (action != null && action.intValue() == MotionEvent.ACTION_UP) {
                    ((DefinitionActivity) activity).getBinding().imageView.setImageBitmap(((DefinitionActivity) activity).bitmap);
                }
                return true;
        }
    }
}
