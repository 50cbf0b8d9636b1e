/*
 * Builds the text styles for the payment details screen, each as a fresh x2 passed through
 * FontUtilsKt.applyRobotoFont on every call. All eight getters share one shape, with x.L()/x.U and
 * x.L()/x.T checks around the build under a key and label of their own. The styles differ only in
 * the numbers given to the x2 constructor. These are the values passed to w.g in the second and
 * eighteenth arguments, g0.c.d() versus g0.c.c() in the third, and the eighth argument.
 */
package ru.zalvovik.features.main.history.impl.paymentdetails.presentation;

import androidx.compose.runtime.n;
import androidx.compose.runtime.x;
import androidx.compose.ui.text.font.g0;
import androidx.compose.ui.text.x2;
import androidx.compose.ui.unit.w;

import ru.zalvovik.core.ui.utils.FontUtilsKt;

public abstract class PaymentDetailsTextStyles {
    /**
     * Values 16 and 24 through w.g, with w.e(0.5d) as the eighth argument. Both menu item titles
     * in PaymentDetailsComposables use this style.
     */
    public static final x2 getCpDropDownMenuTitle(n nVar, int i) {
        if (x.L()) {
            x.U(-282521387, i, -1, "ru.zalvovik.features.main.history.impl.paymentdetails.presentation.<get-CpDropDownMenuTitle> (TextStyles.kt:26)");
        }
        x2 applyRobotoFont = FontUtilsKt.applyRobotoFont(new x2(0L, w.g(16), g0.c.d(), null, null, null, null, w.e(0.5d), null, null, null, 0L, null, null, null, 0, 0, w.g(24), null, null, null, 0, 0, null, 16646009, null), nVar, 0);
        if (x.L()) {
            x.T();
        }
        return applyRobotoFont;
    }

    /**
     * Values 14 and 16, with w.g(0) as the eighth argument.
     */
    public static final x2 getCpSourceLabel(n nVar, int i) {
        if (x.L()) {
            x.U(-384063437, i, -1, "ru.zalvovik.features.main.history.impl.paymentdetails.presentation.<get-CpSourceLabel> (TextStyles.kt:50)");
        }
        x2 applyRobotoFont = FontUtilsKt.applyRobotoFont(new x2(0L, w.g(14), g0.c.d(), null, null, null, null, w.g(0), null, null, null, 0L, null, null, null, 0, 0, w.g(16), null, null, null, 0, 0, null, 16646009, null), nVar, 0);
        if (x.L()) {
            x.T();
        }
        return applyRobotoFont;
    }

    /**
     * Values 16 and 20 with w.g(0); it differs from getCpSourceLabel only in these two numbers.
     */
    public static final x2 getCpSourceTitle(n nVar, int i) {
        if (x.L()) {
            x.U(2113370475, i, -1, "ru.zalvovik.features.main.history.impl.paymentdetails.presentation.<get-CpSourceTitle> (TextStyles.kt:58)");
        }
        x2 applyRobotoFont = FontUtilsKt.applyRobotoFont(new x2(0L, w.g(16), g0.c.d(), null, null, null, null, w.g(0), null, null, null, 0L, null, null, null, 0, 0, w.g(20), null, null, null, 0, 0, null, 16646009, null), nVar, 0);
        if (x.L()) {
            x.T();
        }
        return applyRobotoFont;
    }

    /**
     * Values 14 and 20 with w.e(0.1d). It is one of two getters that pass g0.c.c() instead of
     * g0.c.d().
     */
    public static final x2 getCpTab(n nVar, int i) {
        if (x.L()) {
            x.U(1376911675, i, -1, "ru.zalvovik.features.main.history.impl.paymentdetails.presentation.<get-CpTab> (TextStyles.kt:66)");
        }
        x2 applyRobotoFont = FontUtilsKt.applyRobotoFont(new x2(0L, w.g(14), g0.c.c(), null, null, null, null, w.e(0.1d), null, null, null, 0L, null, null, null, 0, 0, w.g(20), null, null, null, 0, 0, null, 16646009, null), nVar, 0);
        if (x.L()) {
            x.T();
        }
        return applyRobotoFont;
    }

    /**
     * Values 11 and 12, with the negative w.e(-0.2d) as the eighth argument.
     */
    public static final x2 getCpTransactionCashback(n nVar, int i) {
        if (x.L()) {
            x.U(45171765, i, -1, "ru.zalvovik.features.main.history.impl.paymentdetails.presentation.<get-CpTransactionCashback> (TextStyles.kt:42)");
        }
        x2 applyRobotoFont = FontUtilsKt.applyRobotoFont(new x2(0L, w.g(11), g0.c.d(), null, null, null, null, w.e(-0.2d), null, null, null, 0L, null, null, null, 0, 0, w.g(12), null, null, null, 0, 0, null, 16646009, null), nVar, 0);
        if (x.L()) {
            x.T();
        }
        return applyRobotoFont;
    }

    /**
     * Values 20 and 28 with w.g(0), and like getCpTab it passes g0.c.c().
     */
    public static final x2 getCpTransactionSum(n nVar, int i) {
        if (x.L()) {
            x.U(192182209, i, -1, "ru.zalvovik.features.main.history.impl.paymentdetails.presentation.<get-CpTransactionSum> (TextStyles.kt:34)");
        }
        x2 applyRobotoFont = FontUtilsKt.applyRobotoFont(new x2(0L, w.g(20), g0.c.c(), null, null, null, null, w.g(0), null, null, null, 0L, null, null, null, 0, 0, w.g(28), null, null, null, 0, 0, null, 16646009, null), nVar, 0);
        if (x.L()) {
            x.T();
        }
        return applyRobotoFont;
    }

    /**
     * Values 14 and 16, with a plain 0L as the eighth argument and 16646137 as the last int
     * instead of 16646009. getCpTransactionSummaryTitle shares both differences.
     */
    public static final x2 getCpTransactionSummarySubtitle(n nVar, int i) {
        if (x.L()) {
            x.U(-848334623, i, -1, "ru.zalvovik.features.main.history.impl.paymentdetails.presentation.<get-CpTransactionSummarySubtitle> (TextStyles.kt:19)");
        }
        x2 applyRobotoFont = FontUtilsKt.applyRobotoFont(new x2(0L, w.g(14), g0.c.d(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, w.g(16), null, null, null, 0, 0, null, 16646137, null), nVar, 0);
        if (x.L()) {
            x.T();
        }
        return applyRobotoFont;
    }

    /**
     * Same build as getCpTransactionSummarySubtitle except for the values 16 and 20.
     */
    public static final x2 getCpTransactionSummaryTitle(n nVar, int i) {
        if (x.L()) {
            x.U(794390469, i, -1, "ru.zalvovik.features.main.history.impl.paymentdetails.presentation.<get-CpTransactionSummaryTitle> (TextStyles.kt:12)");
        }
        x2 applyRobotoFont = FontUtilsKt.applyRobotoFont(new x2(0L, w.g(16), g0.c.d(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, w.g(20), null, null, null, 0, 0, null, 16646137, null), nVar, 0);
        if (x.L()) {
            x.T();
        }
        return applyRobotoFont;
    }
}
