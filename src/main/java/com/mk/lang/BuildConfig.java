package com.mk.lang;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.mk.lang";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "honor";
  public static final int VERSION_CODE = 23;
  public static final String VERSION_NAME = "1.2.3";
  public static final String API_HOST = "https://api-v1.app.example";
  public static final String APP_CHANNEL_VALUE = "honor";
  public static final String APP_ID = "YOUR_APP_ID";
  public static final String APP_KEY = "YOUR_APP_KEY";
}
