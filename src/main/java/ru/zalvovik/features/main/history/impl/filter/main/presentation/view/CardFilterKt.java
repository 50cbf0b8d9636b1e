/*
 * Builds the card-operations part of a history filter inside a LazyListScope. cardFilterItem
 * passes two lambdas to LazyListScope.e: the shared subheader, and a v1.b container holding rows
 * for CardWithdraw and CardRefill plus a cashback switch row. Each operation row shows its type's
 * string resource as title and AnimatedSelectedIcon as trailing content. A row is marked selected
 * when selectedFilters contains its type, and a click on it passes its type to onItemClick. The
 * switch row shows isSelectedSwitch and calls onSwitchClick. The caller owns both the set and the
 * flag; this code only reads them.
 */
package ru.zalvovik.features.main.history.impl.filter.main.presentation.view;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.g2;
import androidx.compose.foundation.layout.s1;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.md;
import androidx.compose.material3.v1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import ru.zalvovik.features.main.history.impl.filter.main.presentation.model.FilterOperationType;
import ru.zalvovik.mobile.designsystem.compose.components.datarow.CpDataRowComponentKt;
import ru.zalvovik.mobile.designsystem.compose.components.switchtoggle.CpSwitchComponentKt;
import ru.zalvovik.mobile.designsystem.compose.dimen.SpacesKt;
import ru.zalvovik.mobile.designsystem.compose.textstyles.DataRowKt;
import ru.zalvovik.mobile.designsystem.compose.theme.AppTheme;
import unnamed.ThemeLocals;

