// Stands in for RxJava 1's rx.functions.Action0 under its shortened name e.c.a_2 (a() = call()).
package e.c;

public interface a_2 extends rx.functions.Action0 {
    void a();

    @Override
    default void call() {
        a();
    }
}
