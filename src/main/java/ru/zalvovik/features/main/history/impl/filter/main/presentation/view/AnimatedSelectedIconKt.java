/*
 * Shows a check icon that animates in and out as a selection flag toggles. AnimatedSelectedIcon
 * records which of its two arguments changed and skips work when neither did. Otherwise it hands
 * `selected` to AnimatedVisibility with a content lambda that draws SelectedCheckIcon2 for
 * IconSet.SELECTED_CHECK in the theme's icon colour. When the group ends, it registers a restart
 * lambda that calls the function again with the last argument values.
 */
package ru.zalvovik.features.main.history.impl.filter.main.presentation.view;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.r;
import androidx.compose.foundation.layout.i2;
import androidx.compose.material3.b7;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import ru.zalvovik.common.uicomponents.icons.IconSet;
import ru.zalvovik.common.uicomponents.icons.SelectedCheckIcon2;
import ru.zalvovik.mobile.designsystem.compose.dimen.SpacesKt;

import ru.zalvovik.mobile.designsystem.compose.theme.AppTheme;
import unnamed.ThemeLocals;

public abstract class AnimatedSelectedIconKt {
   /**
    * Both arguments are optional. Bit 1 of $default means modifier was omitted and becomes
    * Modifier.Companion. Bit 2 means selected was omitted and becomes false.
    */
   public static final void AnimatedSelectedIcon(Modifier modifier, boolean selected, Composer $composer, int $changed, int $default) {
      int $dirty = $changed;
      $composer = $composer.startRestartGroup(-204714756);
      int modifierDefault = $default & 1;
      if (modifierDefault != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 6) == 0) {
         // Modifier uses bits 1–2 of the changed flags, with 4 for changed and 2 for unchanged. If
         // the caller already filled these bits, they are kept and changed() is not called.
         $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
      }

      int selectedDefault = $default & 2;
      if (selectedDefault != 0) {
         $dirty |= 48;
      } else if (($changed & 48) == 0) {
         // selected uses the next slot, bits 4–5, with 32 for changed and 16 for unchanged.
         $dirty |= $composer.changed(selected) ? 32 : 16;
      }

      // 19 is 16|2|1, the low bit of each slot plus the force bit. A result of 18 means both
      // arguments are unchanged and the call is not forced. For example, $dirty 18 skips, while 20
      // (modifier changed) or 19 (forced) runs.
      if (!$composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
         $composer.skipToGroupEnd();
      } else {
         // Defaults are filled in only on the running path, after the skip check.
         if (modifierDefault != 0) {
            modifier = Modifier.Companion;
         }

         if (selectedDefault != 0) {
            selected = false;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-204714756, $dirty, -1, "ru.zalvovik.features.main.history.impl.filter.main.presentation.view.AnimatedSelectedIcon (AnimatedSelectedIcon.kt:20)");
         }

         // A copy is needed for the lambda to capture, because modifier may have been reassigned
         // by the defaulting above.
         Modifier iconModifier = modifier;
         // `($dirty >> 3 & 14)` moves selected's bits 4–5 down to bits 1–2, the first slot of
         // AnimatedVisibility. For example, 32 becomes 4 and 16 becomes 2.
         AnimatedVisibilityKt.AnimatedVisibility(
            selected,
            null,
            r.o(null, 0.0F, 3, null).c(r.s(null, 0.0F, 0L, 7, null)),
            r.q(null, 0.0F, 3, null).c(r.u(null, 0.0F, 0L, 7, null)),
            null,
            ComposableLambdaKt.rememberComposableLambda(416596436, true, (Function3) (p1, p2, p3) -> AnimatedSelectedIconKt.AnimatedSelectedIcon$lambda$0(iconModifier, (AnimatedVisibilityScope) p1, (Composer) p2, ((Number) p3).intValue()), $composer, 54),
            $composer,
            ($dirty >> 3 & 14) | 200064,
            18
         );
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // The restart lambda passes the original $changed and $default words, so the defaulting is
      // applied again on replay.
      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         Modifier modifierValue = modifier;
         boolean selectedValue = selected;
         scope.updateScope(
            (composer, force) -> AnimatedSelectedIconKt.AnimatedSelectedIcon$lambda$1(modifierValue, selectedValue, $changed, $default, (Composer) composer, ((Number) force).intValue())
         );
      }
   }

   public static final Unit AnimatedSelectedIcon$lambda$0(Modifier $modifier, AnimatedVisibilityScope $this$AnimatedVisibility, Composer $composer, int $changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(
            416596436,
            $changed,
            -1,
            "ru.zalvovik.features.main.history.impl.filter.main.presentation.view.AnimatedSelectedIcon.<anonymous> (AnimatedSelectedIcon.kt:27)"
         );
      }

      // The caller's modifier is combined with the large design-system spacing through i2.s before
      // it reaches the icon.
      Modifier iconModifier = i2.s($modifier, SpacesKt.getCpSpaceLg());
      // The tint is read from the current AppTheme composition local, so the icon follows theme
      // changes.
      b7.n(SelectedCheckIcon2.getIcon(IconSet.SELECTED_CHECK), null, iconModifier, ((AppTheme) $composer.consume(ThemeLocals.getLocalAppTheme())).getIconColor(), $composer, 48, 0);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * This is the restart entry point. It ORs in the force bit 1, so ($dirty & 19) can never equal
    * 18 and the replay always runs.
    */
   public static final Unit AnimatedSelectedIcon$lambda$1(Modifier $modifier, boolean $selected, int $$changed, int $default, Composer $composer, int $changed) {
      AnimatedSelectedIcon($modifier, $selected, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $default);
      return Unit.INSTANCE;
   }
}
