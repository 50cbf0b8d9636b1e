/*
 * Holds the fixed composable lambdas used by the custom period block: three slot contents that
 * draw the start title, the end title and the picker confirm label, plus three preview bodies.
 * Each public static field wraps one static method through h.b, using the same integer key that
 * the method later passes to x.U, so the two numbers must change together. Every body first calls
 * composer.p with masked bits of changed; when that returns false, the body is skipped and
 * composer.M() is called instead. Between the x.L() checks, the title and label methods build a
 * tagged modifier, look up a string and hand both to md.j.
 */
package ru.zalvovik.features.main.history.impl.filter.period.presentation.view;

import androidx.compose.foundation.layout.g2;
import androidx.compose.material3.h4;
import androidx.compose.material3.md;
import androidx.compose.runtime.internal.h;
import androidx.compose.runtime.n;
import androidx.compose.runtime.x;
import androidx.compose.ui.m;
import androidx.compose.ui.platform.i3;
import androidx.compose.ui.res.g;
import androidx.compose.ui.text.x2;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.zalvovik.features.main.history.impl.HistoryStringResources;
import ru.zalvovik.features.main.history.impl.filter.period.presentation.FilterPeriodState;
import ru.zalvovik.mobile.designsystem.compose.textstyles.DataRowKt;

import ru.zalvovik.mobile.designsystem.compose.theme.AppTheme;
import unnamed.ThemeLocals;

public final class CustomPeriodBlockSingletons {
    public static final CustomPeriodBlockSingletons INSTANCE = new CustomPeriodBlockSingletons();
    /**
     * The Function3 wrappers pass a scope argument that the bodies receive as g2 but never read;
     * only composer and changed affect the output.
     */
    public static Function3 periodStartTitleLambda = h.b(1947598248, false,
            (Function3) (scope, composer, changed) -> periodStartTitle((g2) scope, (n) composer, (Integer) changed));
    public static Function3 periodEndTitleLambda = h.b(44687775, false,
            (Function3) (scope, composer, changed) -> periodEndTitle((g2) scope, (n) composer, (Integer) changed));
    public static Function3 pickerConfirmTextLambda = h.b(-1365273581, false,
            (Function3) (scope, composer, changed) -> pickerConfirmText((g2) scope, (n) composer, (Integer) changed));
    /**
     * The Function2 wrappers carry no scope, and their bodies test the lower two bits of changed
     * instead of the 0x11 mask used by the Function3 ones.
     */
    public static Function2 emptyPreviewLambda = h.b(-1115965202, false,
            (Function2) (composer, changed) -> emptyPreview((n) composer, (Integer) changed));
    public static Function2 datePickerPreviewLambda = h.b(-532328796, false,
            (Function2) (composer, changed) -> datePickerPreview((n) composer, (Integer) changed));
    public static Function2 customPeriodBlockPreviewLambda = h.b(1835438748, false,
            (Function2) (composer, changed) -> customPeriodBlockPreview((n) composer, (Integer) changed));

