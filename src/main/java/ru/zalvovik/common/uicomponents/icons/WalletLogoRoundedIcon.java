/*
 * Builds a vector named "WalletLogoRounded", sized from four 44.0F values, from two paths and
 * caches it in iconLazy for getIcon. The first path takes a g1 gradient with three stops that is
 * built inside buildIcon. The second takes a single o3 color value. Both paths pass u2.b.b(),
 * where the sibling icons pass u2.b.a().
 */
package ru.zalvovik.common.uicomponents.icons;

import androidx.compose.ui.graphics.g1;
import androidx.compose.ui.graphics.o3;
import androidx.compose.ui.graphics.p3;
import androidx.compose.ui.graphics.q1;
import androidx.compose.ui.graphics.q3;
import androidx.compose.ui.graphics.s1;
import androidx.compose.ui.graphics.u2;
import androidx.compose.ui.graphics.vector.d;
import androidx.compose.ui.graphics.vector.f;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;

/**
 * The class is abstract and static-only, so it is not instantiated directly and only holds the
 * cached vector.
 */
public abstract class WalletLogoRoundedIcon {

    // The vector is built once, on first access.
    public static final Lazy iconLazy = LazyKt.lazy(WalletLogoRoundedIcon::buildIcon);

    /**
     * A direct call builds a new gradient and a new vector each time, skipping the cache.
     */
    public static d buildIcon() {
        d.a builder = new d.a("WalletLogoRounded", androidx.compose.ui.unit.h.h(44.0F), androidx.compose.ui.unit.h.h(44.0F), 44.0F, 44.0F, 0L, 0, false, 224, null);
        // Gradient start and end points are packed as x in the high and y in the low 32 bits.
        g1 gradient = g1.a.f(g1.b, new Pair[]{TuplesKt.to(0.0f, q1.k(s1.d(4279409480L))), TuplesKt.to(0.6f, q1.k(s1.d(4282234185L))), TuplesKt.to(1.0f, q1.k(s1.d(4284332890L)))}, androidx.compose.ui.geometry.e.e((long) Float.floatToRawIntBits(14.999f) << 32 | Float.floatToRawIntBits(34.124f) & 0xffffffffL), androidx.compose.ui.geometry.e.e((long) Float.floatToRawIntBits(29.0f) << 32 | Float.floatToRawIntBits(9.872f) & 0xffffffffL), 0, 8, null);
        // The gradient's stops sit at 0, 0.6 and 1.0. Its start point packs x 14.999 and y 34.124,
        // and its end point packs x 29.0 and y 9.872. In the packing expression, << binds before &
        // and & before |. The y bits are widened to long and then masked with 0xffffffffL, because
        // widening would sign-extend an int whose sign bit is set and overwrite the x half.
        d.a.d(builder, new f().k(21.999f, 8f).i(21.999f, 8f).a(13.999f, 13.999f, 0.0f, false, true, 35.998f, 21.999f).i(35.998f, 21.999f).a(13.999f, 13.999f, 0.0f, false, true, 21.999f, 35.998f).i(21.999f, 35.998f).a(13.999f, 13.999f, 0.0f, false, true, 8f, 21.999f).i(8f, 21.999f).a(13.999f, 13.999f, 0.0f, false, true, 21.999f, 8f).c().f(), u2.b.b(), "", gradient, 1f, null, 1f, 0f, p3.b.a(), q3.b.b(), 4f, 0f, 0f, 0f, 14336, null);
        // This second path uses its own o3 color value rather than the gradient, and it is added
        // after the gradient path.
        d.a.d(builder, new f().k(24.88f, 23.889f).g(29.124f).i(26.805f, 27.829f).i(10.333f, 27.83f).i(17.194f, 16.165f).g(33.665f).i(31.345f, 20.104f).g(26.412f).d(25.146f, 20.104f, 24.178f, 20.59f, 23.548f, 21.661f).d(22.771f, 22.982f, 23.248f, 23.889f, 24.88f, 23.889f).c().k(27.194f, 21.998f).d(27.548f, 21.354f, 27.304f, 20.831f, 26.647f, 20.831f).d(25.991f, 20.831f, 25.172f, 21.354f, 24.817f, 21.998f).d(24.462f, 22.642f, 24.707f, 23.164f, 25.363f, 23.164f).d(26.02f, 23.164f, 26.839f, 22.642f, 27.194f, 21.998f).c().f(), u2.b.b(), "", new o3(s1.d(4294967295L), null), 1f, null, 1f, 0f, p3.b.a(), q3.b.b(), 4f, 0f, 0f, 0f, 14336, null);
        // This runs after both paths are added, so the result holds both.
        return builder.f();
    }

    public static d getIcon(IconSet iconSet) {
        // The default lazy mode is synchronized, and a failed build is retried on the next call.
        // The cast is needed because the raw Lazy returns Object.
        return (d) iconLazy.getValue();
    }

}
