/*
 * Holds one style resource id, assigned in the static initializer when the class loads.
 */
package ru.zalvovik.core.ui;

public abstract class StyleRes {
   public static final int BottomSheetDialogTheme;

   static {
      BottomSheetDialogTheme = 2132017465;
   }
}
