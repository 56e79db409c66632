// Alias of OkHttp's okhttp3.Response under its shortened name d.ab. Response is final, so this wraps one.
package d;

import okhttp3.Response;

public final class ab {
    private final Response response;

    public ab(Response response) {
        this.response = response;
    }

    public Response unwrap() {
        return response;
    }
}
