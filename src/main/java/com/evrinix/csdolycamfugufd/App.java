package com.evrinix.csdolycamfugufd;

import android.app.Application;

import com.bumptech.glide.manager.ContextHolder;

import http.HttpClient;
import http.HttpClients;
import http.LoggingInterceptor;
import http.MediaTypes;
import http.RequestBody;
import http.RequestBodies;
import http.RequestBuilder;

import app.listeners.VipManager;

/**
 * Sets the global instance and refreshes the access token at startup when needed.
 */
public final class App extends Application {
    public static App instance;

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        // Seconds, to match the stored "expire_time". A missing key reads as 0, so the remainder
        // is negative and a request is always sent. 86400 is 24 × 60 × 60.
        long uniformTime = System.currentTimeMillis() / 1000;
        long remainingTime = VipManager.prefs.getLong("expire_time", 0L) - uniformTime;
        // Request a new access token when less than a day remains before expiry
        if (remainingTime < 86400L) {
            HttpClient client = new HttpClient();
            LoggingInterceptor interceptor = new LoggingInterceptor(client);
            HttpClient newClient = new HttpClient(interceptor);
            RequestBody requestBody = RequestBodies.create(MediaTypes.parse("application/json"), "");
            RequestBuilder requestBuilder = new RequestBuilder();
            requestBuilder.url("https://aip.baidubce.com/oauth/2.0/token?client_id=YOUR_CLIENT_ID&client_secret=YOUR_CLIENT_SECRET&grant_type=client_credentials");
            requestBuilder.method("POST", requestBody);
            requestBuilder.headers.add("Content-Type", "application/json");
            requestBuilder.headers.add("Accept", "application/json");
            // The call is enqueued asynchronously, so startup doesn't wait for the reply.
            HttpClients.newCall(newClient, requestBuilder.build(), false).enqueue(new ContextHolder(21));
        }
    }
}
