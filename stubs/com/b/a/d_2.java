// Alias of Orhanobut Logger's com.orhanobut.logger.LogLevel under its shortened name com.b.a.d_2.
package com.b.a;

import com.orhanobut.logger.LogLevel;

public enum d_2 {
    FULL, NONE;

    LogLevel unwrap() {
        return LogLevel.valueOf(name());
    }
}
