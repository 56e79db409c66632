// Alias of OkHttp's okhttp3.Interceptor under its shortened name d.t: a(t.a_2) intercepts; t.a_2 is the Chain.
package d;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public interface t extends Interceptor {
    /** intercept */
    ab a(a_2 chain) throws IOException;

    @Override
    default Response intercept(Interceptor.Chain chain) throws IOException {
        return a(new a_2(chain)).unwrap();
    }

    /** Interceptor.Chain, wrapped. */
    final class a_2 {
        private final Interceptor.Chain chain;

        public a_2(Interceptor.Chain chain) {
            this.chain = chain;
        }

        public z request() {
            return new z(chain.request());
        }

        public ab proceed(z request) throws IOException {
            return new ab(chain.proceed(request.unwrap()));
        }

        public Interceptor.Chain unwrap() {
            return chain;
        }
    }
}
