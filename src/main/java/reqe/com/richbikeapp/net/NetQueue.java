package reqe.com.richbikeapp.net;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * Sends the older screens' Requests as form posts, one client for all, and hands the reply text
 * (or the error) to the request's listener on the main thread.
 */
public class NetQueue {
    private static NetQueue instance;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized NetQueue getInstance() {
        if (instance == null) {
            instance = new NetQueue();
        }
        return instance;
    }

    public void netRequest(final Request request) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : request.getParams().entrySet()) {
            form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        okhttp3.Request httpRequest = new okhttp3.Request.Builder().url(request.getUrl()).post(form.build()).build();
        client.newCall(httpRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                deliver(request, null, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() != null ? response.body().string() : "";
                if (response.isSuccessful()) {
                    deliver(request, body, null);
                } else {
                    deliver(request, null, response.code() + " " + body);
                }
            }
        });
    }

    private void deliver(final Request request, final String result, final String error) {
        final Listener listener = request.getListener();
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    listener.onErrorListener(error);
                } else {
                    listener.onResponseListener(result);
                }
            }
        });
    }
}
