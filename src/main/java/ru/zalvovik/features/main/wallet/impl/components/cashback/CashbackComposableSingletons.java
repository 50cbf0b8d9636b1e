/*
 * Keeps reusable composable lambdas in static fields for the cashback screen, each built once by
 * h.b with its own key and backed by a static render method. Each render method passes a bit test
 * on $changed to $composer.p, calls $composer.M and draws nothing when p returns false, and
 * otherwise draws between x.U and x.T calls guarded by x.L(). shimmerPlaceholderSlot draws a sized
 * shimmer box, and navigationSlot draws CashbackComponent with three no-op callbacks. dividerSlot
 * and titleSlot each hand a sibling slot to rb.c, reaching CashbackComponent and addBottomSpacer.
 */
package ru.zalvovik.features.main.wallet.impl.components.cashback;

import androidx.compose.foundation.layout.i2;
import androidx.compose.foundation.lazy.e;
import androidx.compose.foundation.shape.g;
import androidx.compose.material3.rb;
import androidx.compose.runtime.internal.h;
import androidx.compose.runtime.n;
import androidx.compose.runtime.x;
import androidx.compose.ui.m;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import ru.zalvovik.common.uicomponents.ShimmerColorsKt;
import ru.zalvovik.mobile.designsystem.compose.components.shimmer.CpShimmerEffectComponentKt;
import ru.zalvovik.mobile.designsystem.compose.dimen.SpacesKt;

public final class CashbackComposableSingletons {

    /**
     * The class has no instance fields; the render methods use it only to read the static slots.
     */
    public static final CashbackComposableSingletons instance = new CashbackComposableSingletons();
    /**
     * The only four-argument slot: the scope and the index reach renderCashbackShimmer, which does
     * not use them.
     */
    public static Function4 shimmerPlaceholderSlot = h.b(561358696, false, (Function4) (scope, index, composer, changed) -> renderCashbackShimmer((e) scope, (Integer) index, (n) composer, (Integer) changed));
    public static Function2 navigationSlot = h.b(-603153091, false, (Function2) (composer, changed) -> renderCashbackNavigation((n) composer, (Integer) changed));
    /**
     * Draws CashbackComponent indirectly by handing navigationSlot to rb.c.
     */
    public static Function2 dividerSlot = h.b(-691695134, false, (Function2) (composer, changed) -> renderCashbackDivider((n) composer, (Integer) changed));
    /**
     * Draws the bottom spacer indirectly by handing spacerSlot to rb.c.
     */
    public static Function2 titleSlot = h.b(1009057556, false, (Function2) (composer, changed) -> renderCashbackTitle((n) composer, (Integer) changed));
    public static Function2 spacerSlot = h.b(-1560901799, false, (Function2) (composer, changed) -> renderCashbackSpacer((n) composer, (Integer) changed));

    public final Function4 getShimmerPlaceholderSlot() {
        return shimmerPlaceholderSlot;
    }

    public static final Unit renderCashbackShimmer(e $this$items, int it, n $composer, int $changed) {
        // Same 129/128 test as the other four-argument renderer: $changed = 128 passes false and
        // skips drawing, while $changed = 129 passes true.
        if (!$composer.p(($changed & 129) != 128, $changed & 1)) {
            $composer.M();
        } else {
            if (x.L()) {
                x.U(561358696, $changed, -1, "ru.zalvovik.features.main.wallet.impl.components.cashback.ComposableSingletons$CashbackComponentKt.lambda$561358696.<anonymous> (CashbackComponent.kt:223)");
            }
            // The modifier is built from the inside out: m.a goes through i2.x with 154, then i2.i
            // with 138, then androidx.compose.ui.draw.h.a with the shape that g.c makes from the
            // small space token. Colours come from getMainShimmerColors, and 0 and 12 follow
            // $composer.
            CpShimmerEffectComponentKt.CpShimmerEffectComponent(androidx.compose.ui.draw.h.a(i2.i(i2.x(m.a, androidx.compose.ui.unit.h.h(154)), androidx.compose.ui.unit.h.h(138)), g.c(SpacesKt.getCpSpaceSm())), ShimmerColorsKt.getMainShimmerColors($composer, 0), 0.0f, 0, $composer, 0, 12);
            if (x.L()) {
                x.T();
            }
        }
        return Unit.INSTANCE;
    }

