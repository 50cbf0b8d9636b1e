/*
 * Keeps three composable bodies for the goods component as static lambdas, each built once by h.b
 * from a numeric key and a method reference. ShimmerPlaceholder renders CpShimmerEffectComponent
 * for a lazy item, PlaceholderContent delegates to GoodsComponentLoadingAt, and ButtonContent
 * passes placeholderLambda into rb.c. Each body first tests the changed bits through composer.p
 * and calls composer.M instead of drawing when that test fails.
 */
package ru.zalvovik.features.main.wallet.impl.components.goods;

import androidx.compose.foundation.layout.i2;
import androidx.compose.foundation.lazy.e;
import androidx.compose.foundation.shape.g;
import androidx.compose.material3.rb;
import androidx.compose.runtime.internal.h;
import androidx.compose.runtime.n;
import androidx.compose.runtime.x;
import androidx.compose.ui.m;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import ru.zalvovik.common.uicomponents.ShimmerColorsKt;
import ru.zalvovik.mobile.designsystem.compose.components.shimmer.CpShimmerEffectComponentKt;
import ru.zalvovik.mobile.designsystem.compose.dimen.SpacesKt;

public final class GoodsComponentSingletons {
    public static final GoodsComponentSingletons INSTANCE = new GoodsComponentSingletons();
    /**
     * Receives the lazy item scope and the item index along with the composer and the changed
     * bits, but ShimmerPlaceholder uses neither the scope nor the index.
     */
    public static Function4 shimmerLambda = h.b(1762418108, false, (Function4) (lazyItem, index, composer, changed) -> ShimmerPlaceholder((e) lazyItem, (Integer) index, (n) composer, (Integer) changed));
    /**
     * ButtonContent reads this field on every call and hands it to rb.c, so reassigning it changes
     * the button body.
     */
    public static Function2 placeholderLambda = h.b(67059127, false, (Function2) (composer, changed) -> PlaceholderContent((n) composer, (Integer) changed));
    public static Function2 buttonLambda = h.b(826742684, false, (Function2) (composer, changed) -> ButtonContent((n) composer, (Integer) changed));

    public static final Unit ShimmerPlaceholder(e lazyItem, int index, n composer, int changed) {
        // Mask 0x81 keeps bits 7 and 0. For example, changed 128 masks to 128 and makes the first
        // argument false, while 129 masks to 129 and makes it true; the low bit goes in alone as
        // the second argument.
        if (composer.p((changed & 0x81) != 128, changed & 1)) {
            if (x.L()) {
                x.U(1762418108, changed, -1, "ru.zalvovik.features.main.wallet.impl.components.goods.ComposableSingletons$GoodsComponentKt.lambda$1762418108.<anonymous> (GoodsComponent.kt:386)");
            }
            // Passes 208 and 72 through androidx.compose.ui.unit.h.h and builds the shape with g.c
            // from the small design-system spacing; colors come from the main shimmer palette read
            // with this composer.
            CpShimmerEffectComponentKt.CpShimmerEffectComponent(androidx.compose.ui.draw.h.a(i2.i(i2.x(m.a_4, androidx.compose.ui.unit.h.h(208)), androidx.compose.ui.unit.h.h(72)), g.c(SpacesKt.getCpSpaceSm())), ShimmerColorsKt.getMainShimmerColors(composer, 0), 0.0f, 0, composer, 0, 12);
            if (x.L()) {
                x.T();
            }
        } else {
            // Reached when composer.p returns false, so nothing is drawn on this pass.
            composer.M();
        }
        return Unit.INSTANCE;
    }

    public static final Unit PlaceholderContent(n composer, int i) {
        // Mask 3 keeps the two low bits: i equal to 2 makes the first argument false, and 0, 1 or
        // 3 make it true.
        if (composer.p((i & 3) != 2, i & 1)) {
            if (x.L()) {
                x.U(67059127, i, -1, "ru.zalvovik.features.main.wallet.impl.components.goods.ComposableSingletons$GoodsComponentKt.lambda$67059127.<anonymous> (GoodsComponent.kt:465)");
            }
            GoodsComponentKt.GoodsComponentLoadingAt(composer, 0);
            if (x.L()) {
                x.T();
            }
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }

    public static final Unit ButtonContent(n composer, int i) {
        if (composer.p((i & 3) != 2, i & 1)) {
            if (x.L()) {
                x.U(826742684, i, -1, "ru.zalvovik.features.main.wallet.impl.components.goods.ComposableSingletons$GoodsComponentKt.lambda$826742684.<anonymous> (GoodsComponent.kt:464)");
            }
            // Passes placeholderLambda as the content argument together with 12582912 and 127;
            // every other argument is null or zero.
            rb.c(null, null, 0L, 0L, 0.0f, 0.0f, null, placeholderLambda, composer, 12582912, 127);
            if (x.L()) {
                x.T();
            }
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }

    /**
     * Only the shimmer lambda has an instance getter; the other two are reached through their
     * static fields.
     */
    public final Function4 getShimmerLambda() {
        return shimmerLambda;
    }
}
