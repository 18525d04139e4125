package app.api;

import android.os.Handler;
import android.os.Looper;

import kotlin.Lazy;
import kotlin.LazyKt;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the app's ApiService, built on first use. Every call passes a whole URL, so the base URL
 * only has to be valid.
 */
public final class ApiClient {
    public static final Lazy<ApiService> service = LazyKt.lazy(() -> new Retrofit.Builder()
            .baseUrl("https://api.retro-camera.example/")
            // Answers reach the callbacks on the main thread, as Retrofit does by default on Android.
            .callbackExecutor(new Handler(Looper.getMainLooper())::post)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService.class));

    public static ApiService api() {
        return service.getValue();
    }
}
