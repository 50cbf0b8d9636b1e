/*
 * Holds two static composable lambdas for the toolbar, each built once by h.b with its own key.
 * QrCodeIcon and NotificationIcon follow the same steps: they test the changed bits via
 * composer.p, then pass a drawable from d.c and the current AppTheme icon tint to b7.m, or call
 * composer.M when the test fails.
 */
package ru.zalvovik.features.main.wallet.impl.components.toolbar;

import androidx.compose.material3.b7;
import androidx.compose.runtime.internal.h;
import androidx.compose.runtime.n;
import androidx.compose.runtime.x;
import androidx.compose.ui.res.d;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.zalvovik.core.ui.DrawableRes;

import ru.zalvovik.mobile.designsystem.compose.theme.AppTheme;
import unnamed.ThemeLocals;

public final class ToolbarComposables {
    public static final ToolbarComposables INSTANCE = new ToolbarComposables();
    public static Function2 qrCodeLambda = h.b(896412894, false, (Function2) (composer, changed) -> QrCodeIcon((n) composer, (Integer) changed));
    public static Function2 notificationLambda = h.b(-1458734159, false, (Function2) (composer, changed) -> NotificationIcon((n) composer, (Integer) changed));

    public static final Unit QrCodeIcon(n composer, int i) {
        // Mask 3 keeps the low two bits; only the value 2 makes the first argument false.
        if (composer.p((i & 3) != 2, i & 1)) {
            if (x.L()) {
                x.U(896412894, i, -1, "ru.zalvovik.features.main.wallet.impl.components.toolbar.ComposableSingletons$ToolbarComponentKt.lambda$896412894.<anonymous> (ToolbarComponent.kt:175)");
            }
            // The tint comes from the AppTheme found for ThemeLocals.getLocalAppTheme through this
            // composer, so it changes with whichever theme is in effect here.
            b7.m(d.c(DrawableRes.qrcode_scan, composer, 0), null, null, ((AppTheme) composer.n(ThemeLocals.getLocalAppTheme())).getIconTint(), composer, 48, 4);
            if (x.L()) {
                x.T();
            }
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }

    public static final Unit NotificationIcon(n composer, int i) {
        if (composer.p((i & 3) != 2, i & 1)) {
            if (x.L()) {
                x.U(-1458734159, i, -1, "ru.zalvovik.features.main.wallet.impl.components.toolbar.ComposableSingletons$ToolbarComponentKt.lambda$-1458734159.<anonymous> (ToolbarComponent.kt:193)");
            }
            // Differs from QrCodeIcon only in the drawable and the numeric key.
            b7.m(d.c(DrawableRes.notification, composer, 0), null, null, ((AppTheme) composer.n(ThemeLocals.getLocalAppTheme())).getIconTint(), composer, 48, 4);
            if (x.L()) {
                x.T();
            }
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getNotificationLambda() {
        return notificationLambda;
    }

    public final Function2 getQrCodeLambda() {
        return qrCodeLambda;
    }
}
