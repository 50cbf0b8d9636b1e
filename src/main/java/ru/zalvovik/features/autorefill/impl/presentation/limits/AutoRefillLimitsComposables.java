/*
 * Holds three fixed sample renderings of AutoRefillLimitsContent and one title renderer, each
 * wrapped once in a static lambda built by h.b with a numeric key. The three button renderers
 * share one shape: they run a bit test on the changed value, fetch or create the focusRequester
 * object, and build an AutoRefillLimitsState with the amount 10000 and a caption quoting the same
 * 10 000 ₽. They then pass both to AutoRefillLimitsContent, and differ only in button state and a
 * few flags. When n1.p(...) returns false, n1.M() runs instead of drawing, and each renderer
 * returns k0.a.
 */
package ru.zalvovik.features.autorefill.impl.presentation.limits;

import androidx.compose.foundation.layout.g2;
import androidx.compose.material3.md;
import androidx.compose.runtime.internal.h;
import androidx.compose.runtime.n;
import androidx.compose.runtime.x;
import androidx.compose.ui.focus.w;
import androidx.compose.ui.m;
import androidx.compose.ui.platform.i3;
import androidx.compose.ui.res.g;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.p;
import kotlin.jvm.functions.q;
import kotlin.k0;

import ru.zalvovik.features.autorefill.impl.AutoRefillStrings;
import ru.zalvovik.mobile.designsystem.compose.components.button.CpButtonState;
import ru.zalvovik.mobile.designsystem.compose.textstyles.DataRowKt;

import ru.zalvovik.mobile.designsystem.compose.theme.AppTheme;
import unnamed.ThemeLocals;

public final class AutoRefillLimitsComposables {

    /**
     * -1570872472 here is also the key renderToggleTitle passes to x.U, and each lambda below
     * follows the same pairing, so change a key in both places together. The boxed changed value
     * is unboxed into the renderer's int parameter.
     */
    public static q toggleTitleLambda =  h.b(-1570872472, false, (q) (scope, composer, changed) ->

     renderToggleTitle((g2) scope, (n) composer, (Integer) changed)
    );
    public static p buttonEnabledLambda = h.b(924077420, false, (p) (composer, changed) ->
     renderEnabledButton((n) composer, (Integer) changed)
    );
    public static p buttonDefaultLambda =  h.b(1457495171, false, (p) (composer, changed) ->
     renderDefaultButton((n) composer, (Integer) changed)
    );
    public static p buttonLoadingLambda = h.b(1751322185, false, (p) (composer, changed) ->
     renderLoadingButton((n) composer, (Integer) changed)
    );

    /**
     * Shared instance; every other member here is static, so it is needed only by code calling
     * getToggleTitleLambda.
     */
    public static final AutoRefillLimitsComposables instance = new AutoRefillLimitsComposables();

    public static final k0 renderDefaultButton(n n1, int i) {
        // Worked check: the first argument is false only when the low two bits of i are exactly 2,
        // e.g. i = 6 gives 6 & 3 = 2, while i = 0, 1 or 3 give true; i & 1 is passed alongside.
        if (n1.p((i & 3) != 2, i & 1)) {
            if (x.L()) {
                x.U(1457495171, i, -1, "ru.zalvovik.features.autorefill.impl.presentation.limits.ComposableSingletons$AutoRefillLimitsContentKt.lambda$1457495171.<anonymous> (AutoRefillLimitsContent.kt:254)");
            }
            // Remembered focus requester, created on first composition only.
            Object focusRequester = n1.D();
            if (focusRequester == n.a_4.a()) {
                focusRequester = new w();
                n1.u(focusRequester);
            }
            // Default sample: the button state is null, and unlike the other two samples the sixth
            // and ninth booleans are true and the int argument is 14.
            AutoRefillLimitsContentKt.AutoRefillLimitsContent(
                    new AutoRefillLimitsState(
                            true,
                            null,
                            false,
                            false,
                            true,
                            true,
                            new TextFieldValue("10000", 0L, null, 6, null),
                            "За раз спишем со\u00a0счета не\u00a0больше 10 000\u00a0₽",
                            true,
                            14,
                            null
                    ),  (w) focusRequester,
                    null,
                    n1,
                    48,
                    4
            );
            // x.T() runs under the same x.L() test as x.U above, so the two calls stay paired.
            if (x.L()) {
                x.T();
            }
        } else {
            n1.M();
        }
        return k0.a;
    }

