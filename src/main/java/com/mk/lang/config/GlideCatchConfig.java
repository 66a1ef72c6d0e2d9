/*
 * Holds two compile-time constants, an int and a directory name, which callers inline when they
 * are compiled.
 */
package com.mk.lang.config;

public class GlideCatchConfig {
   public static final int GLIDE_CATCH_SIZE = 150000000;

   public static final String GLIDE_CARCH_DIR = "image_catch";
}
