package listeners;

import android.view.View;

import com.evrinix.csdolycamfugufd.RetroCollageActivity;

import app.listeners.CollageClickListener;

/**
 * The collage screen's close (type 0) and save (any other type) buttons: the clicks that
 * CollageClickListener handles.
 */
public final class DoubleClickListener implements View.OnClickListener {
    public final CollageClickListener listener;

    public DoubleClickListener(RetroCollageActivity activity, int type) {
        this.listener = new CollageClickListener(activity, type);
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
    }
}
