/*
 * Keeps a static reference to the application and at startup compares a stored expiry time with
 * the clock, starting an asynchronous token request when less than a day is left.
 */
package com.evrinix.csdolycamfugufd;

import android.app.Application;

import app.collage.model.ActionHolder;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import app.listeners.VipManager;

public final class App extends Application {
    /**
     * Set at the start of onCreate, so it is null before the application is created.
     */
    public static App instance;

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        // Both times are in seconds. A missing "expire_time" reads as 0, so the difference is
        // negative and a request is made; for example expiry 100000 at time 50000 leaves 50000 <
        // 86400, so it requests too.
        long uniformTime = System.currentTimeMillis() / 1000;
        long remainingTime = VipManager.prefs.getLong("expire_time", 0L) - uniformTime;
        // Request a new access token when less than a day remains before expiry
        if (remainingTime < 86400L) {
            OkHttpClient client = new OkHttpClient();
            OkHttpClient.Builder builder = client.newBuilder();
            OkHttpClient newClient = builder.build();
            // The body is empty JSON; client id, secret and grant type travel in the query string.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), "");
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url("https://aip.baidubce.com/oauth/2.0/token?client_id=YOUR_CLIENT_ID&client_secret=YOUR_CLIENT_SECRET&grant_type=client_credentials");
            requestBuilder.method("POST", requestBody);
            requestBuilder.addHeader("Content-Type", "application/json");
            requestBuilder.addHeader("Accept", "application/json");
            // enqueue runs the call on OkHttp's dispatcher threads and hands the response or
            // failure to ActionHolder(21), so startup does not wait for it.
            newClient.newCall(requestBuilder.build()).enqueue(new ActionHolder(21));
        }
    }
}
