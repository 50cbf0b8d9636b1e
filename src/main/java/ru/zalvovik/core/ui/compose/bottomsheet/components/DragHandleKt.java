package ru.zalvovik.core.ui.compose.bottomsheet.components;

import androidx.compose.foundation.layout.d0;
import androidx.compose.foundation.layout.i2;
import androidx.compose.foundation.layout.o;
import androidx.compose.foundation.layout.s1;
import androidx.compose.foundation.shape.g;
import androidx.compose.runtime.e3;
import androidx.compose.runtime.n;
import androidx.compose.runtime.x;
import androidx.compose.runtime.z3;
import androidx.compose.ui.e;
import androidx.compose.ui.graphics.q1;
import androidx.compose.ui.m;
import androidx.compose.ui.platform.i3;
import androidx.compose.ui.unit.h;

import kotlin.Unit;

import ru.zalvovik.mobile.designsystem.compose.dimen.SpacesKt;

import ru.zalvovik.mobile.designsystem.compose.theme.AppTheme;
import unnamed.ThemeLocals;

public abstract class DragHandleKt {
   /**
    * Draws the bottom sheet drag handle inside a box scope; changed carries the caller's change
    * bits for boxScope.
    */
   public static final void DragHandle(d0 boxScope, n composer, int changed) {
      int dirty = changed;
      n restartGroup = composer.h(1601131962);
      // With no bits supplied by the caller for boxScope, the composer's check picks 4 or 2 for
      // its two low bits.
      if ((changed & 6) == 0) {
         byte changedBits;
         if (restartGroup.V(boxScope)) {
            changedBits = 4;
         } else {
            changedBits = 2;
         }

         dirty = changed | changedBits;
      }

      // (dirty & 3) != 2 holds unless boxScope is marked unchanged; otherwise the else branch runs
      // instead of the body.
      if (restartGroup.p((dirty & 3) != 2, dirty & 1)) {
         if (x.L()) {
            x.U(1601131962, dirty, -1, "ru.zalvovik.core.ui.compose.bottomsheet.components.DragHandle (DragHandler.kt:17)");
         }

         // Small rounded bar with a translucent theme colour
         o.b(i3.a(androidx.compose.foundation.h.c(i2.u(s1.r(boxScope.c(m.a_4, e.a_4.g()), 0.0F, SpacesKt.getCpSpaceMd(), 0.0F, h.h(28), 5, null), h.h(40), h.h(4)), q1.o(((AppTheme)restartGroup.n(ThemeLocals.getLocalAppTheme())).getContentColor(), 0.2F, 0.0F, 0.0F, 0.0F, 14, null), g.c(h.h(2))), "dragHandle"), restartGroup, 0);
         if (x.L()) {
            x.T();
         }
      } else {
         restartGroup.M();
      }

      z3 scope = restartGroup.k();
      if (scope != null) {
         // Restart recomposes with the original changed value, its lowest bit set.
         scope.a((nextComposer, force) -> DragHandleScoped(boxScope, changed, (n) nextComposer, (Integer) force));
      }

   }

   /**
    * force is unused; the call always sets bit 1 of changed.
    */
   public static final Unit DragHandleScoped(d0 boxScope, int changed, n composer, int force) {
      DragHandle(boxScope, composer, e3.a(changed | 1));
      return Unit.INSTANCE;
   }
}
