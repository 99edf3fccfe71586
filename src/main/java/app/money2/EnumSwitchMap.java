package app.money2;

import app.enums.EnumIndexHelper;

// Maps rotation types to switch branches; only the first type is mapped.
public abstract class EnumSwitchMap {
  public static final int[] switchMap;

  static {
    // One slot per value; unmapped slots stay 0 and take the default branch.
    int[] arrayOfInt = new int[EnumIndexHelper.values(6).length];
    try {
      arrayOfInt[0] = 1;
    } catch (NoSuchFieldError e) {
    }
    switchMap = arrayOfInt;
  }
}
