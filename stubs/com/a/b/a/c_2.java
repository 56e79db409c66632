// Stands in for Gson's @SerializedName under its shortened name com.a.b.a.c_2 (member a is the JSON name).
// An annotation cannot alias another: the Gson behind com.a.b.f_2 reads this one by its field naming.
package com.a.b.a;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface c_2 {
    String a();
}
