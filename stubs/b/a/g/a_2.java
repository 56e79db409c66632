// Stands in for RxJava 2's io.reactivex.plugins.RxJavaPlugins under its shortened name b.a.g.a_2.
package b.a.g;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

public final class a_2 {
    private a_2() {
    }

    /** RxJavaPlugins.setErrorHandler. */
    public static void a(Consumer<? super Throwable> handler) {
        RxJavaPlugins.setErrorHandler(handler);
    }
}
