/*
 * Draws the custom-period filter as a card with a start row and an end row, and opens a date
 * picker dialog while the filter state names an active boundary. CustomPeriodBlock builds the
 * card, whose content, periodRowsContent, shows each boundary through startValueContent or
 * endValueContent as a formatted date or a placeholder. When state.getActivePicker() is not null,
 * CustomPeriodBlock turns the stored dates into UTC-midnight millis and builds date limits from
 * them. It then calls ZalvovikDatePicker, which goes through datePickerDialogContent to
 * confirmButton and datePickerContent. The FilterPeriodState is only read here; row taps,
 * dismissal and the confirmed millis go back through the caller's callbacks, and the restart
 * scopes re-enter through the recompose methods.
 */
package ru.zalvovik.features.main.history.impl.filter.period.presentation.view;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.g2;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerDefaults;
import androidx.compose.material3.DatePickerDialog_androidKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.RippleConfiguration;
import androidx.compose.material3.RippleKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import java.time.Instant;
import java.time.LocalDate;
import java.time.Year;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.chrono.ChronoZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.zalvovik.features.main.history.impl.HistoryStringResources;
import ru.zalvovik.features.main.history.impl.filter.period.presentation.DatePickerBoundary;
import ru.zalvovik.features.main.history.impl.filter.period.presentation.FilterPeriodState;
import ru.zalvovik.mobile.designsystem.compose.components.datarow.CpDataRowComponentKt;
import ru.zalvovik.mobile.designsystem.compose.components.separators.CpHorizontalSeparatorComponentKt;
import ru.zalvovik.mobile.designsystem.compose.textstyles.DataRowKt;

import unnamed.AppColors;
import unnamed.ThemeLocals;

/**
 * Блок фильтра “Произвольный период”.
 *
 * Показывает выбранные даты “с/по” и позволяет выбрать дату.
 */