    /**
     * Renders the custom period block with a fixed state and four no-op callbacks, so only the
     * layout is shown. The skip test passes (changed & 3) != 2 to composer.p: changed 2 gives
     * false, while 0, 1 or 3 give true.
     */
    public static final Unit customPeriodBlockPreview(n composer, int changed) {
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (x.L()) {
                x.U(1835438748, changed, -1, "ru.zalvovik.features.main.history.impl.filter.period.presentation.view.ComposableSingletons$CustomPeriodBlockKt.lambda$1835438748.<anonymous> (CustomPeriodBlock.kt:232)");
            }

            // The start and end dates are fixed in code, so the preview shows the same period on
            // every run.
            FilterPeriodState model = new FilterPeriodState(null, false, LocalDate.of(2023, 8, 20), LocalDate.of(2077, 1, 31), null, false, 51, null);
            // Each callback is remembered once and reused on recomposition
            Object rememberedStart = composer.D();
            n.a companion = n.a_4;
            // A new lambda is built and stored through composer.u only when the value read from
            // composer.D() equals companion.a(); any other stored value is reused as it is.
            if (rememberedStart == companion.a()) {
                rememberedStart = (Function0) () -> previewOnStartDateClick();
                composer.u(rememberedStart);
            }
            Function0 onStartDateClick = (Function0) rememberedStart;
            Object rememberedEnd = composer.D();
            if (rememberedEnd == companion.a()) {
                rememberedEnd = (Function0) () -> previewOnEndDateClick();
                composer.u(rememberedEnd);
            }
            Function0 onEndDateClick = (Function0) rememberedEnd;
            Object rememberedConfirm = composer.D();
            if (rememberedConfirm == companion.a()) {
                rememberedConfirm = (Function0) () -> previewOnConfirm();
                composer.u(rememberedConfirm);
            }
            Function0 onConfirm = (Function0) rememberedConfirm;
            Object rememberedDateSelected = composer.D();
            if (rememberedDateSelected == companion.a()) {
                // The date callback takes a boxed Long that the no-op ignores, so a null value is
                // accepted as well.
                rememberedDateSelected = (Function1) value -> previewOnDateSelected((Long) value);
                composer.u(rememberedDateSelected);
            }
            CustomPeriodBlockKt.customPeriodBlock(model, null, onStartDateClick, onEndDateClick, onConfirm, (Function1) rememberedDateSelected, composer, 224640, 2);
            if (x.L()) {
                x.T();
            }
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each of the four preview callbacks does nothing and returns Unit.INSTANCE, so taps in the
     * preview change no state.
     */
    public static final Unit previewOnConfirm() {
        return Unit.INSTANCE;
    }

    public static final Unit previewOnDateSelected(Long value) {
        return Unit.INSTANCE;
    }

    public static final Unit previewOnStartDateClick() {
        return Unit.INSTANCE;
    }

    public static final Unit previewOnEndDateClick() {
        return Unit.INSTANCE;
    }

    public static final Unit periodStartTitle(g2 scope, n composer, int changed) {
        // The body runs when (changed & 0x11) != 16: changed 16 gives false, which leads to
        // composer.M(); changed 17 masks to 17, which is not 16, so the title is drawn.
        if (composer.p((changed & 0x11) != 16, changed & 1)) {
            if (x.L()) {
                x.U(1947598248, changed, -1, "ru.zalvovik.features.main.history.impl.filter.period.presentation.view.ComposableSingletons$CustomPeriodBlockKt.lambda$1947598248.<anonymous> (CustomPeriodBlock.kt:58)");
            }

            // Each text gets its own tag string through i3.a, so the start title, end title and
            // confirm label stay distinguishable by tag.
            m modifier = i3.a(m.a_4, "periodStartTitle");
            String title = g.b(HistoryStringResources.filter_history_period_start, composer, 0);
            x2 cpDataRowTitle = DataRowKt.getCpDataRowTitle(composer, 0);
            // The color comes from the AppTheme read through ThemeLocals.getLocalAppTheme(), so
            // the title follows the active theme instead of a fixed value.
            long titleColor = ((AppTheme) composer.n(ThemeLocals.getLocalAppTheme())).getTitleColor();
            md.j(title, modifier, titleColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, cpDataRowTitle, composer, 48, 0, 131064);
            if (x.L()) {
                x.T();
            }
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }

    /**
     * Matches periodStartTitle except for the end resource string, the tag string and the key
     * 44687775.
     */
    public static final Unit periodEndTitle(g2 scope, n composer, int changed) {
        if (composer.p((changed & 0x11) != 16, changed & 1)) {
            if (x.L()) {
                x.U(44687775, changed, -1, "ru.zalvovik.features.main.history.impl.filter.period.presentation.view.ComposableSingletons$CustomPeriodBlockKt.lambda$44687775.<anonymous> (CustomPeriodBlock.kt:81)");
            }

            m modifier = i3.a(m.a_4, "periodEndTitle");
            String title = g.b(HistoryStringResources.filter_history_period_end, composer, 0);
            x2 cpDataRowTitle = DataRowKt.getCpDataRowTitle(composer, 0);
            long titleColor = ((AppTheme) composer.n(ThemeLocals.getLocalAppTheme())).getTitleColor();
            md.j(title, modifier, titleColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, cpDataRowTitle, composer, 48, 0, 131064);
            if (x.L()) {
                x.T();
            }
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }

    public static final Unit emptyPreview(n composer, int changed) {
        // Uses the same skip test as the other previews but draws nothing between the x.L()
        // checks, so the preview is empty.
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (x.L()) {
                x.U(-1115965202, changed, -1, "ru.zalvovik.features.main.history.impl.filter.period.presentation.view.ComposableSingletons$CustomPeriodBlockKt.lambda$-1115965202.<anonymous> (CustomPeriodBlock.kt:200)");
            }

            if (x.L()) {
                x.T();
            }
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }

    public static final Unit pickerConfirmText(g2 scope, n composer, int changed) {
        if (composer.p((changed & 0x11) != 16, changed & 1)) {
            if (x.L()) {
                x.U(-1365273581, changed, -1, "ru.zalvovik.features.main.history.impl.filter.period.presentation.view.ComposableSingletons$CustomPeriodBlockKt.lambda$-1365273581.<anonymous> (CustomPeriodBlock.kt:194)");
            }

            m modifier = i3.a(m.a_4, "periodPickerConfirmText");
            // The string id here is a fixed integer instead of an entry from
            // HistoryStringResources, and g.b receives 6 as its last argument instead of 0.
            String title = g.b(17039370, composer, 6);
            // Unlike the titles, no theme color and no cpDataRowTitle style are read; 0L and null
            // are passed in those positions.
            md.j(title, modifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 262140);
            if (x.L()) {
                x.T();
            }
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }

    public static final Unit datePickerPreview(n composer, int changed) {
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (x.L()) {
                x.U(-532328796, changed, -1, "ru.zalvovik.features.main.history.impl.filter.period.presentation.view.ComposableSingletons$CustomPeriodBlockKt.lambda$-532328796.<anonymous> (CustomPeriodBlock.kt:220)");
            }

            // The initial date comes from System.currentTimeMillis(), so the picker preview opens
            // at the moment of rendering and differs between runs.
            CustomPeriodBlockKt.periodDatePicker(h4.S0(System.currentTimeMillis(), null, null, 0, null, composer, 0, 30), null, null, composer, 0, 6);
            if (x.L()) {
                x.T();
            }
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }

    /**
     * The getters return the current static fields, which are not final, so any reassignment
     * changes what callers receive.
     */
    public final Function2 getEmptyPreviewLambda() {
        return emptyPreviewLambda;
    }

    public final Function3 getPickerConfirmTextLambda() {
        return pickerConfirmTextLambda;
    }

    public final Function3 getPeriodStartTitleLambda() {
        return periodStartTitleLambda;
    }

    public final Function3 getPeriodEndTitleLambda() {
        return periodEndTitleLambda;
    }
}
