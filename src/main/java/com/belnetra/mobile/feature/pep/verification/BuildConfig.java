package com.belnetra.mobile.feature.pep.verification;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.belnetra.mobile.feature.pep.verification";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prodGooglePlay";
  public static final String VERSION_NAME = "1.2.14";
  public static final String FLAVOR_env = "prod";
  public static final String FLAVOR_platform = "googlePlay";
  public static final String GRADLE_API_BASE_URL = "https://api.vendor.example/v3/";
}