public abstract class CardFilterKt {
   /**
    * type and onItemClick are required; bit 4 of $default makes selected optional, with false as
    * the default. The slots are type in bits 1–2, onItemClick in bits 4–5, and selected in bits
    * 7–8 (256 for changed, 128 for unchanged).
    */
   public static final void CardFilterDataRow(FilterOperationType type, Function1<? super FilterOperationType, Unit> onItemClick, boolean selected, Composer $composer, int $changed, int $default) {
      int $dirty = $changed;
      $composer = $composer.startRestartGroup(-125637904);
      // type is compared with changed(), which goes by equality.
      if (($changed & 6) == 0) {
         $dirty = ($composer.changed(type) ? 4 : 2) | $changed;
      }

      // onItemClick is compared with changedInstance, which goes by identity, so a freshly created
      // lambda counts as changed.
      if (($changed & 48) == 0) {
         $dirty |= $composer.changedInstance(onItemClick) ? 32 : 16;
      }

      // selected is skipped by the changed() check when omitted, since its slot is filled with
      // 384.
      int selectedDefault = $default & 4;
      if (selectedDefault != 0) {
         $dirty |= 384;
      } else if (($changed & 384) == 0) {
         $dirty |= $composer.changed(selected) ? 256 : 128;
      }

      // 147 is 128|16|2|1, and 146 means all three arguments are unchanged and the call is not
      // forced. For example, if only type changed, $dirty is 4|16|128 = 148. Then 148 & 147 = 144,
      // which is not 146, so the row recomposes.
      if (!$composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
         $composer.skipToGroupEnd();
      } else {
         if (selectedDefault != 0) {
            selected = false;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-125637904, $dirty, -1, "ru.zalvovik.features.main.history.impl.filter.main.presentation.view.CardFilterDataRow (CardFilter.kt:66)");
         }

         // Tags for the row, title and icon each end with type.getName(), so the two rows in one
         // container carry distinct tags.
         Modifier rowModifier = TestTagKt.testTag(Modifier.Companion, "cardFilterItem_" + type.getName());
         // Both slot lambdas are remembered under fixed keys. With tracking on, each pass supplies
         // the new block, including the current type and selection.
         ComposableLambda titleContent = ComposableLambdaKt.rememberComposableLambda(-838446783, true, (Function3) (p1, p2, p3) -> CardFilterKt.CardFilterDataRow$lambda$0(type, (g2) p1, (Composer) p2, ((Number) p3).intValue()), $composer, 54);
         // A copy is needed for capture, because selected may have been reassigned by the
         // defaulting above.
         boolean isSelected = selected;
         ComposableLambda trailingContent = ComposableLambdaKt.rememberComposableLambda(
            -1324007524, true, (Function3) (p1, p2, p3) -> CardFilterKt.CardFilterDataRow$lambda$1(type, isSelected, (g2) p1, (Composer) p2, ((Number) p3).intValue()), $composer, 54
         );
         // The remembered click callback is rebuilt when the handler or the item changes.
         boolean invalid = (($dirty & 112) == 32) | (($dirty & 14) == 4);
         // `$dirty & 112` equals 32 only when onItemClick changed, and `$dirty & 14` equals 4 only
         // when type changed. If neither holds and the slot is filled, the callback from an
         // earlier pass is reused.
         Object onClick = $composer.rememberedValue();
         if (invalid || onClick == Composer.Companion.getEmpty()) {
            // The callback passes this row's own type, so one handler can serve both rows.
            onClick = (Function0) () -> CardFilterKt.CardFilterDataRow$lambda$4$lambda$3(onItemClick, type);
            $composer.updateRememberedValue(onClick);
         }

         // The mask 156 is bits 2, 3, 4 and 7, so the third, fourth, fifth and eighth arguments
         // use defaults. The title, modifier, trailing content and click callback are used.
         CpDataRowComponentKt.CpDataRowComponent(
            titleContent, rowModifier, null, null, null, trailingContent, (Function0) onClick, false, $composer, 196614, 156
         );
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // The restart lambda replays the call with the already-defaulted selected value and the
      // original flag words.
      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         boolean selectedValue = selected;
         scope.updateScope((composer, force) -> CardFilterKt.CardFilterDataRow$lambda$2(type, onItemClick, selectedValue, $changed, $default, (Composer) composer, ((Number) force).intValue()));
      }
   }

   /**
    * This is the title slot: the type's resource id supplies the string, drawn in the theme's
    * title colour with the data-row title style.
    */
   public static final Unit CardFilterDataRow$lambda$0(FilterOperationType $type, g2 it, Composer $composer, int $changed) {
      if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-838446783, $changed, -1, "ru.zalvovik.features.main.history.impl.filter.main.presentation.view.CardFilterDataRow.<anonymous> (CardFilter.kt:70)");
         }

         Modifier titleModifier = TestTagKt.testTag(Modifier.Companion, "cardFilterTitle_" + $type.getName());
         String text = StringResources_androidKt.stringResource($type.getResId(), $composer, 0);
         TextStyle titleStyle = DataRowKt.getCpDataRowTitle($composer, 0);
         md.j(
            text,
            titleModifier,
            ((AppTheme) $composer.consume(ThemeLocals.getLocalAppTheme())).getTitleColor(),
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            titleStyle,
            $composer,
            0,
            0,
            131064
         );
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * This is the trailing slot. Flags 0 leave both slots empty, so AnimatedSelectedIcon runs
    * changed() on the tagged modifier and on the selection itself.
    */
   public static final Unit CardFilterDataRow$lambda$1(FilterOperationType $type, boolean $selected, g2 it, Composer $composer, int $changed) {
      if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1324007524, $changed, -1, "ru.zalvovik.features.main.history.impl.filter.main.presentation.view.CardFilterDataRow.<anonymous> (CardFilter.kt:78)");
         }

         Modifier iconModifier = TestTagKt.testTag(Modifier.Companion, "cardFilterTrailingIcon_" + $type.getName());
         AnimatedSelectedIconKt.AnimatedSelectedIcon(iconModifier, $selected, $composer, 0, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Restart entry for CardFilterDataRow. The force bit 1 makes the replay always run.
    */
   public static final Unit CardFilterDataRow$lambda$2(FilterOperationType type, Function1 onItemClick, boolean selected, int $$changed, int $default, Composer $composer, int $changed) {
      CardFilterDataRow(type, onItemClick, selected, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $default);
      return Unit.INSTANCE;
   }

   /**
    * Runs on a row click and forwards the captured type to onItemClick.
    */
   public static final Unit CardFilterDataRow$lambda$4$lambda$3(Function1 $onItemClick, FilterOperationType $type) {
      $onItemClick.invoke($type);
      return Unit.INSTANCE;
   }

   /**
    * isSelectedSwitch is optional through bit 1 of $default, defaulting to false. onSwitchClick is
    * required and is compared by identity with changedInstance.
    */
   public static final void CardWithCashbackDataRow(boolean isSelectedSwitch, Function0 onSwitchClick, Composer $composer, int $changed, int $default) {
      int $dirty = $changed;
      $composer = $composer.startRestartGroup(-1958378061);
      int switchDefault = $default & 1;
      if (switchDefault != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 6) == 0) {
         $dirty = ($composer.changed(isSelectedSwitch) ? 4 : 2) | $changed;
      }

      if (($changed & 48) == 0) {
         $dirty |= $composer.changedInstance(onSwitchClick) ? 32 : 16;
      }

      // 19 is 16|2|1, so 18 means both arguments are unchanged and the call is not forced, which
      // skips the row.
      if (!$composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
         $composer.skipToGroupEnd();
      } else {
         if (switchDefault != 0) {
            isSelectedSwitch = false;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1958378061, $dirty, -1, "ru.zalvovik.features.main.history.impl.filter.main.presentation.view.CardWithCashbackDataRow (CardFilter.kt:92)");
         }

         Modifier containerModifier = TestTagKt.testTag(Modifier.Companion, "cardFilterSwitchContainer");
         // The title slot is the shared static lambda from CardFilterComposableSingletons, so it
         // is not rebuilt on each pass.
         Function3 titleContent = CardFilterComposableSingletons.INSTANCE.getCashbackTitleComposable();
         boolean switchSelected = isSelectedSwitch;
         // onSwitchClick is passed as the row's click callback. `$dirty << 15 & 3670016` moves its
         // bits 4–5 to bits 19–20, the slot of the seventh argument. For example, 32 becomes
         // 1048576. The mask 156 defaults the third, fourth, fifth and eighth arguments.
         CpDataRowComponentKt.CpDataRowComponent(
            titleContent,
            containerModifier,
            null,
            null,
            null,
            ComposableLambdaKt.rememberComposableLambda(1421834375, true, (Function3) (p1, p2, p3) -> CardFilterKt.CardWithCashbackDataRow$lambda$5(switchSelected, (g2) p1, (Composer) p2, ((Number) p3).intValue()), $composer, 54),
            onSwitchClick,
            false,
            $composer,
            $dirty << 15 & 3670016 | 196662,
            156
         );
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         boolean selectedValue = isSelectedSwitch;
         scope.updateScope(
            (composer, force) -> CardFilterKt.CardWithCashbackDataRow$lambda$6(selectedValue, onSwitchClick, $changed, $default, (Composer) composer, ((Number) force).intValue())
         );
      }
   }

   /**
    * This is the switch slot: it draws CpDataRowSwitchComponent with the captured isSelectedSwitch
    * and the fixed cardFilterSwitch tag.
    */
   public static final Unit CardWithCashbackDataRow$lambda$5(boolean $isSelectedSwitch, g2 it, Composer $composer, int $changed) {
      if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1421834375, $changed, -1, "ru.zalvovik.features.main.history.impl.filter.main.presentation.view.CardWithCashbackDataRow.<anonymous> (CardFilter.kt:105)");
         }

         Modifier switchModifier = TestTagKt.testTag(Modifier.Companion, "cardFilterSwitch");
         // The mask 8 (bit 3) defaults the fourth argument.
         CpSwitchComponentKt.CpDataRowSwitchComponent(switchModifier, $isSelectedSwitch, null, false, $composer, 390, 8);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Restart entry for CardWithCashbackDataRow. It adds the force bit before replaying with the
    * defaulted switch value.
    */
   public static final Unit CardWithCashbackDataRow$lambda$6(boolean $isSelectedSwitch, Function0 $onSwitchClick, int $$changed, int $default, Composer $composer, int $changed) {
      CardWithCashbackDataRow($isSelectedSwitch, $onSwitchClick, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $default);
      return Unit.INSTANCE;
   }

   /**
    * modifier reaches only the container item, not the subheader. Every other parameter is
    * captured by the container lambda and passed on from there.
    */
   public static final void cardFilterItem(
      LazyListScope $this$cardFilterItem,
      boolean isSelectedSwitch,
      Function1<? super FilterOperationType, Unit> onItemClick,
      Function0 onSwitchClick,
      Set<? extends FilterOperationType> selectedFilters,
      Modifier modifier
   ) {
      // The shared subheader lambda goes to LazyListScope.e. The mask 3 leaves its two arguments
      // before the lambda at their null defaults.
      LazyListScope.e($this$cardFilterItem, null, null, CardFilterComposableSingletons.INSTANCE.getSubHeaderComposable(), 3, null);
      // A new tracked lambda instance is created on each call of cardFilterItem, because nothing
      // here remembers it.
      LazyListScope.e(
         $this$cardFilterItem,
         null,
         null,
         ComposableLambdaKt.composableLambdaInstance(
            -680499092,
            true, (Function3) (p1, p2, p3) -> CardFilterKt.cardFilterItem$lambda$8(modifier, onItemClick, selectedFilters, isSelectedSwitch, onSwitchClick, (LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue())
         ),
         3,
         null
      );
   }

   /**
    * Callers that omit modifier pass mask 16, as lazyListItems does.
    */
   public static void cardFilterItem$default(
      LazyListScope $this$cardFilterItem,
      boolean isSelectedSwitch,
      Function1 onItemClick,
      Function0 onSwitchClick,
      Set selectedFilters,
      Modifier modifier,
      int mask,
      Object handler
   ) {
      // Bit 16 of the mask selects the default modifier.
      if ((mask & 16) != 0) {
         modifier = Modifier.Companion;
      }

      cardFilterItem($this$cardFilterItem, isSelectedSwitch, onItemClick, onSwitchClick, selectedFilters, modifier);
   }

   /**
    * This is the container item lambda. It reads its LazyItemScope receiver, so it records that
    * receiver's change state before the skip check.
    */
   public static final Unit cardFilterItem$lambda$8(
      Modifier $modifier,
      Function1 $onItemClick,
      Set selectedFilters,
      boolean isSelectedSwitch,
      Function0 onSwitchClick,
      LazyItemScope $this$item,
      Composer $composer,
      int $changed
   ) {
      if (($changed & 6) == 0) {
         $changed |= $composer.changed($this$item) ? 4 : 2;
      }

      // It skips when the flags masked by 19 equal 18, meaning the receiver and the next slot are
      // unchanged and the run is not forced.
      if (!$composer.shouldExecute(($changed & 19) != 18, $changed & 1)) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-680499092, $changed, -1, "ru.zalvovik.features.main.history.impl.filter.main.presentation.view.cardFilterItem.<anonymous> (CardFilter.kt:37)");
         }

         // The modifier chain is built in order: the receiver's LazyItemScope.c wrapping the
         // caller's modifier, then s1.p with the large spacing, then the cardFilterContainer tag.
         Modifier itemModifier = LazyItemScope.c($this$item, $modifier, null, null, null, 7, null);
         itemModifier = s1.p(itemModifier, SpacesKt.getCpSpaceLg(), 0.0F, 2, null);
         Modifier containerModifier = TestTagKt.testTag(itemModifier, "cardFilterContainer");
         // v1.b receives the tagged modifier and a remembered column lambda. The mask 30 (bits
         // 1–4) defaults its second to fifth arguments.
         v1.b(
            containerModifier,
            null,
            null,
            null,
            null,
            ComposableLambdaKt.rememberComposableLambda(
               1320194782,
               true,
               (Function3) (p1, p2, p3) -> CardFilterKt.cardFilterItem$lambda$8$lambda$7($onItemClick, selectedFilters, isSelectedSwitch, onSwitchClick, (ColumnScope) p1, (Composer) p2, ((Number) p3).intValue()),
               $composer,
               54
            ),
            $composer,
            196608,
            30
         );
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      return Unit.INSTANCE;
   }

   /**
    * This is the column content: two operation rows followed by the switch row, composed in that
    * order.
    */
   public static final Unit cardFilterItem$lambda$8$lambda$7(
      Function1 $onItemClick, Set selectedFilters, boolean isSelectedSwitch, Function0 onSwitchClick, ColumnScope $this$Card, Composer $composer, int $changed
   ) {
      if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
               1320194782,
               $changed,
               -1,
               "ru.zalvovik.features.main.history.impl.filter.main.presentation.view.cardFilterItem.<anonymous>.<anonymous> (CardFilter.kt:43)"
            );
         }

         // Each row's selected flag is whether its own type is in selectedFilters, so an empty set
         // shows both rows unchecked. Flags 6 fill the type slot, so CardFilterDataRow does not
         // call changed() on it.
         CardFilterDataRow(FilterOperationType.CardWithdraw.INSTANCE, $onItemClick, selectedFilters.contains(FilterOperationType.CardWithdraw.INSTANCE), $composer, 6, 0);
         CardFilterDataRow(FilterOperationType.CardRefill.INSTANCE, $onItemClick, selectedFilters.contains(FilterOperationType.CardRefill.INSTANCE), $composer, 6, 0);
         // Flags 0 make CardWithCashbackDataRow compare both of its arguments itself.
         CardWithCashbackDataRow(isSelectedSwitch, onSwitchClick, $composer, 0, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
