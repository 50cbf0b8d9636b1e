/*
 * Holds one font resource id, assigned in the static initializer when the class loads.
 */
package ru.zalvovik.core.ui;

public abstract class FontRes {
   public static final int roboto_variation;

   static {
      roboto_variation = 2131296274;
   }
}
