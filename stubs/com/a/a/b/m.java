// Alias of Guava's com.google.common.collect.DiscreteDomain under its shortened name: a() = integers().
package com.a.a.b;

import com.google.common.collect.DiscreteDomain;

public final class m {
    private m() {
    }

    public static DiscreteDomain<Integer> a() {
        return DiscreteDomain.integers();
    }
}
