/*
 * Declares empty nested marker classes, one per action category, each holding no fields or
 * methods.
 */
package com.raldarel.android.senukai.utils.dispatcher;

public class Actions {

  public static final class OPEN {
  }

  public static final class EMPTY {
  }

  public static final class LOGIN {
  }

  public static final class NOTIFY {
  }

  public static final class LOYALTY {
  }

  public static final class CATEGORIES {
  }

  public static final class CHECKOUT {
  }

  public static final class LIST {
  }

  public static final class WEB {
  }

  public static final class SCANNER {
  }

  public static final class SEARCH {
  }

  public static final class REQUEST {
  }

  public static final class ONBOARDING {
  }

}
