package com.zenranex.restart;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class  BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.codeview.reworldglobal";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "southEastAsia";
  public static final int VERSION_CODE = 5;
  public static final String VERSION_NAME = "1.0.0";
  public static final boolean MAIN_DEBUG = false;
  public static final String SHARE_ROUTE_PRO = "/local/unity/share";
}
