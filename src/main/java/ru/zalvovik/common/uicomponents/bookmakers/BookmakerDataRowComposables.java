/*
 * Holds three content lambdas for a bookmaker data row as static fields, each built by h.b from a
 * fixed integer key and one static method of this class. arrowRightLambda draws a right chevron
 * tinted with the theme's content colour. sampleRow renders BookmakerDataRowComponent with a fixed
 * sample BookmakerItem and a click handler that does nothing. bonusBadgeRow hands sampleRowLambda
 * to rb.c, so badgeRowLambda shows the sample row inside rb.c. Each method runs its body only when
 * composer.p agrees and otherwise calls composer.M.
 */
package ru.zalvovik.common.uicomponents.bookmakers;

import androidx.compose.foundation.layout.g2;
import androidx.compose.material3.b7;
import androidx.compose.material3.rb;
import androidx.compose.runtime.internal.h;
import androidx.compose.runtime.n;
import androidx.compose.runtime.x;
import androidx.compose.ui.graphics.s1;
import androidx.compose.ui.m;
import androidx.compose.ui.platform.i3;
import androidx.compose.ui.res.d;

import kotlin.jvm.functions.l;
import kotlin.jvm.functions.q;
import kotlin.k0;

import ru.zalvovik.core.ui.DrawableRes;

import ru.zalvovik.mobile.designsystem.compose.theme.AppTheme;
import unnamed.ThemeLocals;

public final class BookmakerDataRowComposables {
    public static final BookmakerDataRowComposables INSTANCE = new BookmakerDataRowComposables();
    /**
     * The integer given to h.b matches the key arrowRight passes to x.U, so change both together.
     */
    public static q arrowRightLambda = h.b(2023288400, false, (q) (scope, composer, changed) -> {
        return arrowRight((g2) scope, (n) composer, (Integer) changed);
    });
    /**
     * Its key -1497660655 matches the one sampleRow passes to x.U.
     */
    public static kotlin.jvm.functions.p sampleRowLambda = h.b(-1497660655, false, (kotlin.jvm.functions.p) (composer, changed) -> {
        return sampleRow((n) composer, (Integer) changed);
    });
    /**
     * Wraps bonusBadgeRow, which reads sampleRowLambda only at call time, so field order does not
     * matter here.
     */
    public static kotlin.jvm.functions.p badgeRowLambda = h.b(-1166914036, false, (kotlin.jvm.functions.p) (composer, changed) -> {
        return bonusBadgeRow((n) composer, (Integer) changed);
    });

    public final q getArrowRightLambda() {
        return arrowRightLambda;
    }

    public static final k0 arrowRight(g2 defaultTrailingIconModifier, n composer, int changed) {
        // Skips the body when the composer reports nothing changed
        if (composer.p((changed & 17) != 16, changed & 1)) {
            if (x.L()) {
                x.U(2023288400, changed, -1, "ru.zalvovik.common.uicomponents.bookmakers.ComposableSingletons$BookmakerDataRowComponentKt.lambda$2023288400.<anonymous> (BookmakerDataRowComponent.kt:112)");
            }
            // The modifier starts from m.a_4 and carries the string "bookmaker_arrow_right"
            // through i3.a.
            m modifier = i3.a(m.a_4, "bookmaker_arrow_right");
            // The tint comes from the AppTheme read through composer.n with
            // ThemeLocals.getLocalAppTheme(), rather than from a fixed colour.
            b7.m(d.c(DrawableRes.chevron_right, composer, 0), null, modifier, ((AppTheme) composer.n(ThemeLocals.getLocalAppTheme())).getContentColor(), composer, 432, 0);
            if (x.L()) {
                x.T();
            }
        } else {
            composer.M();
        }
        return k0.a;
    }

    public static final k0 sampleRow(n composer, int changed) {
        // The mask here is 3: changed = 2 skips the body, while 0, 1 or 3 runs it.
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (x.L()) {
                x.U(-1497660655, changed, -1, "ru.zalvovik.common.uicomponents.bookmakers.ComposableSingletons$BookmakerDataRowComponentKt.lambda$-1497660655.<anonymous> (BookmakerDataRowComponent.kt:205)");
            }
            // Every constructor argument is a literal, so the row always shows the same data, with
            // BookmakerBadge.BONUS and a null last argument.
            BookmakerItem item = new BookmakerItem("Examplebet", "до 15 000 ₽ за регистрацию", "", s1.d(4281414715L), "ЭКСКЛЮЗИВ", BookmakerBadge.BONUS, "winline", null);
            // A new listener is built and handed to composer.u only when D() returns the n.a_4.a()
            // value, so later passes reuse the stored object instead of allocating one each time.
            Object remembered = composer.D();
            if (remembered == n.a_4.a()) {
                remembered = new l() {
                    public final Object invoke(Object obj) {
                        return BookmakerDataRowComposables.ignoreItemClick((BookmakerItem) obj);
                    }
                };
                composer.u(remembered);
            }
            BookmakerDataRowComponentKt.BookmakerDataRowComponent(null, item, (l) remembered, composer, 384, 1);
            if (x.L()) {
                x.T();
            }
        } else {
            composer.M();
        }
        return k0.a;
    }

    /**
     * Serves as the sample row's click handler; it ignores the item and just returns k0.a.
     */
    public static final k0 ignoreItemClick(BookmakerItem it) {
        return k0.a;
    }

    public static final k0 bonusBadgeRow(n composer, int changed) {
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (x.L()) {
                x.U(-1166914036, changed, -1, "ru.zalvovik.common.uicomponents.bookmakers.ComposableSingletons$BookmakerDataRowComponentKt.lambda$-1166914036.<anonymous> (BookmakerDataRowComponent.kt:204)");
            }
            // Only sampleRowLambda and the composer vary; every other argument is a literal or
            // null.
            rb.c(null, null, 0L, 0L, 0.0f, 0.0f, null, sampleRowLambda, composer, 12582912, 127);
            if (x.L()) {
                x.T();
            }
        } else {
            composer.M();
        }
        return k0.a;
    }
}
