/*
 * Holds composable lambdas that are built once as static fields and reused by the card filter
 * code. subHeaderComposable and cashbackTitleComposable are exposed through getters on INSTANCE
 * and read by CardFilterKt. previewComposable runs previewContent, which passes lazyListComposable
 * to rb.c. That lambda remembers lazyListItems and passes it to d.c. lazyListItems calls
 * cardFilterItem with both card operation types preselected, the switch off, and click handlers
 * that do nothing.
 */
package ru.zalvovik.features.main.history.impl.filter.main.presentation.view;

import androidx.compose.foundation.layout.g2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.d;
import androidx.compose.material3.md;
import androidx.compose.material3.rb;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.zalvovik.features.main.history.impl.HistoryStringResources;
import ru.zalvovik.features.main.history.impl.filter.main.presentation.model.FilterOperationType;
import ru.zalvovik.mobile.designsystem.compose.components.subheader.CpSubHeaderComponentKt;
import ru.zalvovik.mobile.designsystem.compose.textstyles.DataRowKt;
import ru.zalvovik.mobile.designsystem.compose.theme.AppTheme;
import unnamed.ThemeLocals;

public final class CardFilterComposableSingletons {
   /**
    * This is the shared instance through which the getters below are called; the lambda fields
    * themselves are static.
    */
   public static final CardFilterComposableSingletons INSTANCE = new CardFilterComposableSingletons();
   /**
    * Each field is created when the class loads, under a fixed key. The false argument turns off
    * change tracking, which fits because none of these lambdas captures a value.
    */
   public static Function3 subHeaderComposable = ComposableLambdaKt.composableLambdaInstance(-1579679691, false, (Function3) (p1, p2, p3) -> CardFilterComposableSingletons.subHeaderContent((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue()));
   /**
    * The lambda takes g2 as its receiver because CardWithCashbackDataRow passes it as the title
    * slot of CpDataRowComponent.
    */
   public static Function3 cashbackTitleComposable = ComposableLambdaKt.composableLambdaInstance(1934993154, false, (Function3) (p1, p2, p3) -> CardFilterComposableSingletons.cashbackTitleContent((g2) p1, (Composer) p2, ((Number) p3).intValue()));
   /**
    * This lambda has no receiver; previewContent passes it as the last content argument of rb.c.
    */
   public static Function2 lazyListComposable = ComposableLambdaKt.composableLambdaInstance(1289180352, false, (Function2) (p1, p2) -> CardFilterComposableSingletons.lazyListContent((Composer) p1, ((Number) p2).intValue()));
   public static Function2 previewComposable = ComposableLambdaKt.composableLambdaInstance(-1041618373, false, (Function2) (p1, p2) -> CardFilterComposableSingletons.previewContent((Composer) p1, ((Number) p2).intValue()));

   /**
    * The lambda skips only when bits 0–1 of $changed equal 2, meaning it is unchanged and not
    * forced; otherwise it runs d.c.
    */
   public static final Unit lazyListContent(Composer $composer, int $changed) {
      if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1289180352, $changed, -1, "ru.zalvovik.features.main.history.impl.filter.main.presentation.view.ComposableSingletons$CardFilterKt.lambda$1289180352.<anonymous> (CardFilter.kt:120)");
         }

         // The item-building function is stored on first composition, where the slot still holds
         // Composer.Companion.getEmpty(). Later recompositions reuse that same instance.
         Object listContent = $composer.rememberedValue();
         if (listContent == Composer.Companion.getEmpty()) {
            listContent = (Function1) listScope -> CardFilterComposableSingletons.lazyListItems((LazyListScope) listScope);
            $composer.updateRememberedValue(listContent);
         }

         // Only the remembered function is supplied. The mask 511 (bits 0–8) leaves the nine
         // arguments before it at their defaults.
         d.c(null, null, null, false, null, null, null, false, null, (Function1) listContent, $composer, 805306368, 511);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Builds the card filter with fixed inputs: switch off, CardWithdraw and CardRefill both in the
    * selected set, and mask 16 so cardFilterItem$default substitutes Modifier.Companion.
    */
   public static final Unit lazyListItems(LazyListScope listScope) {
      Set selectedFilters = SetsKt.setOf(new FilterOperationType[]{FilterOperationType.CardWithdraw.INSTANCE, FilterOperationType.CardRefill.INSTANCE});
      CardFilterKt.cardFilterItem$default(listScope, false, type -> CardFilterComposableSingletons.ignoreItemClick((FilterOperationType) type), () -> CardFilterComposableSingletons.ignoreSwitchClick(), selectedFilters, null, 16, null);
      return Unit.INSTANCE;
   }

