/*
 * Keeps a stored status bar insets value in the holder and hands it to composable code as a state
 * object. getStableStatusBarsAsState creates that state only when the object it gets from the
 * composer matches the comparison value, and otherwise reuses the object it got. The state's
 * lambda calls updateInsets, which replaces the stored value only when its comparison with the
 * current insets comes out positive. getStableStatusBars just reads the state's value.
 */
package ru.zalvovik.core.ui.utils;

import androidx.compose.foundation.layout.f3;
import androidx.compose.foundation.layout.s2;
import androidx.compose.foundation.layout.v2;
import androidx.compose.runtime.j5;
import androidx.compose.runtime.u4;
import androidx.compose.runtime.x;
import androidx.compose.ui.platform.u1;
import androidx.compose.ui.unit.d;
import androidx.compose.ui.unit.t;

public final class StableSystemBarsInsetsHolder {
   public static final int $stable;
   public s2 navigationBarsInsets;
   /**
    * Replaced only inside updateInsets, and always with an object built by mergeInsets, never with
    * the insets object a caller passed in.
    */
   public s2 statusBarsInsets;

   static {
      $stable = 8;
   }

   public StableSystemBarsInsetsHolder() {
      float zero = 0;
      this.statusBarsInsets = v2.c(androidx.compose.ui.unit.h.h(zero), 0.0F, 0.0F, 0.0F, 14, null);
      this.navigationBarsInsets = v2.c(androidx.compose.ui.unit.h.h(zero), 0.0F, 0.0F, 0.0F, 14, null);
   }

   // Stores a fixed copy of the current insets only when their top goes beyond the stored ones
   public static final s2 updateInsets(s2 currentInsets, StableSystemBarsInsetsHolder holder, d density, t layoutDirection) {
      // The method is static and takes the holder explicitly; the lambda in
      // getStableStatusBarsAsState passes this holder.
      if (v2.f(currentInsets, holder.statusBarsInsets).a(density) > 0) {
         holder.statusBarsInsets = holder.mergeInsets(currentInsets, density, layoutDirection);
      }

      // The stored value is returned in both branches, so when the comparison gives zero or less
      // the caller gets the earlier insets rather than currentInsets.
      return holder.statusBarsInsets;
   }

   public final s2 mergeInsets(s2 insets, d density, t layoutDirection) {
      // Reads four values from insets, two of them with layoutDirection and two with density
      // alone, and builds the stored object from those values rather than keeping the passed
      // object.
      return v2.a(insets.d(density, layoutDirection), insets.a(density), insets.b(density, layoutDirection), insets.c(density));
   }

   /**
    * Masking changed with 0xe keeps only bits 1 to 3 before passing it on; for example, 0x1F
    * becomes 0xE.
    */
   public final s2 getStableStatusBars(androidx.compose.runtime.n composer, int changed) {
      if (x.L()) {
         x.U(1797529284, changed, -1, "ru.zalvovik.core.ui.utils.StableSystemBarsInsetsHolder.<get-stableStatusBars> (StableSystemBarsInsetsHolder.kt:38)");
      }

      s2 value = (s2)getStableStatusBarsAsState(composer, changed & 0xe).getValue();
      if (x.L()) {
         x.T();
      }

      return value;
   }

   public final j5 getStableStatusBarsAsState(androidx.compose.runtime.n composer, int changed) {
      if (x.L()) {
         x.U(812967589, changed, -1, "ru.zalvovik.core.ui.utils.StableSystemBarsInsetsHolder.<get-stableStatusBarsAsState> (StableSystemBarsInsetsHolder.kt:22)");
      }

      d density = (d)composer.n(u1.f());
      t layoutDirection = (t)composer.n(u1.m());
      s2 currentInsets = f3.e(s2.a_4, composer, 6);
      // density, layoutDirection and currentInsets are read on every call, but the lambda below
      // captures only the values from the call that creates the state; later calls reuse that
      // object, so they do not reach it.
      Object state = composer.D();
      if (state == androidx.compose.runtime.n.a_4.a()) {
         StableSystemBarsInsetsHolder holder = this;
         // Wraps a call to updateInsets with this holder and the captured values, and gives the
         // result to the composer before it is cast and returned.
         state = u4.e(() -> updateInsets(currentInsets, holder, density, layoutDirection));
         composer.u(state);
      }

      j5 result = (j5)state;
      if (x.L()) {
         x.T();
      }

      return result;
   }
}
