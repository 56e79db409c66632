// Alias of OkHttp's okhttp3.Request under its shortened name d.z. Request is final, so this wraps one.
package d;

import okhttp3.Request;

public final class z {
    private final Request request;

    public z(Request request) {
        this.request = request;
    }

    public Request unwrap() {
        return request;
    }
}