   /**
    * These handlers ignore their input, so clicking a row or the switch changes nothing here.
    */
   public static final Unit ignoreItemClick(FilterOperationType type) {
      return Unit.INSTANCE;
   }

   public static final Unit ignoreSwitchClick() {
      return Unit.INSTANCE;
   }

   /**
    * The title lambda for the cashback switch row, read through getCashbackTitleComposable.
    */
   public static final Unit cashbackTitleContent(g2 $this$CpDataRowComponent, Composer $composer, int $changed) {
      if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1934993154, $changed, -1, "ru.zalvovik.features.main.history.impl.filter.main.presentation.view.ComposableSingletons$CardFilterKt.lambda$1934993154.<anonymous> (CardFilter.kt:97)");
         }

         // The fixed tag lets UI tests locate the cashback title.
         Modifier titleModifier = TestTagKt.testTag(Modifier.Companion, "cardFilterSwitchTitle");
         // The text comes from filter_card_cashback_only and is drawn with the data-row title
         // style and the theme's title colour.
         String text = StringResources_androidKt.stringResource(HistoryStringResources.filter_card_cashback_only, $composer, 0);
         TextStyle cpDataRowTitle = DataRowKt.getCpDataRowTitle($composer, 0);
         // 131064 sets bits 3 to 16 of the last mask, so arguments four to seventeen use defaults.
         // The text, modifier, colour and style (the first three arguments and the eighteenth) are
         // used.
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
            cpDataRowTitle,
            $composer,
            48,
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
    * Passes lazyListComposable as content to rb.c. The mask 127 (bits 0–6) defaults the seven
    * arguments before it.
    */
   public static final Unit previewContent(Composer $composer, int $changed) {
      if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1041618373, $changed, -1, "ru.zalvovik.features.main.history.impl.filter.main.presentation.view.ComposableSingletons$CardFilterKt.lambda$-1041618373.<anonymous> (CardFilter.kt:119)");
         }

         rb.c(null, null, 0L, 0L, 0.0F, 0.0F, null, lazyListComposable, $composer, 12582912, 127);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * This lambda reads its LazyItemScope receiver, so it first records whether the receiver
    * changed: 4 if changed, 2 if not. That step is skipped when the caller already set those bits.
    */
   public static final Unit subHeaderContent(LazyItemScope $this$item, Composer $composer, int $changed) {
      if (($changed & 6) == 0) {
         $changed |= $composer.changed($this$item) ? 4 : 2;
      }

      // With mask 19 (force bit plus the low bit of the first two slots), the value 18 means
      // nothing changed and the run is not forced, so the subheader is skipped.
      if ($composer.shouldExecute(($changed & 19) != 18, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1579679691, $changed, -1, "ru.zalvovik.features.main.history.impl.filter.main.presentation.view.ComposableSingletons$CardFilterKt.lambda$-1579679691.<anonymous> (CardFilter.kt:31)");
         }

         // The receiver's LazyItemScope.c modifier is built first, with mask 7 defaulting its
         // three extra arguments. The cardFilterSubHeader tag is then chained onto it.
         Modifier subHeaderModifier = TestTagKt.testTag(LazyItemScope.c($this$item, Modifier.Companion, null, null, null, 7, null), "cardFilterSubHeader");
         // The subheader text comes from the filter_type_card_operations string resource.
         CpSubHeaderComponentKt.CpSubHeaderComponent(StringResources_androidKt.stringResource(HistoryStringResources.filter_type_card_operations, $composer, 0), subHeaderModifier, $composer, 0, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * cardFilterItem reads this getter for the first of its two items.
    */
   public final Function3 getSubHeaderComposable() {
      return subHeaderComposable;
   }

   /**
    * CardWithCashbackDataRow reads this getter for its title slot.
    */
   public final Function3 getCashbackTitleComposable() {
      return cashbackTitleComposable;
   }
}
