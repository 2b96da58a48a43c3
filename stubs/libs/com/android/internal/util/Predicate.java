// Stand-in for the platform-internal interface that Fresco 1.0.1 was compiled against; Android dropped it after
// API 25, so the android-all of the test host no longer has it.
package com.android.internal.util;

public interface Predicate<T> {
    boolean apply(T t);
}
