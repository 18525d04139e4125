package com.evrinix.csdolycamfugufd;
import static org.junit.Assert.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import android.content.Context;
@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
  @Test public void appName() {
    Context c = RuntimeEnvironment.getApplication();
    assertEquals("复古相机", c.getString(R.string.app_name));
  }
}
