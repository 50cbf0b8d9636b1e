/*
 * Holds two composable content blocks for the payment analytics screen as static function values:
 * one draws a horizontal separator and the other an empty-list message. Each field wraps its
 * static content method through h.b, using the same numeric key that the method passes to x.U. The
 * getters on INSTANCE just return those fields. Both methods return Unit.INSTANCE so they fit the
 * Kotlin Function2 and Function3 shapes.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.presentation;

import androidx.compose.foundation.layout.d0;
import androidx.compose.foundation.layout.i2;
import androidx.compose.foundation.layout.s1;
import androidx.compose.material3.md;
import androidx.compose.runtime.internal.h;
import androidx.compose.runtime.n;
import androidx.compose.runtime.x;
import androidx.compose.ui.m;
import androidx.compose.ui.platform.i3;
import androidx.compose.ui.res.g;
import androidx.compose.ui.text.style.j;
import androidx.compose.ui.text.x2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.zalvovik.mobile.designsystem.compose.components.separators.CpHorizontalSeparatorComponentKt;
import ru.zalvovik.mobile.designsystem.compose.dimen.SpacesKt;
import ru.zalvovik.mobile.designsystem.compose.textstyles.BodyKt;
import ru.zalvovik.newwallet.StringResourceIds;

import ru.zalvovik.mobile.designsystem.compose.theme.AppTheme;
import unnamed.ThemeLocals;

public final class PaymentAnalyticsComposables {
    public static final PaymentAnalyticsComposables INSTANCE = new PaymentAnalyticsComposables();

    public static Function2 separatorComposable = h.b(340935318, false,
            (Function2) (composer, changed) -> separatorContent((n) composer, (Integer) changed));

    public static Function3 listTextComposable = h.b(1534375303, false,
            (Function3) (scope, composer, changed) -> listTextContent((d0) scope, (n) composer, (Integer) changed));

    public static final Unit listTextContent(d0 scope, n composer, int changed) {
        // Runs the body unless the composer can skip this group.
        if (composer.p((changed & 0x11) != 16, changed & 1)) {
            if (x.L()) {
                x.U(1534375303, changed, -1, "ru.zalvovik.newwallet.feature.paymentanalitycs.presentation.ComposableSingletons$PaymentAnalyticsFragmentKt.lambda$1534375303.<anonymous> (PaymentAnalyticsFragment.kt:569)");
            }
            // The modifier chain starts at m.a_4, uses the large space from SpacesKt, and carries
            // the literal tag "empty_aggregations_list_text".
            m modifier = i3.a(i2.h(s1.n(m.a_4, SpacesKt.getCpSpaceLg()), 0.0F, 1, null), "empty_aggregations_list_text");
            String text = g.b(StringResourceIds.payments_analytics_no_operations, composer, 0);
            x2 cpBodySm = BodyKt.getCpBodySm(composer, 0);
            // The text is the payments_analytics_no_operations string resource. It is colored with
            // the AppTheme text color read through ThemeLocals and styled with the small body
            // style from BodyKt.
            md.j(text, modifier, ((AppTheme) composer.n(ThemeLocals.getLocalAppTheme())).getTextColor(), null, 0L, null, null, null, 0L, null, j.h(j.b.a()), 0L, 0, false, 0, 0, null, cpBodySm, composer, 0, 0, 130040);
            // x.U and x.T are each gated on x.L(), so an edit to one of them should be mirrored in
            // the other.
            if (x.L()) {
                x.T();
            }
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }

    public static final Unit separatorContent(n composer, int changed) {
        // Runs the body unless the composer can skip this group.
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (x.L()) {
                x.U(340935318, changed, -1, "ru.zalvovik.newwallet.feature.paymentanalitycs.presentation.ComposableSingletons$PaymentAnalyticsFragmentKt.lambda$340935318.<anonymous> (PaymentAnalyticsFragment.kt:422)");
            }
            CpHorizontalSeparatorComponentKt.CpHorizontalSeparatorComponent(null, composer, 0, 1);
            if (x.L()) {
                x.T();
            }
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getSeparatorComposable() {
        return separatorComposable;
    }

    public final Function3 getListTextComposable() {
        return listTextComposable;
    }
}
