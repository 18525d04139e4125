/*
 * Drives a five-second shutter countdown on MainActivity. Each tick locks clicks and shows the
 * seconds left, and finishing unlocks clicks, takes the picture and hides the countdown text.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.view.View;

import com.evrinix.csdolycamfugufd.MainActivity;

public final class ShutterCountdownTimer extends CountDownTimer {
  public final MainActivity activity;

  public ShutterCountdownTimer(MainActivity mainActivity) {
    // 4999 ms with 1000 ms ticks shows 5, 4, 3, 2, 1: for example, 4999/1000 + 1 = 5 and 999/1000
    // + 1 = 1.
    super(4999L, 1000L);
    this.activity = mainActivity;
  }

  @Override
  public final void onFinish() {
    cancel();
    MainActivity activity = this.activity;
    // Clicks are unlocked before takePicture runs.
    activity.clickLocked = false;
    activity.takePicture();
    activity.getBinding().countdownText.setVisibility(View.GONE);
  }

  @Override
  public final void onTick(long millisUntilFinished) {
    MainActivity activity = this.activity;
    // Each tick sets the lock again, so clicks stay blocked for the whole countdown.
    activity.clickLocked = true;
    activity.getBinding().countdownText.setText(String.valueOf((millisUntilFinished / 1000) + 1));
    if (activity.getBinding().countdownText.getVisibility() == View.GONE) {
      activity.getBinding().countdownText.setVisibility(View.VISIBLE);
    }
  }
}
