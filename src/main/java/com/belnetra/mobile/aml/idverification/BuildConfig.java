package com.belnetra.mobile.aml.idverification;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String LIBRARY_PACKAGE_NAME = "com.belnetra.mobile.aml.idverification";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prodGooglePlay";
  public static final String VERSION_NAME = "1.2.14";
  public static final String GRADLE_API_BASE_URL = "https://api.lender.example/v3/";
  public static final String FLAVOR_env = "prod";
  public static final String FLAVOR_platform = "googlePlay";
}
