// Alias of javax.inject.Provider under its shortened name c.a.a_2: b() = get().
package c.a;

import javax.inject.Provider;

public interface a_2<T> extends Provider<T> {
    T b();

    @Override
    default T get() {
        return b();
    }
}
