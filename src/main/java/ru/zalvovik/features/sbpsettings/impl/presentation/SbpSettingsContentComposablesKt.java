/*
 * Holds static composable lambdas that render parts of the SBP settings rows, plus a preview of
 * the whole content. Each field wraps one static content method in composableLambdaInstance with
 * its own key, and the getters hand out those shared instances. The six text rows share one
 * sequence: ask the composer whether to run, trace if tracing, tag a Modifier, then pass a
 * resource string, a theme color and a data-row style to md.j. The chevron row hands an icon to
 * b7.n instead. When no work is needed, each skips its group. The preview builds a sample state
 * and a remembered handler for SbpSettingsContent.
 */
package ru.zalvovik.features.sbpsettings.impl.presentation;

import androidx.compose.foundation.layout.g2;
import androidx.compose.material3.b7;
import androidx.compose.material3.md;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.q1;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.zalvovik.common.uicomponents.icons.ChevronRightIcon;
import ru.zalvovik.common.uicomponents.icons.IconSet;
import ru.zalvovik.features.sbpsettings.impl.SbpSettingsStringIds;
import ru.zalvovik.mobile.designsystem.compose.textstyles.DataRowKt;

import unnamed.AppColors;
import unnamed.ThemeLocals;

public final class SbpSettingsContentComposablesKt {
   /**
    * Single shared instance; the getters below are instance methods, while the lambda fields are
    * static and can be read directly.
    */
   public static final SbpSettingsContentComposablesKt INSTANCE = new SbpSettingsContentComposablesKt();
   /**
    * Each key passed to composableLambdaInstance equals the key given to traceEventStart in the
    * matching content method, for example -945374724 for phoneLabel, and the code keeps every such
    * pair equal.
    */
   public static Function3 phoneLabel = ComposableLambdaKt.composableLambdaInstance(-945374724, false, (Function3<g2, Composer, Integer, Unit>) SbpSettingsContentComposablesKt::phoneLabelContent);
   public static Function3 banksLabel = ComposableLambdaKt.composableLambdaInstance(-1486592697, false, (Function3<g2, Composer, Integer, Unit>) SbpSettingsContentComposablesKt::banksLabelContent);
   public static Function3 banksChevron = ComposableLambdaKt.composableLambdaInstance(1104457930, false, (Function3<g2, Composer, Integer, Unit>) SbpSettingsContentComposablesKt::banksChevronContent);
   public static Function3 writeOffTitle = ComposableLambdaKt.composableLambdaInstance(-1393458564, false, (Function3<g2, Composer, Integer, Unit>) SbpSettingsContentComposablesKt::writeOffTitleContent);
   public static Function3 writeOffLabel = ComposableLambdaKt.composableLambdaInstance(-2114377986, false, (Function3<g2, Composer, Integer, Unit>) SbpSettingsContentComposablesKt::writeOffLabelContent);
   public static Function3 defaultBankTitle = ComposableLambdaKt.composableLambdaInstance(-2143662393, false, (Function3<g2, Composer, Integer, Unit>) SbpSettingsContentComposablesKt::defaultBankTitleContent);
   public static Function3 deleteDefaultBankTitle = ComposableLambdaKt.composableLambdaInstance(1185043048, false, (Function3<g2, Composer, Integer, Unit>) SbpSettingsContentComposablesKt::deleteDefaultBankTitleContent);
   /**
    * Unlike the seven row lambdas, the preview takes no scope argument, so it is a Function2 of
    * composer and change mask.
    */
   public static Function2 preview = ComposableLambdaKt.composableLambdaInstance(516974840, false, (Function2<Composer, Integer, Unit>) SbpSettingsContentComposablesKt::previewContent);

   /**
    * Returns the static instance, so every call yields the same lambda object and its identity
    * stays stable across recompositions.
    */
   public final Function3 getWriteOffTitle() {
      return writeOffTitle;
   }

   public final Function3 getWriteOffLabel() {
      return writeOffLabel;
   }

   public final Function3 getDefaultBankTitle() {
      return defaultBankTitle;
   }

   public final Function3 getPhoneLabel() {
      return phoneLabel;
   }

   public final Function3 getBanksLabel() {
      return banksLabel;
   }

   public final Function3 getBanksChevron() {
      return banksChevron;
   }

   public final Function3 getDeleteDefaultBankTitle() {
      return deleteDefaultBankTitle;
   }

