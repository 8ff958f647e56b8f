package com.nornera.clarotv;

/**
 * Automatic generated class for current build info.
 * It can be used at runtime, but remember that all the values here are compile-time
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.nornera.clarotv";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 9;
  public static final String VERSION_NAME = "1.2";
}
