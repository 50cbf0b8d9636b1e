/*
 * Draws one period option as a CpDataRowComponent. The title slot shows the string from
 * model.getTitleRes, the trailing slot shows an AnimatedSelectedIcon fed the selected flag, and a
 * click calls onClick with the model. PeriodItem packs each argument's state into the dirty bit
 * set and uses it to decide whether to rebuild the row and the click handler. It also registers a
 * restart lambda that calls it again through recomposePeriodItem. The invoke* methods are static
 * bridges that the stored lambdas call to reach the body methods.
 */
package ru.zalvovik.features.main.history.impl.filter.period.presentation.view;

import androidx.compose.foundation.layout.g2;
import androidx.compose.material3.md;
import androidx.compose.runtime.e3;
import androidx.compose.runtime.internal.b;
import androidx.compose.runtime.internal.h;
import androidx.compose.runtime.n;
import androidx.compose.runtime.x;
import androidx.compose.runtime.z3;
import androidx.compose.ui.m;
import androidx.compose.ui.platform.i3;
import androidx.compose.ui.res.g;
import androidx.compose.ui.text.x2;

import kotlin.jvm.functions.a;
import kotlin.jvm.functions.l;
import kotlin.jvm.functions.q;
import kotlin.k0;

import ru.zalvovik.features.main.history.impl.filter.main.presentation.view.AnimatedSelectedIconKt;
import ru.zalvovik.features.main.history.impl.filter.period.presentation.model.PeriodTypeUiModel;
import ru.zalvovik.mobile.designsystem.compose.components.datarow.CpDataRowComponentKt;
import ru.zalvovik.mobile.designsystem.compose.textstyles.DataRowKt;

import ru.zalvovik.mobile.designsystem.compose.theme.AppTheme;
import unnamed.ThemeLocals;

public abstract class PeriodItemComposables {

    public static k0 invokeRecomposePeriodItem(PeriodTypeUiModel model, l onClick, boolean selected, int changed, int defaults, n composer, int forcedChanged) {
        return recomposePeriodItem(model, onClick, selected, changed, defaults, composer, forcedChanged);
    }

    public static k0 invokePeriodItemTrailingIcon(PeriodTypeUiModel model, boolean selected, g2 rowScope, n composer, int changed) {
        return periodItemTrailingIcon(model, selected, rowScope, composer, changed);
    }

    public static k0 invokePeriodItemTitle(PeriodTypeUiModel model, g2 rowScope, n composer, int changed) {
        return periodItemTitle(model, rowScope, composer, changed);
    }