   /**
    * Phone row label: takes a scope it never reads and returns Unit, so it fits the Function3
    * shape stored in phoneLabel.
    */
   public static final Unit phoneLabelContent(g2 scope, Composer composer, int changed) {
      // Worked mask: changed = 16 gives 16 & 0x11 = 16, so the first argument is false; changed =
      // 0 or 17 gives a value other than 16, so it is true, and shouldExecute combines that with
      // changed & 1.
      if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         // Trace calls run only while a trace is in progress, and the end call below mirrors this
         // start.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-945374724, changed, -1, "ru.zalvovik.features.sbpsettings.impl.presentation.ComposableSingletons$SbpSettingsContentKt.lambda$-945374724.<anonymous> (SbpSettingsContent.kt:183)");
         }

         // Lookups by test tag depend on this exact phoneLabel string; each row uses its own tag.
         Modifier modifier = TestTagKt.testTag(Modifier.Companion, "phoneLabel");
         // stringResource reads through the composer, so the text follows the current locale and
         // configuration.
         String text = StringResources_androidKt.stringResource(SbpSettingsStringIds.sbp_settings_phone_title, composer, 0);
         TextStyle style = DataRowKt.getCpDataRowLabel(composer, 0);
         // Label rows take textSecondary from the AppColors in ThemeLocals' local colors and use
         // the data-row label style; title rows take textPrimary and the title style.
         md.j(text, modifier, ((AppColors) composer.consume(ThemeLocals.getLocalColors())).textSecondary(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
               style, composer, 48, 0, 131064);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // When execution is declined, skipToGroupEnd leaves the previously composed content of
         // this group in place.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Same steps as phoneLabelContent, with the allowed-banks count title string and the banksLabel
    * tag.
    */
   public static final Unit banksLabelContent(g2 scope, Composer composer, int changed) {
      if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1486592697, changed, -1, "ru.zalvovik.features.sbpsettings.impl.presentation.ComposableSingletons$SbpSettingsContentKt.lambda$-1486592697.<anonymous> (SbpSettingsContent.kt:223)");
         }

         Modifier modifier = TestTagKt.testTag(Modifier.Companion, "banksLabel");
         String text = StringResources_androidKt.stringResource(SbpSettingsStringIds.sbp_settings_allowed_banks_count_title, composer, 0);
         TextStyle style = DataRowKt.getCpDataRowLabel(composer, 0);
         md.j(text, modifier, ((AppColors) composer.consume(ThemeLocals.getLocalColors())).textSecondary(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
               style, composer, 48, 0, 131064);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Chevron row: reads no string or text style; it hands the chevron icon from IconSet, null, the
    * tagged modifier and q1.b.i() to b7.n.
    */
   public static final Unit banksChevronContent(g2 scope, Composer composer, int changed) {
      if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1104457930, changed, -1, "ru.zalvovik.features.sbpsettings.impl.presentation.ComposableSingletons$SbpSettingsContentKt.lambda$1104457930.<anonymous> (SbpSettingsContent.kt:247)");
         }

         Modifier modifier = TestTagKt.testTag(Modifier.Companion, "banksChevron");
         b7.n(ChevronRightIcon.getChevronRightIcon(IconSet.INSTANCE), null, modifier, q1.b.i(), composer, 3504, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Title variant of the row pattern: title style and textPrimary instead of the label style and
    * textSecondary.
    */
   public static final Unit writeOffTitleContent(g2 scope, Composer composer, int changed) {
      if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1393458564, changed, -1, "ru.zalvovik.features.sbpsettings.impl.presentation.ComposableSingletons$SbpSettingsContentKt.lambda$-1393458564.<anonymous> (SbpSettingsContent.kt:270)");
         }

         Modifier modifier = TestTagKt.testTag(Modifier.Companion, "writeOffTitle");
         // The title row reads sbp_settings_write_off_account_text, while the label row below
         // reads sbp_settings_write_off_account_title.
         String text = StringResources_androidKt.stringResource(SbpSettingsStringIds.sbp_settings_write_off_account_text, composer, 0);
         TextStyle style = DataRowKt.getCpDataRowTitle(composer, 0);
         md.j(text, modifier, ((AppColors) composer.consume(ThemeLocals.getLocalColors())).textPrimary(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
               style, composer, 48, 0, 131064);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Label for the write-off account row, in label style and textSecondary under the writeOffLabel
    * tag.
    */
   public static final Unit writeOffLabelContent(g2 scope, Composer composer, int changed) {
      if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2114377986, changed, -1, "ru.zalvovik.features.sbpsettings.impl.presentation.ComposableSingletons$SbpSettingsContentKt.lambda$-2114377986.<anonymous> (SbpSettingsContent.kt:262)");
         }

