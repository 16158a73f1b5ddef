package com.dorrovo;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.dorrovo";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 303;
  public static final String VERSION_NAME = "9.44.19";
  // Fields from the variant
  public static final String appSignKey = "FF:EE:4A:D7:B5:68:19:AA:22:6B:7B:31:7E:D0:DA:C7:2F:AB:10:FE";
}
