/*
 * Holds one resource id, layoutBackground, assigned in the static initializer when the class
 * loads.
 */
package ru.zalvovik.core.ui;

public abstract class LayoutRes {
   public static final int layoutBackground;

   static {
      layoutBackground = 2131099975;
   }
}
