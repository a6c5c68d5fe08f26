package com.raldarel.android.senukai;

public final class R {
  private R() {
    // Empty constructor to prevent instantiation.
  }

  public static final class anim {
    private anim() {
      // Empty constructor to prevent instantiation.
    }
  }

  public static final class animator {
    private animator() {
      // Empty constructor to prevent instantiation.
    }
  }

  public static final class array {
    private array() {
      // Empty constructor to prevent instantiation.
    }
  }

  public static final class attr {
    private attr() {
      // Empty constructor to prevent instantiation.
    }
  }

  public static final class bool {
    private bool() {
      // Empty constructor to prevent instantiation.
    }
  }

  public static final class color {
    private color() {
      // Empty constructor to prevent instantiation.
    }
  }

  public static final class dimen {
    private dimen() {
      // Empty constructor to prevent instantiation.
    }
  }

  public static final class drawable {
    private drawable() {
      // Empty constructor to prevent instantiation.
    }
  }

  public static final class font {
    private font() {
      // Empty constructor to prevent instantiation.
    }
  }

  public static final class id {
    private id() {
      // Empty constructor to prevent instantiation.
    }
  }

  public static final class integer {
    private integer() {
      // Empty constructor to prevent instantiation.
    }
  }

  public static final class interpolator {
    private interpolator() {
      // Empty constructor to prevent instantiation.
    }
  }

  public static final class layout {
    private layout() {
      // Empty constructor to prevent instantiation.
    }
  }

  public static final class menu {
    private menu() {
      // Empty constructor to prevent instantiation.
    }
  }

  public static final class mipmap {
    private mipmap() {
      // Empty constructor to prevent instantiation.
    }
  }

  public static final class plurals {
    private plurals() {
      // Empty constructor to prevent instantiation.
    }
  }

  public static final class raw {
    private raw() {
      // Empty constructor to prevent instantiation.
    }
  }

  public static final class string {
    private string() {
      // Empty constructor to prevent instantiation.
    }
  }

  public static final class style {
    private style() {
      // Empty constructor to prevent instantiation.
    }
  }

  public static final class styleable {
    public static final int[] ATTRS_PRIMARY = {
      16843017,
      16843264,
      2130969042
    };

    public static final int[] ATTRS_SECONDARY = {
      2130969087
    };

    public static final int[] ATTRS_EXTRA = {
      2130969090,
      2130969093,
      2130969560,
      2130969577,
      2130969656,
      2130969657,
      2130969675,
      2130969678,
      2130969682,
      2130969807,
      2130969808
    };
    private styleable() {
      // Empty constructor to prevent instantiation.
    }
  }

  public static final class xml {
    private xml() {
      // Empty constructor to prevent instantiation.
    }
  }
}
