// Alias of OkHttp's okhttp3.OkHttpClient under its shortened name d.w, in its role as Retrofit's call factory.
// OkHttpClient can only be built by its Builder, so this wraps a built one.
package d;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class w implements Call.Factory {
    private final OkHttpClient client;

    public w(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public Call newCall(Request request) {
        return client.newCall(request);
    }

    public OkHttpClient unwrap() {
        return client;
    }
}
