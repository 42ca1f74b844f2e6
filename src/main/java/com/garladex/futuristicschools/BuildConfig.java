package com.garladex.futuristicschools;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.garladex.dasmesh";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "DASMESH";
  public static final int VERSION_CODE = 100;
  public static final String VERSION_NAME = "8.3.7";
  public static final String PAYU_MERCHANT_ID = "";
}
