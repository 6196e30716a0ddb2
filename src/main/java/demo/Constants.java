/*
 * Holds fixed string identifiers for the app, the media and each ad position, as static constants
 * with no logic.
 */
package demo;

public class Constants {

  /**
   * Compile-time constant, so Java copies its value into every class that reads it; change it only
   * with those classes rebuilt.
   */
  public static final String APP_ID = "YOUR_APP_ID";

  public static final String MEDIA_ID = "YOUR_MEDIA_ID";

  // 广告的ID
  public static final String AD_BANNER_POSID = "YOUR_BANNER_POSITION_ID";
  public static final String AD_NATIVE_POSID = " ";
  public static final String REWARD_ID = "YOUR_REWARD_POSITION_ID";
  public static final String SPLASH_ID = "YOUR_SPLASH_POSITION_ID";
  public static final String INTERSTITIAL_ID = " ";
  public static final String NATIVE_POSID = "YOUR_NATIVE_POSITION_ID";
  public static final String INTERSTITIAL_VIDEO = " ";
}
