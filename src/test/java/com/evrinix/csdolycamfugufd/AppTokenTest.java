package com.evrinix.csdolycamfugufd;

import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import app.listeners.VipManager;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class AppTokenTest {
    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    @Test
    public void startStoresTheServersAccessToken() throws Exception {
        // App.onCreate, run by Robolectric before this test, asked the server for a token.
        SharedPreferences prefs = VipManager.prefs;
        for (int i = 0; i < 100 && prefs.getString("access_token", "").isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertTrue(prefs.getString("access_token", "").matches("24\\.[0-9a-f]{32}"));
        // expires_in is 30 days; the answer came within the last minutes.
        long left = prefs.getLong("expire_time", 0) - System.currentTimeMillis() / 1000;
        assertTrue(left <= 2592000 && left > 2592000 - 600);
    }
}