public abstract class CustomPeriodBlockKt {
    /**
     * Value slot of the start row, built in periodRowsContent. It shows the start date formatted
     * with the remembered dd.MM.yyyy formatter, or emptyText while no start date is set. The
     * endValueContent method below repeats this logic for the end date, so a change to one usually
     * has to be made in both.
     */
    public static final Unit startValueContent(FilterPeriodState state, DateTimeFormatter formatter, String emptyText,
            g2 rowScope, Composer composer, int changed) {
        // The body runs unless changed has bit 4 set and bit 0 (the force bit) clear; otherwise
        // skipToGroupEnd keeps what was emitted last time. For example, changed = 16 skips, while
        // changed = 17 or 0 runs the body.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Tracing only happens while a composition trace is recorded. The key -607462547 is
            // the one periodRowsContent gives to rememberComposableLambda for this slot.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-607462547, changed, -1,
                        "ru.zalvovik.features.main.history.impl.filter.period.presentation.view.CustomPeriodBlock.<anonymous>.<anonymous> (CustomPeriodBlock.kt:66)");
            }
            // The test tag lets UI tests find the start value apart from the end value, which is
            // tagged periodEndValue.
            Modifier modifier = TestTagKt.testTag(Modifier.Companion, "periodStartValue");
            LocalDate date = state.getStartDate();
            String text;
            // No start date means the placeholder text is shown. A set date becomes a two-digit
            // day, two-digit month and four-digit year, separated by dots.
            if (date == null || (text = date.format(formatter)) == null) {
                text = emptyText;
            }
            TextStyle cpDataRowValue = DataRowKt.getCpDataRowValue(composer, 0);
            // The text, its test-tagged modifier, the theme's primary text colour and the data-row
            // value style are passed to TextKt.j. Every other argument is left at 0, null or
            // false.
            TextKt.j(text, modifier, ((AppColors) composer.consume(ThemeLocals.getLocalColors())).getTextPrimary(), null,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, cpDataRowValue, composer, 48, 0,
                    131064);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Value slot of the end row. It works the same way as startValueContent but reads
     * state.getEndDate() and uses the test tag periodEndValue and the lambda key 1352557092.
     */
    public static final Unit endValueContent(FilterPeriodState state, DateTimeFormatter formatter, String emptyText,
            g2 rowScope, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1352557092, changed, -1,
                        "ru.zalvovik.features.main.history.impl.filter.period.presentation.view.CustomPeriodBlock.<anonymous>.<anonymous> (CustomPeriodBlock.kt:89)");
            }
            Modifier modifier = TestTagKt.testTag(Modifier.Companion, "periodEndValue");
            LocalDate date = state.getEndDate();
            String text;
            if (date == null || (text = date.format(formatter)) == null) {
                text = emptyText;
            }
            TextStyle cpDataRowValue = DataRowKt.getCpDataRowValue(composer, 0);
            TextKt.j(text, modifier, ((AppColors) composer.consume(ThemeLocals.getLocalColors())).getTextPrimary(), null,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, cpDataRowValue, composer, 48, 0,
                    131064);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The restart scope of CustomPeriodBlock calls this to run the block again with the arguments
     * it captured. Setting bit 0 of changed forces the body to run instead of skipping, and
     * recomposeChanged is not used.
     */
    public static final Unit recomposeCustomPeriodBlock(FilterPeriodState state, Modifier modifier,
            Function0 onStartClick, Function0 onEndClick, Function0 onDismiss, Function1 onDateSelected, int changed,
            int defaults, Composer composer, int recomposeChanged) {
        CustomPeriodBlock(state, modifier, onStartClick, onEndClick, onDismiss, onDateSelected, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * No-op end-row handler. CustomPeriodBlock remembers it once when bit 8 of defaults says
     * onEndClick was not supplied.
     */
    public static final Unit onEndRowClickDefault() {
        return Unit.INSTANCE;
    }

    /**
     * No-op dismiss handler, used by CustomPeriodBlock when bit 0x10 of defaults is set.
     */
    public static final Unit onDismissDefault() {
        return Unit.INSTANCE;
    }

    /**
     * No-op date handler, used by CustomPeriodBlock when bit 0x20 of defaults is set. It ignores
     * the millis, which may be null.
     */
    public static final Unit onDateSelectedDefault(Long millis) {
        return Unit.INSTANCE;
    }

    /**
     * Forwards all arguments unchanged to ZalvovikDatePicker.
     */
    public static final void access$ZalvovikDatePicker(DatePickerState datePickerState, Function0 onDismiss,
            Function1 onConfirm, Composer composer, int changed, int defaults) {
        ZalvovikDatePicker(datePickerState, onDismiss, onConfirm, composer, changed, defaults);
    }

    /**
     * Forwarder used by the lambda that CustomPeriodBlock registers with scope.updateScope.
     */
    public static Unit recomposeCustomPeriodBlockLambda(FilterPeriodState state, Modifier modifier,
            Function0 onStartClick, Function0 onEndClick, Function0 onDismiss, Function1 onDateSelected, int changed,
            int defaults, Composer composer, int recomposeChanged) {
        return recomposeCustomPeriodBlock(state, modifier, onStartClick, onEndClick, onDismiss, onDateSelected,
                changed, defaults, composer, recomposeChanged);
    }

    /**
     * Forwarder used by the restart lambda that ZalvovikDatePicker registers with its scope.
     */
    public static Unit recomposeZalvovikDatePickerLambda(DatePickerState datePickerState, Function0 onDismiss,
            Function1 onConfirm, int changed, int defaults, Composer composer, int recomposeChanged) {
        return recomposeZalvovikDatePicker(datePickerState, onDismiss, onConfirm, changed, defaults, composer,
                recomposeChanged);
    }

    /**
     * Forwarder used by the card content lambda built in CustomPeriodBlock. The lambda supplies
     * the column scope, composer and flags; every other argument was captured when the lambda was
     * made.
     */
    public static Unit periodRowsContentLambda(Function0 onStartClick, Function0 onEndClick,
            FilterPeriodState state, DateTimeFormatter formatter, String emptyText,
            ColumnScope columnScope, Composer composer, int changed) {
        return periodRowsContent(onStartClick, onEndClick, state, formatter, emptyText, columnScope, composer, changed);
    }

    /**
     * Forwarder behind the remembered default onDateSelected in CustomPeriodBlock.
     */
    public static Unit onDateSelectedDefaultLambda(Long millis) {
        return onDateSelectedDefault(millis);
    }

    /**
     * Forwarder behind the remembered default onConfirm in ZalvovikDatePicker.
     */
    public static Unit pickerOnConfirmDefaultLambda(Long millis) {
        return pickerOnConfirmDefault(millis);
    }

    /**
     * Forwarder used as the content of the CompositionLocalProvider in ZalvovikDatePicker.
     */
    public static Unit datePickerDialogContentLambda(Function0 onDismiss, DatePickerState datePickerState,
            Function1 onConfirm, Composer composer, int changed) {
        return datePickerDialogContent(onDismiss, datePickerState, onConfirm, composer, changed);
    }

    public static Unit endValueContentLambda(FilterPeriodState state, DateTimeFormatter formatter, String emptyText,
            g2 rowScope, Composer composer, int changed) {
        return endValueContent(state, formatter, emptyText, rowScope, composer, changed);
    }

    /**
     * Forwarder used by datePickerDialogContent for the dialog's content slot, keyed 1445865657.
     */
    public static Unit datePickerContentLambda(DatePickerState datePickerState, ColumnScope columnScope,
            Composer composer, int changed) {
        return datePickerContent(datePickerState, columnScope, composer, changed);
    }

    public static Unit startValueContentLambda(FilterPeriodState state, DateTimeFormatter formatter,
            String emptyText, g2 rowScope, Composer composer, int changed) {
        return startValueContent(state, formatter, emptyText, rowScope, composer, changed);
    }

    /**
     * Forwarder used by datePickerDialogContent for the confirm slot, keyed 836584752.
     */
    public static Unit confirmButtonLambda(DatePickerState datePickerState, Function1 onConfirm, Composer composer,
            int changed) {
        return confirmButton(datePickerState, onConfirm, composer, changed);
    }

    /**
     * Wraps the picker dialog in the theme's ripple colour and hands dismiss and confirm to
     * datePickerDialogContent. Bits 2 and 4 of defaults mean onDismiss and onConfirm were not
     * supplied, and remembered no-ops replace them. Slots in changed use 0x6 for the state, 0x30
     * for dismiss and 0x180 for confirm.
     */
    public static final void ZalvovikDatePicker(DatePickerState datePickerState, Function0 onDismiss, Function1 onConfirm,
            Composer composer, int changed, int defaults) {
        int dirty = changed;
        // Opens a restart group that must be closed by endRestartGroup on every path. Its key
        // matches the traceEventStart key below.
        Composer startedComposer = composer.startRestartGroup(-1102769982);
        // A zero slot means the caller did not say whether the state changed, so the composer
        // compares it with the last value using changed(). The result is stored as 4 (changed) or
        // 2 (same).
        if ((changed & 6) == 0) {
            dirty = (startedComposer.changed(datePickerState) ? 4 : 2) | changed;
        }
        int dismissDefault = defaults & 2;
        Function0 dismiss;
        if (dismissDefault != 0) {
            dirty |= 0x30;
            dismiss = onDismiss;
        } else if ((changed & 0x30) == 0) {
            dismiss = onDismiss;
            // changedInstance compares the callback by identity, so a freshly allocated lambda
            // counts as changed even when it does the same thing.
            dirty |= startedComposer.changedInstance(onDismiss) ? 32 : 16;
        } else {
            dismiss = onDismiss;
        }
        int confirmDefault = defaults & 4;
        Function1 confirm;
        if (confirmDefault != 0) {
            dirty |= 0x180;
            confirm = onConfirm;
        } else if ((changed & 0x180) == 0) {
            confirm = onConfirm;
            dirty |= startedComposer.changedInstance(onConfirm) ? 256 : 128;
        } else {
            confirm = onConfirm;
        }
        // Body runs unless bits 1, 4 and 7 are all set and bit 0 is clear. For example, state same
        // (2), dismiss defaulted (0x30) and confirm same (128) give 0xB2, and 0xB2 & 0x93 = 0x92 =
        // 146, so the body is skipped.
        if (startedComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (dismissDefault != 0) {
                // The default is remembered so that later passes reuse one instance. That keeps
                // identity checks in the dialog from seeing a new callback on every pass.
                Object remembered = startedComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> pickerOnDismissDefault();
                    startedComposer.updateRememberedValue(remembered);
                }
                dismiss = (Function0) remembered;
            }
            if (confirmDefault != 0) {
                Object remembered = startedComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function1) millis -> pickerOnConfirmDefaultLambda((Long) millis);
                    startedComposer.updateRememberedValue(remembered);
                }
                confirm = (Function1) remembered;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1102769982, dirty, -1,
                        "ru.zalvovik.features.main.history.impl.filter.period.presentation.view.ZalvovikDatePicker (CustomPeriodBlock.kt:174)");
            }
            // These copies are effectively final, so the content lambda can capture them after the
            // defaults have been filled in.
            Function0 dismissForContent = dismiss;
            Function1 confirmForContent = confirm;
            // Every ripple inside the dialog takes the theme's ripple colour from
            // LocalRippleConfiguration. The content lambda is remembered under key -632155134,
            // which datePickerDialogContent uses for its trace.
            CompositionLocalKt.CompositionLocalProvider(RippleKt.getLocalRippleConfiguration().provides(
                    new RippleConfiguration(((AppColors) startedComposer.consume(ThemeLocals.getLocalColors())).getRipple(),
                            null, 2, null)),
                    ComposableLambdaKt.rememberComposableLambda(-632155134, true,
                    (Function2) (contentComposer, contentChanged) -> datePickerDialogContentLambda(dismissForContent,
                            datePickerState, confirmForContent, (Composer) contentComposer, (Integer) contentChanged),
                    startedComposer, 54), startedComposer,
                    ProvidedValue.$stable | 0x30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        // A null scope means this group can't be restarted on its own, so no restart lambda is
        // registered.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            Function0 restartDismiss = dismiss;
            Function1 restartConfirm = confirm;
            // Restarting re-runs ZalvovikDatePicker with the resolved callbacks and the original
            // changed and defaults. The defaults are therefore applied again on that pass.
            scope.updateScope((restartComposer, restartChanged) -> recomposeZalvovikDatePickerLambda(datePickerState,
                    restartDismiss, restartConfirm, changed, defaults, (Composer) restartComposer,
                    (Integer) restartChanged));
        }
    }

    /**
     * No-op used when ZalvovikDatePicker gets no onDismiss.
     */
    public static final Unit pickerOnDismissDefault() {
        return Unit.INSTANCE;
    }

    /**
     * No-op used when ZalvovikDatePicker gets no onConfirm; the millis are ignored.
     */
    public static final Unit pickerOnConfirmDefault(Long millis) {
        return Unit.INSTANCE;
    }

    /**
     * Builds the dialog. It takes the default picker colours with the background replaced by the
     * theme background, and gives DatePickerDialog_androidKt.b the dismiss callback, the confirm
     * button lambda, the test-tagged modifier and the dismiss button value from
     * CustomPeriodBlockComposables. The colours and the picker content lambda are passed too.
     */
    public static final Unit datePickerDialogContent(Function0 onDismiss, DatePickerState datePickerState,
            Function1 onConfirm, Composer composer, int changed) {
        // Runs unless changed has bit 1 set and bit 0 clear.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // Matches the lambda key used in ZalvovikDatePicker. A mismatch would break the link
                // between trace events and the composed group.
                ComposerKt.traceEventStart(-632155134, changed, -1,
                        "ru.zalvovik.features.main.history.impl.filter.period.presentation.view.ZalvovikDatePicker.<anonymous> (CustomPeriodBlock.kt:180)");
            }
            // UI tests find the dialog by this tag.
            Modifier modifier = TestTagKt.testTag(Modifier.Companion, "periodPickerDialog");
            DatePickerColors colors = DatePickerColors.c(DatePickerDefaults.INSTANCE.colors(composer, 6),
                    ((AppColors) composer.consume(ThemeLocals.getLocalColors())).getBackground(), 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, null, 33554430, null);
            DatePickerDialog_androidKt.b(onDismiss,
                    ComposableLambdaKt.rememberComposableLambda(836584752, true,
                    (Function2) (buttonComposer, buttonChanged) -> confirmButtonLambda(datePickerState, onConfirm,
                            (Composer) buttonComposer, (Integer) buttonChanged),
                    composer, 54), modifier, CustomPeriodBlockComposables.INSTANCE.getDismissButton(), null, 0.0F,
                    colors, null,
                    ComposableLambdaKt.rememberComposableLambda(1445865657, true,
                    (Function3) (columnScope, pickerComposer, pickerChanged) -> datePickerContentLambda(datePickerState,
                            (ColumnScope) columnScope, (Composer) pickerComposer, (Integer) pickerChanged), composer,
                    54), composer, 100666800, 176);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Confirm button of the dialog. A tap reports the picker's current selection through
     * onConfirm.
     */
    public static final Unit confirmButton(DatePickerState datePickerState, Function1 onConfirm, Composer composer,
            int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(836584752, changed, -1,
                        "ru.zalvovik.features.main.history.impl.filter.period.presentation.view.ZalvovikDatePicker.<anonymous>.<anonymous> (CustomPeriodBlock.kt:187)");
            }
            Modifier modifier = TestTagKt.testTag(Modifier.Companion, "periodPickerConfirm");
            // The non-short-circuit | makes both changed() calls run on every pass, so the
            // composer's slot reads stay in the same order. If either input differs, the click
            // lambda is rebuilt so it never holds a stale state or callback.
            boolean invalid = composer.changed(datePickerState) | composer.changed(onConfirm);
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                onClick = (Function0) () -> confirmSelectedDate(datePickerState, onConfirm);
                composer.updateRememberedValue(onClick);
            }
            // The click lambda, the test-tagged modifier and the confirm text from
            // CustomPeriodBlockComposables go to TextButton.
            ButtonKt.TextButton((Function0) onClick, modifier, false, null, null, null, null, null, null,
                    CustomPeriodBlockComposables.INSTANCE.getConfirmButtonText(), composer, 805306416, 508);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * DatePickerState.getSelectedDateMillis() is null while no day is selected, so onConfirm must
     * accept null. A selected day arrives as the millis of its midnight in UTC.
     */
    public static final Unit confirmSelectedDate(DatePickerState datePickerState, Function1 onConfirm) {
        onConfirm.invoke(datePickerState.getSelectedDateMillis());
        return Unit.INSTANCE;
    }

    /**
     * The picker itself. Its colours are the defaults, with three entries replaced by the theme's
     * background, accent and separator colours.
     */
    public static final Unit datePickerContent(DatePickerState datePickerState, ColumnScope columnScope,
            Composer composer, int changed) {
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1445865657, changed, -1,
                        "ru.zalvovik.features.main.history.impl.filter.period.presentation.view.ZalvovikDatePicker.<anonymous>.<anonymous> (CustomPeriodBlock.kt:202)");
            }
            Modifier modifier = TestTagKt.testTag(Modifier.Companion, "periodDatePicker");
            // The same LocalColors value is read again for background and accent below. Each
            // consume call returns the current theme colours.
            DatePickerColors defaultColors = DatePickerDefaults.INSTANCE.colors(composer, 6);
            long separatorColor = ((AppColors) composer.consume(ThemeLocals.getLocalColors())).getSeparator();
            DatePickerKt.DatePicker(datePickerState, modifier, null,
                    DatePickerColors.c(defaultColors, ((AppColors) composer.consume(ThemeLocals.getLocalColors())).getBackground(),
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    ((AppColors) composer.consume(ThemeLocals.getLocalColors())).getAccent(), 0L, 0L, 0L, 0L, 0L,
                    separatorColor, null, 25034750, null), null, null, false,
                    null, composer, 1572912, 180);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Used by the restart scope of ZalvovikDatePicker. It sets the force bit and ignores
     * recomposeChanged.
     */
    public static final Unit recomposeZalvovikDatePicker(DatePickerState datePickerState, Function0 onDismiss,
            Function1 onConfirm, int changed, int defaults, Composer composer, int recomposeChanged) {
        ZalvovikDatePicker(datePickerState, onDismiss, onConfirm, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Entry point of the block. state must not be null. Slots in changed are 0x6 state, 0x30
     * modifier, 0x180 start click, 0xC00 end click, 0x6000 dismiss and 0x30000 date selected;
     * defaults bits 2, 4, 8, 0x10 and 0x20 mark arguments the caller left out.
     */
    public static final void CustomPeriodBlock(FilterPeriodState state, Modifier modifier, Function0 onStartClick,
            Function0 onEndClick, Function0 onDismiss, Function1 onDateSelected, Composer composer, int changed,
            int defaults) {
        int dirty = changed;
        Composer startedComposer = composer.startRestartGroup(-412178009);
        if ((changed & 6) == 0) {
            // changedInstance compares by identity, so passing a new FilterPeriodState object
            // marks the state slot as changed even if its dates are equal.
            dirty = (startedComposer.changedInstance(state) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifierValue = modifier;
        } else if ((changed & 0x30) == 0) {
            modifierValue = modifier;
            dirty |= startedComposer.changed(modifier) ? 32 : 16;
        } else {
            modifierValue = modifier;
        }
        int startClickDefault = defaults & 4;
        Function0 startClick;
        if (startClickDefault != 0) {
            dirty |= 0x180;
            startClick = onStartClick;
        } else if ((changed & 0x180) == 0) {
            startClick = onStartClick;
            dirty |= startedComposer.changedInstance(onStartClick) ? 256 : 128;
        } else {
            startClick = onStartClick;
        }
        int endClickDefault = defaults & 8;
        Function0 endClick;
        if (endClickDefault != 0) {
            dirty |= 0xc00;
            endClick = onEndClick;
        } else if ((changed & 0xc00) == 0) {
            endClick = onEndClick;
            dirty |= startedComposer.changedInstance(onEndClick) ? 2048 : 1024;
        } else {
            endClick = onEndClick;
        }
        int dismissDefault = defaults & 0x10;
        Function0 dismiss;
        if (dismissDefault != 0) {
            dirty |= 0x6000;
            dismiss = onDismiss;
        } else if ((changed & 0x6000) == 0) {
            dismiss = onDismiss;
            dirty |= startedComposer.changedInstance(onDismiss) ? 16384 : 8192;
        } else {
            dismiss = onDismiss;
        }
        int dateSelectedDefault = defaults & 0x20;
        Function1 dateSelected;
        if (dateSelectedDefault != 0) {
            dirty |= 0x30000;
            dateSelected = onDateSelected;
        } else if ((0x30000 & changed) == 0) {
            dateSelected = onDateSelected;
            dirty |= startedComposer.changedInstance(onDateSelected) ? 131072 : 65536;
        } else {
            dateSelected = onDateSelected;
        }
        // Example: state same (2), modifier defaulted (0x30), and the other four same (0x80,
        // 0x400, 0x2000, 0x10000) give 0x124B2. Masked with 0x12493 that is 0x12492 = 74898, so
        // the body is skipped. A new onStartClick instance writes 0x100 instead of 0x80, and the
        // body runs.
        if (startedComposer.shouldExecute((dirty & 0x12493) != 74898, dirty & 1)) {
            if (modifierDefault != 0) {
                // A left-out modifier falls back to the plain Modifier.Companion before the card
                // tag is added.
                modifierValue = Modifier.Companion;
            }
            if (startClickDefault != 0) {
                Object remembered = startedComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> onStartRowClickDefault();
                    startedComposer.updateRememberedValue(remembered);
                }
                startClick = (Function0) remembered;
            }
            if (endClickDefault != 0) {
                Object remembered = startedComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> onEndRowClickDefault();
                    startedComposer.updateRememberedValue(remembered);
                }
                endClick = (Function0) remembered;
            }
            if (dismissDefault != 0) {
                Object remembered = startedComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> onDismissDefault();
                    startedComposer.updateRememberedValue(remembered);
                }
                dismiss = (Function0) remembered;
            }
            if (dateSelectedDefault != 0) {
                Object remembered = startedComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function1) millis -> onDateSelectedDefaultLambda((Long) millis);
                    startedComposer.updateRememberedValue(remembered);
                }
                dateSelected = (Function1) remembered;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-412178009, dirty, -1,
                        "ru.zalvovik.features.main.history.impl.filter.period.presentation.view.CustomPeriodBlock (CustomPeriodBlock.kt:46)");
            }
            // Remembered values are read in a fixed order: zone first, then formatter. Reordering
            // or wrapping one in a condition would make each read the other's slot. The zone is
            // fixed when first composed, so a later change of system zone has no effect here.
            Object zoneValue = startedComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (zoneValue == composerCompanion.getEmpty()) {
                zoneValue = ZoneId.systemDefault();
                startedComposer.updateRememberedValue(zoneValue);
            }
            ZoneId zoneId = (ZoneId) zoneValue;
            Object formatterValue = startedComposer.rememberedValue();
            if (formatterValue == composerCompanion.getEmpty()) {
                // Russian locale with pattern dd.MM.yyyy. The same formatter instance is passed to
                // both value rows.
                formatterValue = DateTimeFormatter.ofPattern("dd.MM.yyyy", new Locale("ru", "RU"));
                startedComposer.updateRememberedValue(formatterValue);
            }
            DateTimeFormatter formatter = (DateTimeFormatter) formatterValue;
            // Placeholder shown in a row whose date is null.
            String emptyText = StringResources_androidKt.stringResource(
                    HistoryStringResources.filter_history_period_selected_empty, startedComposer, 0);
            // The card tag is added to whatever modifier the caller gave.
            Modifier cardModifier = TestTagKt.testTag(modifierValue, "periodCard");
            Function0 rowsStartClick = startClick;
            Function0 rowsEndClick = endClick;
            // The card content captures the resolved click handlers, state, formatter and
            // placeholder. It is remembered under key -1760409703, the trace key of
            // periodRowsContent.
            Function3 rowsContent = (columnScope, rowsComposer, rowsChanged) -> periodRowsContentLambda(rowsStartClick,
                    rowsEndClick, state, formatter, emptyText, (ColumnScope) columnScope, (Composer) rowsComposer,
                    (Integer) rowsChanged);
            startClick = rowsStartClick;
            endClick = rowsEndClick;
            CardKt.Card(cardModifier, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1760409703, true, rowsContent, startedComposer, 54),
                    startedComposer, 196608, 30);
            // The dialog exists only while a boundary is active. Separate replace-group keys for
            // the two branches mean closing the picker drops its group, so reopening it starts
            // from fresh remembered state.
            if (state.getActivePicker() != null) {
                startedComposer.startReplaceGroup(118787659);
                // Stored dates become the millis of their midnight in UTC, which is the form the
                // picker's selection uses. A missing date leaves the matching limit null, meaning
                // no limit on that side.
                LocalDate startDate = state.getStartDate();
                Long endMillis = null;
                ChronoZonedDateTime startOfDay;
                Instant startInstant;
                Long startMillis;
                if (startDate != null && (startOfDay = startDate.atStartOfDay(ZoneOffset.UTC)) != null
                        && (startInstant = startOfDay.toInstant()) != null) {
                    startMillis = startInstant.toEpochMilli();
                } else {
                    startMillis = null;
                }
                LocalDate endDate = state.getEndDate();
                if (endDate != null) {
                    ChronoZonedDateTime endStartOfDay = endDate.atStartOfDay(ZoneOffset.UTC);
                    if (endStartOfDay != null) {
                        Instant endInstant = endStartOfDay.toInstant();
                        if (endInstant != null) {
                            endMillis = endInstant.toEpochMilli();
                        }
                    }
                }
                DatePickerBoundary activePicker = state.getActivePicker();
                int pickerIndex;
                if (activePicker == null) {
                    pickerIndex = -1;
                } else {
                    pickerIndex = WhenMappings.$SwitchMap$ru$zalvovik$features$main$history$impl$filter$period$presentation$DatePickerBoundary[activePicker.ordinal()];
                }
                LocalDate initialDate;
                // Index 1 (START) opens the picker on the start date and index 2 (END) on the end
                // date. Any other index throws.
                if (pickerIndex != 1) {
                    if (pickerIndex != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    initialDate = state.getEndDate();
                } else {
                    initialDate = state.getStartDate();
                }
                // An unset boundary opens on today in the remembered zone, still expressed as a
                // UTC midnight. For example, a start date whose UTC midnight is T gives
                // initialMillis = T.
                Long initialMillis = (initialDate == null ? LocalDate.now(zoneId) : initialDate)
                        .atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
                // These copies are effectively final, so the anonymous SelectableDates can read
                // them.
                Long selectableEndMillis = endMillis;
                // The picker call below passes "dirty >> 9 & 0x3f0" as its change flags. The
                // dismiss slot 0x6000 shifted right by 9 becomes 0x30, and the date-selected slot
                // 0x30000 becomes 0x180. Those are ZalvovikDatePicker's slots for onDismiss and
                // onConfirm. The state slot is left at 0, so ZalvovikDatePicker compares the picker
                // state itself. If a parameter is added or moved in either function, this shift
                // and mask must move with it.
                Long selectableStartMillis = startMillis;
                // Даты не позже сегодняшней и не выходят за противоположную границу периода.
                ZalvovikDatePicker(DatePickerKt.S0(initialMillis, null, null, 0, new SelectableDates() {
                    // Midnight in UTC of the current UTC date, computed once when this
                    // SelectableDates object is created.
                    public final long todayMillis;

                    {
                        ZoneOffset offset = ZoneOffset.UTC;
                        todayMillis = LocalDate.now(offset).atStartOfDay(offset).toInstant().toEpochMilli();
                    }

                    @Override
                    public boolean isSelectableYear(int year) {
                        // Any year after the current UTC year is rejected before the boundary
                        // checks.
                        if (year > Year.now(ZoneOffset.UTC).getValue()) {
                            return false;
                        }
                        DatePickerBoundary boundary = state.getActivePicker();
                        int boundaryIndex;
                        if (boundary == null) {
                            boundaryIndex = -1;
                        } else {
                            boundaryIndex = WhenMappings.$SwitchMap$ru$zalvovik$features$main$history$impl$filter$period$presentation$DatePickerBoundary[boundary.ordinal()];
                        }
                        Number limitYear = null;
                        // For END, years before the start date's year are rejected. With no start
                        // date, every year up to the current one passes.
                        if (boundaryIndex != 1) {
                            if (boundaryIndex != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            LocalDate boundaryDate = state.getStartDate();
                            if (boundaryDate != null) {
                                limitYear = boundaryDate.getYear();
                            }
                            if (limitYear != null) {
                                return year >= limitYear.intValue();
                            }
                            return true;
                        }
                        // For START, years after the end date's year are rejected. With no end
                        // date, the year check above is the only limit.
                        LocalDate boundaryDate = state.getEndDate();
                        if (boundaryDate != null) {
                            limitYear = boundaryDate.getYear();
                        }
                        if (limitYear != null) {
                            return year <= limitYear.intValue();
                        }
                        return true;
                    }

                    @Override
                    public boolean isSelectableDate(long utcTimeMillis) {
                        // Days after today are never selectable. Today itself passes because its
                        // midnight equals todayMillis. With todayMillis = T, T passes and T +
                        // 86_400_000 does not.
                        if (utcTimeMillis <= todayMillis) {
                            DatePickerBoundary boundary = state.getActivePicker();
                            int boundaryIndex;
                            if (boundary == null) {
                                boundaryIndex = -1;
                            } else {
                                boundaryIndex = WhenMappings.$SwitchMap$ru$zalvovik$features$main$history$impl$filter$period$presentation$DatePickerBoundary[boundary.ordinal()];
                            }
                            // While picking START, a day passes only if it is on or before the
                            // stored end date. An equal value passes, so both boundaries may fall
                            // on the same day.
                            if (boundaryIndex == 1) {
                                Number limitMillis = selectableEndMillis;
                                if (limitMillis != null) {
                                    return utcTimeMillis <= limitMillis.longValue();
                                }
                                return true;
                            }
                            // While picking END, a day passes only if it is on or after the stored
                            // start date, again allowing the same day.
                            if (boundaryIndex == 2) {
                                Number limitMillis = selectableStartMillis;
                                if (limitMillis != null) {
                                    return utcTimeMillis >= limitMillis.longValue();
                                }
                                return true;
                            }
                            throw new NoWhenBranchMatchedException();
                        }
                        return false;
                    }

                    // Maps DatePickerBoundary ordinals to 1 for START and 2 for END for the
                    // switches inside this SelectableDates object. Entries not set stay 0, which
                    // those switches treat as no match.
                    public abstract static class WhenMappings {
                        public static final int[] $SwitchMap$ru$zalvovik$features$main$history$impl$filter$period$presentation$DatePickerBoundary;

                        static {
                            int[] ordinals = new int[DatePickerBoundary.values().length];
                            try {
                                ordinals[DatePickerBoundary.START.ordinal()] = 1;
                            } catch (NoSuchFieldError e) {}
                            try {
                                ordinals[DatePickerBoundary.END.ordinal()] = 2;
                            } catch (NoSuchFieldError e) {}
                            $SwitchMap$ru$zalvovik$features$main$history$impl$filter$period$presentation$DatePickerBoundary = ordinals;
                        }
                    }
                }, startedComposer, 0, 14), dismiss, dateSelected, startedComposer, dirty >> 9 & 0x3f0, 0);
            } else {
                // Empty group for the branch with no active picker, matched by the endReplaceGroup
                // call that both branches share.
                startedComposer.startReplaceGroup(114661435);
            }
            startedComposer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        // The restart lambda captures the resolved modifier and callbacks together with the
        // original changed and defaults. That way a restart rebuilds the block from the same
        // inputs.
        Function0 finalDismiss = dismiss;
        Function1 finalDateSelected = dateSelected;
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = modifierValue;
            Function0 finalStartClick = startClick;
            Function0 finalEndClick = endClick;
            scope.updateScope((restartComposer, restartChanged) -> recomposeCustomPeriodBlockLambda(state,
                    finalModifier, finalStartClick, finalEndClick, finalDismiss, finalDateSelected, changed, defaults,
                    (Composer) restartComposer, (Integer) restartChanged));
        }
    }

    /**
     * No-op start-row handler, remembered when bit 4 of defaults says onStartClick was left out.
     */
    public static final Unit onStartRowClickDefault() {
        return Unit.INSTANCE;
    }

    /**
     * Card content: a start row and an end row separated by a horizontal line. Each row takes its
     * label from CustomPeriodBlockComposables, a value lambda and its click callback.
     */
    public static final Unit periodRowsContent(Function0 onStartClick, Function0 onEndClick,
            FilterPeriodState state, DateTimeFormatter formatter, String emptyText,
            ColumnScope columnScope, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1760409703, changed, -1,
                        "ru.zalvovik.features.main.history.impl.filter.period.presentation.view.CustomPeriodBlock.<anonymous> (CustomPeriodBlock.kt:55)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier startRowModifier = TestTagKt.testTag(modifierCompanion, "periodStartRow");
            CustomPeriodBlockComposables composables = CustomPeriodBlockComposables.INSTANCE;
            // The start row's value lambda is keyed -607462547, matching startValueContent's trace
            // key, and onStartClick is passed as the row's click handler.
            CpDataRowComponentKt.CpDataRowComponent(composables.getStartLabel(), startRowModifier, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-607462547, true,
                    (Function3) (rowScope, rowComposer, rowChanged) -> startValueContentLambda(state, formatter,
                            emptyText, (g2) rowScope, (Composer) rowComposer, ((Integer) rowChanged).intValue()),
                    composer, 54), onStartClick, false, composer, 196662, 156);
            CpHorizontalSeparatorComponentKt.CpHorizontalSeparatorComponent(null, composer, 0, 1);
            Modifier endRowModifier = TestTagKt.testTag(modifierCompanion, "periodEndRow");
            // The end row mirrors the start row, using key 1352557092 with endValueContent and
            // onEndClick.
            CpDataRowComponentKt.CpDataRowComponent(composables.getEndLabel(), endRowModifier, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1352557092, true,
                    (Function3) (rowScope, rowComposer, rowChanged) -> endValueContentLambda(state, formatter,
                            emptyText, (g2) rowScope, (Composer) rowComposer, ((Integer) rowChanged).intValue()),
                    composer, 54), onEndClick, false, composer, 196662, 156);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Ordinal table that CustomPeriodBlock uses to pick the picker's initial date, built the same
     * way as the one inside SelectableDates: START maps to 1, END to 2, and anything else stays 0.
     */
    public abstract static class WhenMappings {
        public static final int[] $SwitchMap$ru$zalvovik$features$main$history$impl$filter$period$presentation$DatePickerBoundary;

        static {
            int[] ordinals = new int[DatePickerBoundary.values().length];
            try {
                ordinals[DatePickerBoundary.START.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                ordinals[DatePickerBoundary.END.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$ru$zalvovik$features$main$history$impl$filter$period$presentation$DatePickerBoundary = ordinals;
        }
    }
}
