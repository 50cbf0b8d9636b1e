/*
 * Builds the two-part Compose vector graphic named "Mobile" and shares it through a static holder.
 * The first part puts two closed runs of calls into one f, and the second part uses a separate f.
 * Each part gets its own fill object, stroke values and fill type, and its own d.a.d call on the
 * same builder. getMobileIcon reads lazyIcon's value and casts it to d.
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

public abstract class MobileIcon {

    /**
     * Wraps the lambda that calls buildMobileIcon; getMobileIcon reads it through getValue().
     */
    public static final m lazyIcon = kotlin.n.b(() -> buildMobileIcon());

    public static final d buildMobileIcon() {
        // Uses a 32 by 32 size in both the wrapped and the raw pairs.
        d.a pathBuilder = new d.a("Mobile", androidx.compose.ui.unit.h.h((float) 32), androidx.compose.ui.unit.h.h((float) 32), (float) 32, (float) 32, 0L, 0, false, 224, null);
        o3 empty_fill = new o3(s1.d(4278190080L), null);
        int butt_strokeCap = p3.b.a();
        int miter_strokeJoin = q3.b.b();
        int nonZero_fillType = u2.b.a();
        f path = new f();
        // The outer run spans x 8 to 24 and y 4 to 28. Each corner is replaced by a d call with
        // offsets 2.209 and 1.791, for example from (20, 4) through (22.209, 4) and (24, 5.791) to
        // (24, 8).
        path.k(12.0f, 4.0f);
        path.g(20.0f);
        path.d(22.209f, 4.0f, 24.0f, 5.791f, 24.0f, 8.0f);
        path.q(24.0f);
        path.d(24.0f, 26.209f, 22.209f, 28.0f, 20.0f, 28.0f);
        path.g(12.0f);
        path.d(9.791f, 28.0f, 8.0f, 26.209f, 8.0f, 24.0f);
        path.q(8.0f);
        path.d(8.0f, 5.791f, 9.791f, 4.0f, 12.0f, 4.0f);
        path.c();
        // The inner run is inset by 2 on every side (x 10 to 22, y 6 to 26) and uses offsets 1.105
        // and 0.895. It shares the outer run's f and its u2.b.a() fill type.
        path.k(12.0f, 6.0f);
        path.d(10.895f, 6.0f, 10.0f, 6.895f, 10.0f, 8.0f);
        path.q(24.0f);
        path.d(10.0f, 25.105f, 10.895f, 26.0f, 12.0f, 26.0f);
        path.g(20.0f);
        path.d(21.105f, 26.0f, 22.0f, 25.105f, 22.0f, 24.0f);
        path.q(8.0f);
        path.d(22.0f, 6.895f, 21.105f, 6.0f, 20.0f, 6.0f);
        path.g(12.0f);
        path.c();
        d.a.d(pathBuilder, path.f(), nonZero_fillType, "", empty_fill, 1.0f, null, 1.0f, 0.0f, butt_strokeCap, miter_strokeJoin, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        // The second part repeats the first part's s1.d literal, so a colour change must touch
        // both. Its fill type comes from u2.b.b() instead.
        o3 empty_fill2 = new o3(s1.d(4278190080L), null);
        int butt_strokeCap2 = p3.b.a();
        int miter_strokeJoin2 = q3.b.b();
        int evenOdd_fillType = u2.b.b();
        f path2 = new f();
        // It spans x 14 to 18 and y 22 to 24, centred on x = 16, half the 32-unit width.
        path2.k(14.0f, 23.0f);
        path2.d(14.0f, 22.448f, 14.448f, 22.0f, 15.0f, 22.0f);
        path2.g(17.0f);
        path2.d(17.552f, 22.0f, 18.0f, 22.448f, 18.0f, 23.0f);
        path2.d(18.0f, 23.552f, 17.552f, 24.0f, 17.0f, 24.0f);
        path2.g(15.0f);
        path2.d(14.448f, 24.0f, 14.0f, 23.552f, 14.0f, 23.0f);
        path2.c();
        d.a.d(pathBuilder, path2.f(), evenOdd_fillType, "", empty_fill2, 1.0f, null, 1.0f, 0.0f, butt_strokeCap2, miter_strokeJoin2, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        return pathBuilder.f();
    }

    public static final d getMobileIcon(IconSet iconSet) {
        return (d) lazyIcon.getValue();
    }

}
