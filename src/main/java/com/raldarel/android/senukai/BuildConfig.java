package com.raldarel.android.senukai;

public final class BuildConfig {
  /** This Maven build is the development build: it honours the server set in Prefs. */
  public static final boolean DEBUG = true;

  public static final String[] FEATURES = {
      "onboarding",
      "voice_search",
      "rating",
      "product_sharing",
      "chrome_custom_tabs",
      "discount_code",
      "mono_color_advert"
  };

  public static final String[] LANGUAGES = {
      "lt",
      "lv",
      "et",
      "ru"
  };

  public static final String[] BLOCKED_HOSTS = new String[0];
}
