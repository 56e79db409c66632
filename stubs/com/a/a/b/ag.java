// Alias of Guava's com.google.common.collect.Range under its shortened name: a = closed, b = closedOpen.
package com.a.a.b;

import com.google.common.collect.Range;

public final class ag {
    private ag() {
    }

    public static <C extends Comparable<?>> Range<C> a(C lower, C upper) {
        return Range.closed(lower, upper);
    }

    public static <C extends Comparable<?>> Range<C> b(C lower, C upper) {
        return Range.closedOpen(lower, upper);
    }
}
