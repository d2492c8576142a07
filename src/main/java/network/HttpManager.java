package network;

import java.io.IOException;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The app's HTTP client for the recognition requests. */
public final class HttpManager {
    /** The service's base URL: the setting "recognition.url" (a system property), e.g. http://127.0.0.1:8080/ */
    public static String baseUrl() {
        return System.getProperty("recognition.url", "");
    }
    private static HttpManager instance;
    private final OkHttpClient client = new OkHttpClient();

    public static synchronized HttpManager getInstance() {
        if (instance == null) instance = new HttpManager();
        return instance;
    }

    public void post(String path, RequestBody body, Callback callback) {
        Request request;
        try {
            request = new Request.Builder().url(baseUrl() + path).post(body).build();
        } catch (IllegalArgumentException e) {
            callback.onFailure(null, new IOException(e));
            return;
        }
        client.newCall(request).enqueue(callback);
    }
}
