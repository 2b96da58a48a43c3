package com.talnora.liputan6.android.etc;

public class ObjectUtils {
    /**
     * first when it is not null, else second.
     */
    public static <T> T firstNonNull(T first, T second) {
        return first != null ? first : second;
    }
}
