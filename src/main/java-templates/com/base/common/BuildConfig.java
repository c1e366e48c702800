package com.base.common;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.base.common";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "online";
  public static final String BASE_URL = "${base.url}";
  public static final int BUSINESS_ID = 10094;
}
