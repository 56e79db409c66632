// Stands in for RxJava 1's rx.functions.Action1 under its shortened name e.c.b_2 (a(T) = call(T)).
package e.c;

public interface b_2<T> extends rx.functions.Action1<T> {
    void a(T t);

    @Override
    default void call(T t) {
        a(t);
    }
}
