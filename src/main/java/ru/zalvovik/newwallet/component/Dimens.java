/*
 * Holds a default spacing of 16 dp, converted to pixels once when the class loads.
 */
package ru.zalvovik.newwallet.component;

import ru.zalvovik.newwallet.utils.Units;

public abstract class Dimens {

  public static final int defaultSpacing = Units.INSTANCE.dpToPx(16);

  public static final int getDefaultSpacing() {
    return defaultSpacing;
  }
}