         Modifier modifier = TestTagKt.testTag(Modifier.Companion, "writeOffLabel");
         String text = StringResources_androidKt.stringResource(SbpSettingsStringIds.sbp_settings_write_off_account_title, composer, 0);
         TextStyle style = DataRowKt.getCpDataRowLabel(composer, 0);
         md.j(text, modifier, ((AppColors) composer.consume(ThemeLocals.getLocalColors())).textSecondary(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
               style, composer, 48, 0, 131064);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Title for the default-bank toggle row, using sbp_settings_default_toggle in title style and
    * textPrimary.
    */
   public static final Unit defaultBankTitleContent(g2 scope, Composer composer, int changed) {
      if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2143662393, changed, -1, "ru.zalvovik.features.sbpsettings.impl.presentation.ComposableSingletons$SbpSettingsContentKt.lambda$-2143662393.<anonymous> (SbpSettingsContent.kt:291)");
         }

         Modifier modifier = TestTagKt.testTag(Modifier.Companion, "defaultBankTitle");
         String text = StringResources_androidKt.stringResource(SbpSettingsStringIds.sbp_settings_default_toggle, composer, 0);
         TextStyle style = DataRowKt.getCpDataRowTitle(composer, 0);
         md.j(text, modifier, ((AppColors) composer.consume(ThemeLocals.getLocalColors())).textPrimary(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
               style, composer, 48, 0, 131064);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Title for the delete-default-bank row, using sbp_settings_bank_default_delete in title style
    * and textPrimary.
    */
   public static final Unit deleteDefaultBankTitleContent(g2 scope, Composer composer, int changed) {
      if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1185043048, changed, -1, "ru.zalvovik.features.sbpsettings.impl.presentation.ComposableSingletons$SbpSettingsContentKt.lambda$1185043048.<anonymous> (SbpSettingsContent.kt:346)");
         }

         Modifier modifier = TestTagKt.testTag(Modifier.Companion, "deleteDefaultBankTitle");
         String text = StringResources_androidKt.stringResource(SbpSettingsStringIds.sbp_settings_bank_default_delete, composer, 0);
         TextStyle style = DataRowKt.getCpDataRowTitle(composer, 0);
         md.j(text, modifier, ((AppColors) composer.consume(ThemeLocals.getLocalColors())).textPrimary(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
               style, composer, 48, 0, 131064);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   // Preview of the settings content with sample data; events are ignored.
   public static final Unit previewContent(Composer composer, int changed) {
      // The preview masks with 3 instead of 0x11: changed = 2 gives 2, so the first argument is
      // false; changed = 0 gives 0, so it is true.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
               516974840, changed, -1, "ru.zalvovik.features.sbpsettings.impl.presentation.ComposableSingletons$SbpSettingsContentKt.lambda$516974840.<anonymous> (SbpSettingsContent.kt:378)"
            );
         }

         // Sample state in the CONTENT view state with a fixed phone string; both section states
         // are built with their first flag set to true.
         SbpSettingsState settings = new SbpSettingsState(
            SbpSettingsViewState.CONTENT,
            false,
            "+79000000000",
            0,
            null,
            new DefaultBankSectionState(true, true, false, 4, null),
            new DeleteDefaultBankSectionState(true, null, false, 6, null),
            null,
            154,
            null
         );
         // rememberedValue returns Composer.Companion.getEmpty() on first composition, so the
         // method reference is stored once; later recompositions reuse that object, and
         // SbpSettingsContent gets an unchanged callback.
         Object onEvent = composer.rememberedValue();
         if (onEvent == Composer.Companion.getEmpty()) {
            onEvent = (Function1<SbpSettingsEvent, Unit>) SbpSettingsContentComposablesKt::onPreviewEvent;
            composer.updateRememberedValue(onEvent);
         }

         SbpSettingsContentKt.SbpSettingsContent(settings, (Function1) onEvent, composer, 48);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Returns Unit for every event and touches no state, which keeps preview interactions inert.
    */
   public static final Unit onPreviewEvent(SbpSettingsEvent event) {
      return Unit.INSTANCE;
   }
}