    public static final void PeriodItem(PeriodTypeUiModel model, l onClick, boolean selected, n composer, int changed, int defaults) {
        int dirty = changed;
        n restartComposer = composer.h(463678974);
        // Each argument has its own bit slot: model uses mask 6 (4 or 2 from V), onClick mask 0x30
        // (32 or 16 from F), and selected mask 0x180 (256 or 128 from b). A slot the caller
        // already filled is kept.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.V(model) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.F(onClick) ? 32 : 16;
        }
        // Bit 4 of defaults means "selected" was not passed
        int selectedDefault = defaults & 4;
        if (selectedDefault != 0) {
            // A defaulted selected sets both bits of its slot, whatever value was passed.
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.b(selected) ? 256 : 128;
        }
        // 0x93 keeps the values 1, 2, 16 and 128, and the check fails only at 146. Dirty 2|16|128
        // = 146 takes the M branch, while a model slot of 4 gives 148 & 0x93 = 144 and runs the
        // body.
        if (restartComposer.p((dirty & 0x93) != 146, dirty & 1)) {
            if (selectedDefault != 0) {
                // Reached only with the default flag set, so an omitted selected is passed on as
                // false to the trailing icon and to the restart lambda.
                selected = false;
            }
            if (x.L()) {
                x.U(463678974, dirty, -1,
                        "ru.zalvovik.features.main.history.impl.filter.period.presentation.view.PeriodItem (PeriodItem.kt:18)");
            }
            m modifier = i3.a(m.a_4, "periodItem_" + model.getTestTagId());
            b title = h.d(383305167, true,
                    (q) (rowScope, innerComposer, innerChanged) -> invokePeriodItemTitle(model, (g2) rowScope, (n) innerComposer, (Integer) innerChanged), restartComposer,
                    54);
            // selected is reassigned above, so Java lambdas need this effectively final copy to
            // capture it.
            boolean iconSelected = selected;
            b trailingIcon = h.d(1257120938, true,
                    (q) (rowScope, innerComposer, innerChanged) -> invokePeriodItemTrailingIcon(model, iconSelected, (g2) rowScope, (n) innerComposer, (Integer) innerChanged),
                    restartComposer, 54);
            // The click handler is recreated only when the callback or the model changed
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            // With an onClick slot of 32 or a model slot of 4, invalid is 1. With slots 16 and 2
            // it stays 0, and the value from D is reused unless it equals n.a_4.a().
            Object clickHandler = restartComposer.D();
            if (invalid != 0 || clickHandler == n.a_4.a()) {
                clickHandler = (a) () -> onPeriodItemClick(onClick, model);
                restartComposer.u(clickHandler);
            }
            CpDataRowComponentKt.CpDataRowComponent(title, modifier, null, null, null, trailingIcon, (a) clickHandler, false, restartComposer, 196614, 156);
            if (x.L()) {
                x.T();
            }
        } else {
            restartComposer.M();
        }
        // When k() returns null, no restart lambda is registered.
        z3 scope = restartComposer.k();
        if (scope != null) {
            // Captures selected after the default reset, and passes the caller's original changed
            // and defaults so the restart starts from the same flags.
            boolean restartSelected = selected;
            scope.a((given0, given1) -> invokeRecomposePeriodItem(model, onClick, restartSelected, changed, defaults, (n) given0, (Integer) given1));
        }
    }

    public static final k0 periodItemTitle(PeriodTypeUiModel model, g2 rowScope, n composer, int changed) {
        // The first argument to p is false only when changed & 0x11 equals 16, as with changed 16
        // or 18.
        if (composer.p((changed & 0x11) != 16, changed & 1)) {
            if (x.L()) {
                x.U(383305167, changed, -1,
                        "ru.zalvovik.features.main.history.impl.filter.period.presentation.view.PeriodItem.<anonymous> (PeriodItem.kt:22)");
            }
            m modifier = i3.a(m.a_4, "periodItemTitle_" + model.getTestTagId());
            String text = g.b(model.getTitleRes(), composer, 0);
            x2 cpDataRowTitle = DataRowKt.getCpDataRowTitle(composer, 0);
            // The text color comes from the AppTheme read through ThemeLocals.getLocalTheme(), and
            // the style from getCpDataRowTitle.
            md.j(text, modifier, ((AppTheme) composer.n(ThemeLocals.getLocalTheme())).getTitleTextColor(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, cpDataRowTitle, composer, 0, 0, 131064);
            if (x.L()) {
                x.T();
            }
        } else {
            composer.M();
        }
        return k0.a;
    }

    public static final k0 periodItemTrailingIcon(PeriodTypeUiModel model, boolean selected, g2 rowScope, n composer, int changed) {
        if (composer.p((changed & 0x11) != 16, changed & 1)) {
            if (x.L()) {
                x.U(1257120938, changed, -1,
                        "ru.zalvovik.features.main.history.impl.filter.period.presentation.view.PeriodItem.<anonymous> (PeriodItem.kt:30)");
            }
            AnimatedSelectedIconKt.AnimatedSelectedIcon(i3.a(m.a_4,
                    "periodItemTrailingIcon_" + model.getTestTagId()), selected, composer, 0, 0);
            if (x.L()) {
                x.T();
            }
        } else {
            composer.M();
        }
        return k0.a;
    }

    public static final k0 onPeriodItemClick(l onClick, PeriodTypeUiModel model) {
        onClick.invoke(model);
        return k0.a;
    }

    public static final k0 recomposePeriodItem(PeriodTypeUiModel model, l onClick, boolean selected, int changed, int defaults, n composer, int forcedChanged) {
        // ORs 1 into the caller's changed before e3.a, so the re-call carries the value 1 bit even
        // when the first call did not.
        PeriodItem(model, onClick, selected, composer, e3.a(changed | 1), defaults);
        return k0.a;
    }
}
