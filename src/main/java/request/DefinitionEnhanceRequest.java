package request;

import java.io.IOException;

import app.listeners.ResultCallback;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Baidu image-process request: posts a form body to the definition-enhance endpoint with the
 * access token in the query and hands the reply body (a JSON String) to the callback, or null
 * when the call fails.
 */
public final class DefinitionEnhanceRequest {
    public static final OkHttpClient client = new OkHttpClient();

    public static void post(String accessToken, String params, final ResultCallback callback) {
        Request request = new Request.Builder()
                .url("https://aip.baidubce.com/rest/2.0/image-process/v1/image_definition_enhance?access_token=" + accessToken)
                .post(RequestBody.create(params, MediaType.parse("application/x-www-form-urlencoded")))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                callback.onResult(null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                callback.onResult(response.body().string());
            }
        });
    }
}
