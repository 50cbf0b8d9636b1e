/*
 * Holds five prebuilt Function2 bodies for the payment details screen: an app bar title, a
 * divider, two menu item titles and a preview of the full content. Each static field wraps its
 * body through androidx.compose.runtime.internal.h.b with a fixed int key, and the same key
 * reappears in that body's x.U call. Every body has one shape: when nVar.p(...) returns true it
 * does its work between the x.L()/x.U and x.L()/x.T checks, otherwise it calls nVar.M(). Each body
 * returns Unit.INSTANCE. The three text bodies read their text color from the theme found through
 * ThemeLocals.getLocalAppTheme().
 */
package ru.zalvovik.features.main.history.impl.paymentdetails.presentation;

import androidx.compose.foundation.layout.i2;
import androidx.compose.material3.j6;
import androidx.compose.material3.md;
import androidx.compose.runtime.n;
import androidx.compose.runtime.x;
import androidx.compose.ui.m;
import androidx.compose.ui.platform.i3;
import androidx.compose.ui.text.x2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.zalvovik.features.main.history.impl.HistoryStringResources;
import ru.zalvovik.mobile.designsystem.compose.textstyles.TopAppBarKt;

import ru.zalvovik.mobile.designsystem.compose.theme.AppTheme;
import unnamed.ThemeLocals;

public final class PaymentDetailsComposables {
    /**
     * Singleton through which the four getters are reached; the lambda fields themselves are
     * static.
     */
    public static final PaymentDetailsComposables INSTANCE = new PaymentDetailsComposables();
    /**
     * Key 123854836 matches the x.U key in topAppBarTitleLambda$lambda$0. Each other field pairs
     * with its body's x.U key the same way, for example -2056113776 with the divider.
     */
    public static Function2 topAppBarTitleLambda = androidx.compose.runtime.internal.h.b(123854836, false,
            (Function2) (composer, changed) -> topAppBarTitleLambda$lambda$0((n) composer, (Integer) changed));
    public static Function2 dividerLambda = androidx.compose.runtime.internal.h.b(-2056113776, false,
            (Function2) (composer, changed) -> dividerLambda$lambda$6((n) composer, (Integer) changed));
    public static Function2 sendReceiptMenuItemLambda = androidx.compose.runtime.internal.h.b(-2123421730, false,
            (Function2) (composer, changed) -> sendReceiptMenuItemLambda$lambda$9((n) composer, (Integer) changed));
    public static Function2 sendDocumentMenuItemLambda = androidx.compose.runtime.internal.h.b(-1198557611, false,
            (Function2) (composer, changed) -> sendDocumentMenuItemLambda$lambda$11((n) composer, (Integer) changed));
    /**
     * Unlike the other four fields, this one has no getter on INSTANCE.
     */
    public static Function2 previewContentLambda = androidx.compose.runtime.internal.h.b(-1295557112, false,
            (Function2) (composer, changed) -> previewContentLambda$lambda$14((n) composer, (Integer) changed));

