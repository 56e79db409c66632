// Alias of Dagger's dagger.internal.Factory under its shortened name a.a.a_2: b() = get().
package a.a;

import dagger.internal.Factory;

public interface a_2<T> extends Factory<T>, c.a.a_2<T> {
    @Override
    default T get() {
        return b();
    }
}
