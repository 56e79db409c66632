// Alias of Guava's com.google.common.collect.ContiguousSet under its shortened name: a(range, domain) = create.
package com.a.a.b;

import com.google.common.collect.ContiguousSet;
import com.google.common.collect.DiscreteDomain;
import com.google.common.collect.Range;

public final class j {
    private j() {
    }

    public static <C extends Comparable> ContiguousSet<C> a(Range<C> range, DiscreteDomain<C> domain) {
        return ContiguousSet.create(range, domain);
    }
}