    public static final Unit topAppBarTitleLambda$lambda$0(n nVar, int i) {
        // The first argument is false only when the low two bits of i are 2. For i = 2, (2 & 3) !=
        // 2 is false and i & 1 is 0; for i = 3, the test is true and i & 1 is 1. Every body in
        // this class opens with the same test.
        if (nVar.p((i & 3) != 2, i & 1)) {
            if (x.L()) {
                x.U(123854836, i, -1, "ru.zalvovik.features.main.history.impl.paymentdetails.presentation.ComposableSingletons$PaymentDetailsContentKt.lambda$123854836.<anonymous> (PaymentDetailsContent.kt:124)");
            }
            // Tag strings differ per body: topAppBarTitle here, sendReceiptMenuItemTitle and
            // sendDocumentMenuItemTitle in the two menu items.
            m tagged = i3.a(m.a_4, "topAppBarTitle");
            String title = androidx.compose.ui.res.g.b(HistoryStringResources.payment_details_app_bar_title, nVar, 0);
            x2 style = TopAppBarKt.getCpTopAppBarTitleSm(nVar, 0);
            // Same call shape as both menu item bodies; only the string resource, tag and style
            // differ. The style here comes from TopAppBarKt rather than PaymentDetailsTextStyles.
            md.j(title, tagged, ((AppTheme) nVar.n(ThemeLocals.getLocalAppTheme())).getTextColor(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, nVar, 48, 0, 131064);
            if (x.L()) {
                x.T();
            }
        } else {
            nVar.M();
        }
        return Unit.INSTANCE;
    }

    public static final Unit dividerLambda$lambda$6(n nVar, int i) {
        if (nVar.p((i & 3) != 2, i & 1)) {
            if (x.L()) {
                x.U(-2056113776, i, -1, "ru.zalvovik.features.main.history.impl.paymentdetails.presentation.ComposableSingletons$PaymentDetailsContentKt.lambda$-2056113776.<anonymous> (PaymentDetailsContent.kt:275)");
            }
            // Uses the theme's divider color together with 0.1f, and the value 1 through
            // androidx.compose.ui.unit.h.h. It reads no string resource or text style.
            j6.e(i2.h(m.a_4, 0.0f, 1, null), androidx.compose.ui.unit.h.h(1), androidx.compose.ui.graphics.q1.o(((AppTheme) nVar.n(ThemeLocals.getLocalAppTheme())).getDividerColor(), 0.1f, 0.0f, 0.0f, 0.0f, 14, null), nVar, 54, 0);
            if (x.L()) {
                x.T();
            }
        } else {
            nVar.M();
        }
        return Unit.INSTANCE;
    }

    public static final Unit sendReceiptMenuItemLambda$lambda$9(n nVar, int i) {
        if (nVar.p((i & 3) != 2, i & 1)) {
            if (x.L()) {
                x.U(-2123421730, i, -1, "ru.zalvovik.features.main.history.impl.paymentdetails.presentation.ComposableSingletons$PaymentDetailsContentKt.lambda$-2123421730.<anonymous> (PaymentDetailsContent.kt:400)");
            }
            m tagged = i3.a(m.a_4, "sendReceiptMenuItemTitle");
            String title = androidx.compose.ui.res.g.b(HistoryStringResources.payment_details_menu_item_bill, nVar, 0);
            // Both menu items share getCpDropDownMenuTitle, so changing that style changes both
            // titles.
            x2 style = PaymentDetailsTextStyles.getCpDropDownMenuTitle(nVar, 0);
            md.j(title, tagged, ((AppTheme) nVar.n(ThemeLocals.getLocalAppTheme())).getTextColor(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, nVar, 48, 0, 131064);
            if (x.L()) {
                x.T();
            }
        } else {
            nVar.M();
        }
        return Unit.INSTANCE;
    }

    public static final Unit sendDocumentMenuItemLambda$lambda$11(n nVar, int i) {
        if (nVar.p((i & 3) != 2, i & 1)) {
            if (x.L()) {
                x.U(-1198557611, i, -1, "ru.zalvovik.features.main.history.impl.paymentdetails.presentation.ComposableSingletons$PaymentDetailsContentKt.lambda$-1198557611.<anonymous> (PaymentDetailsContent.kt:414)");
            }
            m tagged = i3.a(m.a_4, "sendDocumentMenuItemTitle");
            // Differs from the receipt item only in the payment_details_menu_item_document
            // resource and its tag string.
            String title = androidx.compose.ui.res.g.b(HistoryStringResources.payment_details_menu_item_document, nVar, 0);
            x2 style = PaymentDetailsTextStyles.getCpDropDownMenuTitle(nVar, 0);
            md.j(title, tagged, ((AppTheme) nVar.n(ThemeLocals.getLocalAppTheme())).getTextColor(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, nVar, 48, 0, 131064);
            if (x.L()) {
                x.T();
            }
        } else {
            nVar.M();
        }
        return Unit.INSTANCE;
    }

    public static final Unit previewContentLambda$lambda$14(n nVar, int i) {
        if (nVar.p((i & 3) != 2, i & 1)) {
            if (x.L()) {
                x.U(-1295557112, i, -1, "ru.zalvovik.features.main.history.impl.paymentdetails.presentation.ComposableSingletons$PaymentDetailsContentKt.lambda$-1295557112.<anonymous> (PaymentDetailsContent.kt:714)");
            }
            // Preview state in CONTENT mode with four copies of previewPaymentDetails() and four
            // androidx.compose.foundation.x2 objects built with 0, so both lists have four
            // entries.
            PaymentDetailsState paymentDetailsState = new PaymentDetailsState(PaymentDetailsScreenMode.CONTENT, false, kotlinx.collections.immutable.a.b(PaymentDetailsContentKt.previewPaymentDetails(), PaymentDetailsContentKt.previewPaymentDetails(), PaymentDetailsContentKt.previewPaymentDetails(), PaymentDetailsContentKt.previewPaymentDetails()), kotlinx.collections.immutable.a.b(new androidx.compose.foundation.x2(0), new androidx.compose.foundation.x2(0), new androidx.compose.foundation.x2(0), new androidx.compose.foundation.x2(0)), 0, false, null, false, 210, null);
            Object remembered = nVar.D();
            // The no-op event handler is created and passed to nVar.u only when nVar.D() returns
            // the value of n.a_4.a(). Otherwise the object nVar.D() returned is used as the
            // handler.
            if (remembered == n.a_4.a()) {
                remembered = (Function1) event -> previewContentLambda$lambda$14$lambda$13$lambda$12((PaymentDetailsEvent) event);
                nVar.u(remembered);
            }
            PaymentDetailsContentKt.paymentDetailsContent(paymentDetailsState, (Function1) remembered, nVar, 48);
            if (x.L()) {
                x.T();
            }
        } else {
            nVar.M();
        }
        return Unit.INSTANCE;
    }

    /**
     * Ignores every event, so the preview content reacts to nothing.
     */
    public static final Unit previewContentLambda$lambda$14$lambda$13$lambda$12(PaymentDetailsEvent paymentDetailsEvent) {
        return Unit.INSTANCE;
    }

    public final Function2 getDividerLambda() {
        return dividerLambda;
    }

    public final Function2 getSendDocumentMenuItemLambda() {
        return sendDocumentMenuItemLambda;
    }

    public final Function2 getSendReceiptMenuItemLambda() {
        return sendReceiptMenuItemLambda;
    }

    public final Function2 getTopAppBarTitleLambda() {
        return topAppBarTitleLambda;
    }
}
