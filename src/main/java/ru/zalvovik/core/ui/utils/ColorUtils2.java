package ru.zalvovik.core.ui.utils;

import androidx.compose.ui.graphics.s1;
import androidx.core.graphics.d;

public abstract class ColorUtils2 {
   // True when the colour's luminance is below one half
   public static final boolean isDark(long color) {
      // A luminance of exactly 0.5 counts as light.
      return d.g(s1.j(color)) < 0.5;
   }
}
