// Stands in for RxJava 1's rx.functions.Action1 under the name event.callback.ValueCallback (call(T)).
package event.callback;

public interface ValueCallback<T> extends rx.functions.Action1<T> {
}
