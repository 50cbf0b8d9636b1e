/*
 * Holds the composable that draws the filter's period row title. It shows the period string
 * resource in the theme's title color and the data row title text style, under the tag
 * "periodDataRowTitle".
 */
package ru.zalvovik.features.main.history.impl.filter.main.presentation;

import androidx.compose.foundation.layout.g2;
import androidx.compose.material3.md;
import androidx.compose.runtime.internal.h;
import androidx.compose.runtime.n;
import androidx.compose.runtime.x;
import androidx.compose.ui.m;
import androidx.compose.ui.platform.i3;
import androidx.compose.ui.res.g;
import androidx.compose.ui.text.x2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import ru.zalvovik.features.main.history.impl.HistoryStringResources;
import ru.zalvovik.mobile.designsystem.compose.textstyles.DataRowKt;

import ru.zalvovik.mobile.designsystem.compose.theme.AppTheme;
import unnamed.ThemeLocals;

public final class FilterHistoryComposables {
    public static final FilterHistoryComposables INSTANCE = new FilterHistoryComposables();
    /**
     * Wraps periodTitleContent under the numeric key 872293537, the same key that is passed to x.U
     * below.
     */
    public static Function3 periodTitleLambda = h.b(872293537, false,
            (Function3) (scope, composer, changed) -> periodTitleContent((g2) scope, (n) composer, (Integer) changed));

    // Заголовок строки с периодом фильтра
    public static final Unit periodTitleContent(g2 scope, n composer, int changed) {
        // The first argument is false only when bits 0 and 4 of changed equal exactly 16. For
        // example, changed 16 gives false with 0, and changed 17 gives true with 1.
        if (composer.p((changed & 0x11) != 16, changed & 1)) {
            if (x.L()) {
                x.U(872293537, changed, -1,
                        "ru.zalvovik.features.main.history.impl.filter.main.presentation.ComposableSingletons$FilterHistoryContentKt.lambda$872293537.<anonymous> (FilterHistoryContent.kt:233)");
            }
            m modifier = i3.a(m.a_4, "periodDataRowTitle");
            String title = g.b(HistoryStringResources.filter_period, composer, 0);
            x2 cpDataRowTitle = DataRowKt.getCpDataRowTitle(composer, 0);
            md.j(title, modifier, ((AppTheme) composer.n(ThemeLocals.getLocalAppTheme())).getTitleColor(), null, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, cpDataRowTitle, composer, 48, 0, 131064);
            if (x.L()) {
                x.T();
            }
        } else {
            // When the check above fails, composer.M runs instead and no text is drawn.
            composer.M();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getPeriodTitleLambda() {
        return periodTitleLambda;
    }
}
