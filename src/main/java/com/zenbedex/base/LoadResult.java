package com.zenbedex.base;

import com.zenbedex.base.callback.ValueConsumer;

/**
 * A value that may be absent, such as a decoded bitmap or an optional callback.
 */
public final class LoadResult<T> {

    private static final LoadResult<?> EMPTY = new LoadResult<>(null);

    private final T value;

    private LoadResult(T value) {
        this.value = value;
    }

    /**
     * The result of a load; a null value gives an empty result.
     */
    public static <T> LoadResult<T> of(T value) {
        return ofNullable(value);
    }

    @SuppressWarnings("unchecked")
    public static <T> LoadResult<T> ofNullable(T value) {
        return value == null ? (LoadResult<T>) EMPTY : new LoadResult<>(value);
    }

    /**
     * Same as {@link #ofNullable}.
     */
    public static <T> LoadResult<T> from(T value) {
        return ofNullable(value);
    }

    public boolean isPresent() {
        return value != null;
    }

    /**
     * @throws java.util.NoSuchElementException when the result is empty
     */
    public T get() {
        if (value == null) {
            throw new java.util.NoSuchElementException("No value present");
        }
        return value;
    }

    /**
     * Hands the value to the consumer when there is one.
     */
    public void ifPresent(ValueConsumer<? super T> consumer) {
        if (value != null) {
            consumer.accept(value);
        }
    }

    /**
     * Same as {@link #ifPresent}.
     */
    public void subscribe(ValueConsumer<? super T> consumer) {
        ifPresent(consumer);
    }
}