    public static final Unit renderCashbackNavigation(n $composer, int $changed) {
        if (!$composer.p(($changed & 3) != 2, $changed & 1)) {
            $composer.M();
        } else {
            if (x.L()) {
                x.U(-603153091, $changed, -1, "ru.zalvovik.features.main.wallet.impl.components.cashback.ComposableSingletons$CashbackComponentKt.lambda$-603153091.<anonymous> (CashbackComponent.kt:269)");
            }
            // All three callbacks follow the same steps: read D(), and only if the value equals
            // n.a.a() create a new no-op reference and hand it to u. Otherwise the value returned
            // by D() is used as the callback.
            Object firstCallback = $composer.D();
            n.a companion = n.a;
            if (firstCallback == companion.a()) {
                firstCallback = (Function0) CashbackComposableSingletons::firstCallbackNoOp;
                $composer.u(firstCallback);
            }
            Object secondCallback = $composer.D();
            if (secondCallback == companion.a()) {
                secondCallback = (Function0) CashbackComposableSingletons::secondCallbackNoOp;
                $composer.u(secondCallback);
            }
            Object thirdCallback = $composer.D();
            if (thirdCallback == companion.a()) {
                thirdCallback = (Function0) CashbackComposableSingletons::thirdCallbackNoOp;
                $composer.u(thirdCallback);
            }
            // Unlike the callbacks, the CashbackState is built anew on every run from fixed
            // arguments; 438 is passed after $composer.
            CashbackComponentKt.CashbackComponent((Function0) firstCallback, (Function0) secondCallback, (Function0) thirdCallback, new CashbackState(false, true, null, null, 12, null), $composer, 438);
            if (x.L()) {
                x.T();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * This method and the two after it only return Unit, so the callbacks given to
     * CashbackComponent do nothing when invoked.
     */
    public static final Unit firstCallbackNoOp() {
        return Unit.INSTANCE;
    }

    public static final Unit secondCallbackNoOp() {
        return Unit.INSTANCE;
    }

    public static final Unit thirdCallbackNoOp() {
        return Unit.INSTANCE;
    }

    public static final Unit renderCashbackDivider(n $composer, int $changed) {
        if (!$composer.p(($changed & 3) != 2, $changed & 1)) {
            $composer.M();
        } else {
            if (x.L()) {
                x.U(-691695134, $changed, -1, "ru.zalvovik.features.main.wallet.impl.components.cashback.ComposableSingletons$CashbackComponentKt.lambda$-691695134.<anonymous> (CashbackComponent.kt:268)");
            }
            // Reads navigationSlot when this lambda runs; every other rb.c argument is null, zero
            // or a fixed int.
            rb.c(null, null, 0L, 0L, 0.0f, 0.0f, null, instance.navigationSlot, $composer, 12582912, 127);
            if (x.L()) {
                x.T();
            }
        }
        return Unit.INSTANCE;
    }

    public static final Unit renderCashbackTitle(n $composer, int $changed) {
        if (!$composer.p(($changed & 3) != 2, $changed & 1)) {
            $composer.M();
        } else {
            if (x.L()) {
                x.U(1009057556, $changed, -1, "ru.zalvovik.features.main.wallet.impl.components.cashback.ComposableSingletons$CashbackComponentKt.lambda$1009057556.<anonymous> (CashbackComponent.kt:286)");
            }
            // Reads spacerSlot when this lambda runs, with the same fixed rb.c arguments as
            // renderCashbackDivider.
            rb.c(null, null, 0L, 0L, 0.0f, 0.0f, null, instance.spacerSlot, $composer, 12582912, 127);
            if (x.L()) {
                x.T();
            }
        }
        return Unit.INSTANCE;
    }

    public static final Unit renderCashbackSpacer(n $composer, int $changed) {
        if (!$composer.p(($changed & 3) != 2, $changed & 1)) {
            $composer.M();
        } else {
            if (x.L()) {
                x.U(-1560901799, $changed, -1, "ru.zalvovik.features.main.wallet.impl.components.cashback.ComposableSingletons$CashbackComponentKt.lambda$-1560901799.<anonymous> (CashbackComponent.kt:287)");
            }
            // Draws the spacer with mask 0 and no other input.
            CashbackComponentKt.addBottomSpacer($composer, 0);
            if (x.L()) {
                x.T();
            }
        }
        return Unit.INSTANCE;
    }
}
