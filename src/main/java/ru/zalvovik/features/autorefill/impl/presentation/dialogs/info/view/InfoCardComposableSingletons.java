/*
 * Holds four composable lambdas, each wrapped once in a static field by h.b with a fixed integer
 * key, three of them also reachable through instance getters. The three that take an
 * androidx.compose.foundation.lazy.e receiver draw, in turn, the refill preview card, a small
 * horizontal spacer and the balance preview card; the fourth draws InfoCard with a modifier built
 * from the value 16. Each lambda first tests its changed bits and only then draws, between x.U and
 * x.T calls that run only when x.L() is true and that reuse the lambda's key.
 */
package ru.zalvovik.features.autorefill.impl.presentation.dialogs.info.view;

import androidx.compose.foundation.layout.s1;
import androidx.compose.runtime.internal.h;
import androidx.compose.runtime.n;
import androidx.compose.runtime.x;
import androidx.compose.ui.m;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpHorizontalSpacerComponentsKt;

public final class InfoCardComposableSingletons {
    
    public static final InfoCardComposableSingletons INSTANCE = new InfoCardComposableSingletons();
    /**
     * The key 501209278 given to h.b here reappears in the x.U call inside the lambda body; the
     * other three fields pair their keys the same way.
     */
    public static Function3 lambda501209278 = h.b(501209278, false,
            (Function3<androidx.compose.foundation.lazy.e, n, Integer, Unit>) InfoCardComposableSingletons::lambda$501209278$lambda$0);
    public static Function3 lambda449189045 = h.b(449189045, false,
            (Function3<androidx.compose.foundation.lazy.e, n, Integer, Unit>) InfoCardComposableSingletons::lambda$449189045$lambda$1);
    public static Function3 lambda1027955190 = h.b(1027955190, false,
            (Function3<androidx.compose.foundation.lazy.e, n, Integer, Unit>) InfoCardComposableSingletons::lambda$1027955190$lambda$2);
    public static Function2 lambda75330323 = h.b(75330323, false,
            (Function2<n, Integer, Unit>) InfoCardComposableSingletons::lambda$75330323$lambda$3);

    public final Function3 getLambda$501209278() {
        return lambda501209278;
    }

    
    public final Function3 getLambda$449189045() {
        return lambda449189045;
    }

    
    public final Function3 getLambda$1027955190() {
        return lambda1027955190;
    }

    public static final Unit lambda$501209278$lambda$0(androidx.compose.foundation.lazy.e $this$item, n $composer, int $changed) {
        // The first argument is false only when bit 0x10 is set and bit 0x01 is clear: changed=16
        // gives false and takes the else branch, while 0, 1 or 17 give true and draw the preview.
        if ($composer.p(($changed & 0x11) != 16, $changed & 1)) {
            if (x.L()) {
                x.U(501209278, $changed, -1, "ru.zalvovik.features.autorefill.impl.presentation.dialogs.info.view.ComposableSingletons$InfoCardKt.lambda$501209278.<anonymous> (InfoCard.kt:49)");
            }
            InfoCardKt.InfoCardRefillPreview(null, $composer, 0, 1);
            if (x.L()) {
                x.T();
            }
        } else {
            // Runs in place of drawing when the changed-bits check fails.
            $composer.M();
        }
        return Unit.INSTANCE;
    }

    public static final Unit lambda$449189045$lambda$1(androidx.compose.foundation.lazy.e $this$item, n $composer, int $changed) {
        // Same 0x11 test as the refill preview lambda, but the body draws only a spacer.
        if ($composer.p(($changed & 0x11) != 16, $changed & 1)) {
            if (x.L()) {
                x.U(449189045, $changed, -1, "ru.zalvovik.features.autorefill.impl.presentation.dialogs.info.view.ComposableSingletons$InfoCardKt.lambda$449189045.<anonymous> (InfoCard.kt:50)");
            }
            CpHorizontalSpacerComponentsKt.CpSmHorizontalSpacer($composer, 0);
            if (x.L()) {
                x.T();
            }
        } else {
            $composer.M();
        }
        return Unit.INSTANCE;
    }

    public static final Unit lambda$1027955190$lambda$2(androidx.compose.foundation.lazy.e $this$item, n $composer, int $changed) {
        // Same 0x11 test; this item draws the balance preview card.
        if ($composer.p(($changed & 0x11) != 16, $changed & 1)) {
            if (x.L()) {
                x.U(1027955190, $changed, -1, "ru.zalvovik.features.autorefill.impl.presentation.dialogs.info.view.ComposableSingletons$InfoCardKt.lambda$1027955190.<anonymous> (InfoCard.kt:51)");
            }
            InfoCardKt.InfoCardBalancePreview(null, $composer, 0, 1);
            if (x.L()) {
                x.T();
            }
        } else {
            $composer.M();
        }
        return Unit.INSTANCE;
    }

    public static final Unit lambda$75330323$lambda$3(n $composer, int $changed) {
        // Uses mask 3 instead of 0x11: changed=2 gives false and skips drawing, while 0, 1 or 3
        // give true.
        if ($composer.p(($changed & 3) != 2, $changed & 1)) {
            if (x.L()) {
                x.U(75330323, $changed, -1, "ru.zalvovik.features.autorefill.impl.presentation.dialogs.info.view.ComposableSingletons$InfoCardKt.lambda$75330323.<anonymous> (InfoCard.kt:220)");
            }
            // This lambda alone draws the full InfoCard rather than a preview, passing 6 and 2 as
            // the trailing ints.
            InfoCardKt.InfoCard(s1.n(m.a_4, androidx.compose.ui.unit.h.h(16)), null, $composer, 6, 2);
            if (x.L()) {
                x.T();
            }
        } else {
            $composer.M();
        }
        return Unit.INSTANCE;
    }
}