    public static final k0 renderLoadingButton(n n1, int i) {
        if (n1.p((i & 3) != 2, i & 1)) {
            if (x.L()) {
                x.U(1751322185, i, -1, "ru.zalvovik.features.autorefill.impl.presentation.limits.ComposableSingletons$AutoRefillLimitsContentKt.lambda$1751322185.<anonymous> (AutoRefillLimitsContent.kt:272)");
            }
            Object focusRequester = n1.D();
            if (focusRequester == n.a_4.a()) {
                focusRequester = new w();
                n1.u(focusRequester);
            }
            // Loading sample: CpButtonState.LOADING with the sixth and ninth booleans false and
            // int argument 296; otherwise identical to renderEnabledButton.
            AutoRefillLimitsContentKt.AutoRefillLimitsContent(
                    new AutoRefillLimitsState(
                            true,
                            CpButtonState.LOADING,
                            false,
                            false,
                            true,
                            false,
                            new TextFieldValue("10000", 0L, null, 6, null),
                            "За раз спишем со\u00a0счета не\u00a0больше 10 000\u00a0₽",
                            false,
                            296,
                            null
                    ),  (w) focusRequester,
                    null,
                    n1,
                    48,
                    4
            );
            if (x.L()) {
                x.T();
            }
        } else {
            n1.M();
        }
        return k0.a;
    }

    public static final k0 renderEnabledButton(n n1, int i) {
        if (n1.p((i & 3) != 2, i & 1)) {
            if (x.L()) {
                x.U(924077420, i, -1, "ru.zalvovik.features.autorefill.impl.presentation.limits.ComposableSingletons$AutoRefillLimitsContentKt.lambda$924077420.<anonymous> (AutoRefillLimitsContent.kt:237)");
            }
            Object focusRequester = n1.D();
            if (focusRequester == n.a_4.a()) {
                focusRequester = new w();
                n1.u(focusRequester);
            }
            // Enabled sample: CpButtonState.ENABLED, both of those booleans false, and int
            // argument 300.
            AutoRefillLimitsContentKt.AutoRefillLimitsContent(
                    new AutoRefillLimitsState(
                            true,
                            CpButtonState.ENABLED,
                            false,
                            false,
                            true,
                            false,
                            new TextFieldValue("10000", 0L, null, 6, null),
                            "За раз спишем со\u00a0счета не\u00a0больше 10 000\u00a0₽",
                            false,
                            300,
                            null
                    ),  (w) focusRequester,
                    null,
                    n1,
                    48,
                    4
            );

            if (x.L()) {
                x.T();
            }
        } else {
            n1.M();
        }
        return k0.a;
    }

    public static final k0 renderToggleTitle(g2 g2, n n1, int i) {
        // Mask 0x11 = 17 tests bits 0 and 4; the first argument is false only when bit 4 is set
        // and bit 0 is clear, e.g. i = 16 or 48 (48 & 17 = 16), while i = 17 gives true.
        if (n1.p((i & 0x11) != 16, i & 1)) {
            if (x.L()) {
                x.U(-1570872472, i, -1, "ru.zalvovik.features.autorefill.impl.presentation.limits.ComposableSingletons$AutoRefillLimitsContentKt.lambda$-1570872472.<anonymous> (AutoRefillLimitsContent.kt:140)");
            }
            // Text comes from the autorefill_limits_toggle_title string, colour from the AppTheme
            // looked up through ThemeLocals.getLocalAppTheme(), and style from
            // DataRowKt.getCpDataRowTitle; "limitToggleTitle" is the string passed to i3.a with
            // m.a_4.
            md.j(
                    g.b(AutoRefillStrings.autorefill_limits_toggle_title, n1, 0),
                    i3.a(m.a_4, "limitToggleTitle"),
                    ((AppTheme) n1.n(ThemeLocals.getLocalAppTheme())).getTextColor(),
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
                    DataRowKt.getCpDataRowTitle(n1, 0),
                    n1,
                    48,
                    0,
                    131064
            );
            if (x.L()) {
                x.T();
            }
        } else {
            n1.M();
        }
        return k0.a;
    }


    /**
     * Returns the same static lambda every time; it is not rebuilt per call.
     */
    public final q getToggleTitleLambda() {
        return toggleTitleLambda;
    }
}
