/*
 * Builds the single-part Compose vector graphic named "Tv-outlined" on a 32 by 32 grid and shares
 * it through a static holder. Two closed runs in one f go to d.a.d with the u2.b.a() fill type.
 * getTvOutlinedIcon casts the holder's value to d.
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

public abstract class TvOutlinedIcon {

    /**
     * Wraps the lambda that calls buildTvOutlinedIcon; getTvOutlinedIcon reads it through
     * getValue().
     */
    public static final m lazyIcon = kotlin.n.b(() -> buildTvOutlinedIcon());

    public static final d buildTvOutlinedIcon() {
        d.a pathBuilder = new d.a("Tv-outlined", androidx.compose.ui.unit.h.h((float) 32), androidx.compose.ui.unit.h.h((float) 32), (float) 32, (float) 32, 0L, 0, false, 224, null);
        o3 empty_fill = new o3(s1.d(4278190080L), null);
        int butt_strokeCap = p3.b.a();
        int miter_strokeJoin = q3.b.b();
        int nonZero_fillType = u2.b.a();
        f path = new f();
        // The outer run spans x 4 to 28 and y 7 to 23, with a stretch down to y 26. That stretch
        // is symmetric about x = 16: 15 pairs with 17, 11 with 21 and 10 with 22.
        path.k(24.0f, 7.0f);
        path.g(8.0f);
        path.d(5.791f, 7.0f, 4.0f, 8.791f, 4.0f, 11.0f);
        path.q(19.0f);
        path.d(4.0f, 21.209f, 5.791f, 23.0f, 8.0f, 23.0f);
        path.g(15.0f);
        path.q(24.0f);
        path.g(11.0f);
        path.d(10.448f, 24.0f, 10.0f, 24.448f, 10.0f, 25.0f);
        path.d(10.0f, 25.552f, 10.448f, 26.0f, 11.0f, 26.0f);
        path.g(21.0f);
        path.d(21.552f, 26.0f, 22.0f, 25.552f, 22.0f, 25.0f);
        path.d(22.0f, 24.448f, 21.552f, 24.0f, 21.0f, 24.0f);
        path.g(17.0f);
        path.q(23.0f);
        path.g(24.0f);
        path.d(26.209f, 23.0f, 28.0f, 21.209f, 28.0f, 19.0f);
        path.q(11.0f);
        path.d(28.0f, 8.791f, 26.209f, 7.0f, 24.0f, 7.0f);
        path.c();
        // The inner run is inset by 2 from the outer box (x 6 to 26, y 9 to 21) and uses offsets
        // 1.105 and 0.895.
        path.k(24.0f, 21.0f);
        path.d(25.105f, 21.0f, 26.0f, 20.105f, 26.0f, 19.0f);
        path.q(11.0f);
        path.d(26.0f, 9.895f, 25.105f, 9.0f, 24.0f, 9.0f);
        path.g(8.0f);
        path.d(6.895f, 9.0f, 6.0f, 9.895f, 6.0f, 11.0f);
        path.q(19.0f);
        path.d(6.0f, 20.105f, 6.895f, 21.0f, 8.0f, 21.0f);
        path.g(24.0f);
        path.c();
        d.a.d(pathBuilder, path.f(), nonZero_fillType, "", empty_fill, 1.0f, null, 1.0f, 0.0f, butt_strokeCap, miter_strokeJoin, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        return pathBuilder.f();
    }

    public static final d getTvOutlinedIcon(IconSet iconSet) {
        return (d) lazyIcon.getValue();
    }

}
