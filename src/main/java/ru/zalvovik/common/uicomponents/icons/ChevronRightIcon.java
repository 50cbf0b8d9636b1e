/*
 * Builds the Compose vector graphic named "ChevronRight" and hands it out through a shared static
 * holder. buildChevronRightIcon makes the d.a builder, fills one f with a closed run of calls, and
 * passes that run's f() result to d.a.d with the fill, stroke and fill-type values. It returns the
 * builder's f(). getChevronRightIcon reads lazyIcon's value and casts it back to d.
 */
package ru.zalvovik.common.uicomponents.icons;

import androidx.compose.ui.graphics.o3;
import androidx.compose.ui.graphics.p3;
import androidx.compose.ui.graphics.q3;
import androidx.compose.ui.graphics.s1;
import androidx.compose.ui.graphics.u2;
import androidx.compose.ui.graphics.vector.d;
import androidx.compose.ui.graphics.vector.f;

import kotlin.m;

public abstract class ChevronRightIcon {

    /**
     * Wraps a lambda that calls buildChevronRightIcon; callers go through getChevronRightIcon and
     * getValue() rather than calling the builder directly.
     */
    public static final m lazyIcon = kotlin.n.b(() -> buildChevronRightIcon());

    public static final d buildChevronRightIcon() {
        // The name and both size pairs carry 7 and 12; the numbers below stay between about -0.13
        // and 6.28 in x and -0.13 and 12.13 in y.
        d.a pathBuilder = new d.a("ChevronRight", androidx.compose.ui.unit.h.h((float) 7), androidx.compose.ui.unit.h.h((float) 12), (float) 7, (float) 12, 0L, 0, false, 224, null);
        o3 empty_fill = new o3(s1.d(4289902013L), null);
        int butt_strokeCap = p3.b.a();
        int miter_strokeJoin = q3.b.b();
        int evenOdd_fillType = u2.b.b();
        f path = new f();
        // The points mirror about y = 6, so each y pairs with 12 minus itself at the same x:
        // 11.625 with 0.375 at x 1.78, and 10.375 with 1.625 at x 0.219. An edit to one half needs
        // the matching edit to the other.
        path.k(6.28f, 6.0f);
        path.i(1.78f, 11.625f);
        path.d(1.435f, 12.056f, 0.806f, 12.126f, 0.375f, 11.781f);
        path.d(-0.056f, 11.436f, -0.126f, 10.807f, 0.219f, 10.375f);
        path.i(3.719f, 6.0f);
        path.i(0.219f, 1.625f);
        path.d(-0.126f, 1.193f, -0.056f, 0.564f, 0.375f, 0.219f);
        path.d(0.806f, -0.126f, 1.435f, -0.056f, 1.78f, 0.375f);
        path.i(6.28f, 6.0f);
        path.c();
        // The fill type comes from u2.b.b(), the same call the second part of MobileIcon uses.
        d.a.d(pathBuilder, path.f(), evenOdd_fillType, "", empty_fill, 1.0f, null, 1.0f, 0.0f, butt_strokeCap, miter_strokeJoin, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        return pathBuilder.f();
    }

    public static final d getChevronRightIcon(IconSet iconSet) {
        return (d) lazyIcon.getValue();
    }

}
