/*
 * Treats a null string and a zero-length string alike as empty; whitespace-only strings count as
 * non-empty.
 */
package com.talnora.liputan6.android.etc;

public class StringUtils {
  public static boolean isNullOrEmpty(String value) {
    if (value == null || value.isEmpty()) {
      return true;
    }
    return false;
  }
}
