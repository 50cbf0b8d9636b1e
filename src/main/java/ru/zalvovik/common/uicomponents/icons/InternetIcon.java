/*
 * Builds a 32 by 32 vector icon named "Internet" from four closed paths, all filled with the
 * colour value s1.d(4278190080L) and fill type fillTypes.b(). The paths form bands stacked from
 * top to bottom that narrow as they go down: the first spans x from about 3.9 to 28.1, the second
 * about 6.9 to 25.1, the third about 9.9 to 22.1, and the last 14 to 18. createIcon makes a new
 * vector on every call. getInternet instead returns the value held by internetIconLazy, which
 * wraps createIcon through kotlin.n.b.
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

public abstract class InternetIcon {
    /**
     * Holds createIcon as its producer; reads go through getValue in getInternet.
     */
    public static final m internetIconLazy = kotlin.n.b(() -> createIcon());

    /**
     * Allocates a fresh builder and four paths on every call, so callers needing the shared value
     * should use getInternet.
     */
    public static final d createIcon() {
        // The four 32.0f values set the icon's size; every coordinate below stays between about
        // 3.9 and 28.1.
        d.a builder = new d.a("Internet", androidx.compose.ui.unit.h.h(32.0f), androidx.compose.ui.unit.h.h(32.0f), 32.0f, 32.0f, 0L, 0, false, 224, null);
        o3 fill = new o3(s1.d(4278190080L), null);
        p3.a strokeCaps = p3.b;
        int strokeCap = strokeCaps.a();
        q3.a strokeJoins = q3.b;
        int strokeJoin = strokeJoins.b();
        u2.a fillTypes = u2.b;
        int fillType = fillTypes.b();
        // Top band: starts at (5.686, 13.727), rises to y = 8 at x = 16 and closes where it began.
        f path = new f();
        path.k(5.686f, 13.727f);
        path.d(8.296f, 11.264f, 11.703f, 10.0f, 16.0f, 10.0f);
        path.d(20.297f, 10.0f, 23.704f, 11.264f, 26.314f, 13.727f);
        path.d(26.715f, 14.106f, 27.348f, 14.088f, 27.727f, 13.686f);
        path.d(28.106f, 13.285f, 28.088f, 12.652f, 27.686f, 12.273f);
        path.d(24.646f, 9.403f, 20.719f, 8.0f, 16.0f, 8.0f);
        path.d(11.281f, 8.0f, 7.354f, 9.403f, 4.314f, 12.273f);
        path.d(3.912f, 12.652f, 3.894f, 13.285f, 4.273f, 13.686f);
        path.d(4.652f, 14.088f, 5.285f, 14.106f, 5.686f, 13.727f);
        path.c();
        d.a.d(builder, path.f(), fillType, "", fill, 1.0f, null, 1.0f, 0.0f, strokeCap, strokeJoin, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        o3 fill2 = new o3(s1.d(4278190080L), null);
        int strokeCap2 = strokeCaps.a();
        int strokeJoin2 = strokeJoins.b();
        int fillType2 = fillTypes.b();
        // Second band: starts at (8.739, 17.674), rises to y = 13 at x = 16 and closes at its
        // start.
        f path2 = new f();
        path2.k(8.739f, 17.674f);
        path2.d(10.322f, 15.939f, 12.684f, 15.0f, 16.0f, 15.0f);
        path2.d(19.316f, 15.0f, 21.678f, 15.939f, 23.261f, 17.674f);
        path2.d(23.633f, 18.082f, 24.266f, 18.111f, 24.674f, 17.739f);
        path2.d(25.082f, 17.367f, 25.111f, 16.734f, 24.739f, 16.326f);
        path2.d(22.673f, 14.061f, 19.702f, 13.0f, 16.0f, 13.0f);
        path2.d(12.298f, 13.0f, 9.327f, 14.061f, 7.261f, 16.326f);
        path2.d(6.889f, 16.734f, 6.918f, 17.367f, 7.326f, 17.739f);
        path2.d(7.734f, 18.111f, 8.367f, 18.082f, 8.739f, 17.674f);
        path2.c();
        d.a.d(builder, path2.f(), fillType2, "", fill2, 1.0f, null, 1.0f, 0.0f, strokeCap2, strokeJoin2, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        o3 fill3 = new o3(s1.d(4278190080L), null);
        int strokeCap3 = strokeCaps.a();
        int strokeJoin3 = strokeJoins.b();
        int fillType3 = fillTypes.b();
        // Third band: starts at (16, 20), spans x from about 9.9 to 22.1 between y = 18 and 22,
        // and ends back at (16, 20).
        f path3 = new f();
        path3.k(16.0f, 20.0f);
        path3.d(14.091f, 20.0f, 12.717f, 20.586f, 11.743f, 21.669f);
        path3.d(11.374f, 22.079f, 10.742f, 22.113f, 10.331f, 21.743f);
        path3.d(9.921f, 21.374f, 9.887f, 20.742f, 10.257f, 20.331f);
        path3.d(11.682f, 18.747f, 13.641f, 18.0f, 16.0f, 18.0f);
        path3.d(18.359f, 18.0f, 20.318f, 18.747f, 21.743f, 20.331f);
        path3.d(22.113f, 20.742f, 22.079f, 21.374f, 21.669f, 21.743f);
        path3.d(21.258f, 22.113f, 20.626f, 22.079f, 20.257f, 21.669f);
        path3.d(19.283f, 20.586f, 17.909f, 20.0f, 16.0f, 20.0f);
        path3.c();
        d.a.d(builder, path3.f(), fillType3, "", fill3, 1.0f, null, 1.0f, 0.0f, strokeCap3, strokeJoin3, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        o3 fill4 = new o3(s1.d(4278190080L), null);
        int strokeCap4 = strokeCaps.a();
        int strokeJoin4 = strokeJoins.b();
        int fillType4 = fillTypes.b();
        // Bottom bar: runs from x = 14 to 18 between y = 23 and 25, with its two straight edges
        // given by g(17.0f) and g(15.0f).
        f path4 = new f();
        path4.k(15.0f, 23.0f);
        path4.d(14.448f, 23.0f, 14.0f, 23.448f, 14.0f, 24.0f);
        path4.d(14.0f, 24.552f, 14.448f, 25.0f, 15.0f, 25.0f);
        path4.g(17.0f);
        path4.d(17.552f, 25.0f, 18.0f, 24.552f, 18.0f, 24.0f);
        path4.d(18.0f, 23.448f, 17.552f, 23.0f, 17.0f, 23.0f);
        path4.g(15.0f);
        path4.c();
        // All four paths pass the same stroke width 4.0f and mask 14336, so they render alike
        // apart from shape.
        d.a.d(builder, path4.f(), fillType4, "", fill4, 1.0f, null, 1.0f, 0.0f, strokeCap4, strokeJoin4, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        return builder.f();
    }

    /**
     * The iconSet argument is not read; the result comes only from internetIconLazy.
     */
    public static final d getInternet(IconSet iconSet) {
        return (d) internetIconLazy.getValue();
    }
}
