/**
 * Automatically generated file. DO NOT MODIFY
 */
package br.com.jalvanex.formapp_android;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "br.com.jalvanex.formapp_android";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 18629;
  public static final String VERSION_NAME = "1.86.29";
  // Field from default config.
  public static final int ATTACHMENTS_UPLOAD_PER_SYNC = 10;
  // Field from default config.
  public static final int FORMFILLS_UPLOAD_PER_SYNC = 20;
  // Field from default config.
  public static final int PHOTO_SIZE_HIGH_RESOLUTION = 1920;
  // Field from default config.
  public static final int PHOTO_SIZE_LOW_RESOLUTION = 800;
  // Field from default config.
  public static final int PHOTO_SIZE_MEDIUM_RESOLUTION = 1280;
  // Field from default config.
  public static final int RESOURCE_PLACES_UPLOAD_PER_SYNC = 50;
  // Field from default config.
  public static final int SYNC_MILLIS_FOREGROUND = 60000;
  // Field from default config.
  public static final int WORKS_UPLOAD_PER_SYNC = 50;
}
