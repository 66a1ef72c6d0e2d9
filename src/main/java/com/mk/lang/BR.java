/*
 * Holds one public int constant, zero; callers compile its value in directly.
 */
package com.mk.lang;

public class BR {
  public static final int _all = 0;
}
