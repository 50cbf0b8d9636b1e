/*
 * Holds one 44-unit icon in a static lazy field: the first getIcon call reads lazyIcon, whose
 * initializer runs buildIcon, and every later call returns that same cached object. buildIcon sets
 * up a builder named "Bank" and records seven runs on a single f path, each run ending in c(). It
 * hands the finished path to the builder in one d.a.d call and returns builder.f().
 */
package ru.zalvovik.common.uicomponents.icons;

import androidx.compose.ui.graphics.o3;
import androidx.compose.ui.graphics.p3;
import androidx.compose.ui.graphics.q3;
import androidx.compose.ui.graphics.s1;
import androidx.compose.ui.graphics.u2;
import androidx.compose.ui.graphics.vector.d;
import androidx.compose.ui.graphics.vector.f;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 44x44 bank building vector icon, built once on first access.
 */
public abstract class BankIcon {

    /**
     * kotlin.LazyKt.lazy without a mode argument uses synchronized initialization, so concurrent
     * first reads still share one buildIcon result.
     */
    public static final Lazy lazyIcon = LazyKt.lazy(() -> buildIcon());

    /**
     * The IconSet argument is never read, so any instance yields the same cached icon; the cast is
     * needed because lazyIcon is declared as a raw Lazy.
     */
    public static final d getIcon(IconSet $this$icon) {
        return (d) lazyIcon.getValue();
    }

    /**
     * Calling this directly bypasses lazyIcon and builds a fresh icon each time.
     */
    public static final d buildIcon() {
        float size = 44.0f;
        // Change size and the two 44.0f literals together if the icon is resized; every coordinate
        // below lies between 8 and 34 of that 44-unit range.
        d.a builder = new d.a("Bank", androidx.compose.ui.unit.h.h(size), androidx.compose.ui.unit.h.h(size), 44.0f, 44.0f, 0L, 0, false, 224, null);
        o3 fill = new o3(s1.d(4282366026L), null);
        int strokeCap = p3.b.a();
        int strokeJoin = q3.b.b();
        int fillType = u2.b.a();
        f path = new f();
        path.k(22.004f, 8.0f);
        path.i(33.447f, 13.724f);
        // Corners here and below step 1 unit with control values 0.448 or 0.552 away from the
        // corner, e.g. (34, 18.552) then (33.552, 19) before (33, 19).
        path.d(33.786f, 13.893f, 34.0f, 14.239f, 34.0f, 14.618f);
        path.q(18.0f);
        path.d(34.0f, 18.552f, 33.552f, 19.0f, 33.0f, 19.0f);
        path.g(31.0f);
        path.q(28.0f);
        path.g(33.0f);
        path.d(33.552f, 28.0f, 34.0f, 28.448f, 34.0f, 29.0f);
        path.q(33.0f);
        path.d(34.0f, 33.552f, 33.552f, 34.0f, 33.0f, 34.0f);
        path.g(11.0f);
        path.d(10.448f, 34.0f, 10.0f, 33.552f, 10.0f, 33.0f);
        path.q(29.0f);
        path.d(10.0f, 28.448f, 10.448f, 28.0f, 11.0f, 28.0f);
        path.g(13.0f);
        path.q(19.0f);
        path.g(11.0f);
        path.d(10.448f, 19.0f, 10.0f, 18.552f, 10.0f, 18.0f);
        path.q(14.618f);
        path.d(10.0f, 14.239f, 10.214f, 13.893f, 10.553f, 13.724f);
        path.i(22.003f, 8.0f);
        path.g(22.004f);
        path.c();
        path.k(32.0f, 30.0f);
        path.g(12.0f);
        path.q(32.0f);
        path.g(32.0f);
        path.q(30.0f);
        path.c();
        // The four runs from here repeat one pattern shifted 4 units each time: x pairs 17/15,
        // 21/19, 25/23 and 29/27, all spanning 19 to 28.
        path.k(17.0f, 19.0f);
        path.g(15.0f);
        path.q(28.0f);
        path.g(17.0f);
        path.q(19.0f);
        path.c();
        path.k(21.0f, 19.0f);
        path.g(19.0f);
        path.q(28.0f);
        path.g(21.0f);
        path.q(19.0f);
        path.c();
        path.k(25.0f, 19.0f);
        path.g(23.0f);
        path.q(28.0f);
        path.g(25.0f);
        path.q(19.0f);
        path.c();
        path.k(29.0f, 19.0f);
        path.g(27.0f);
        path.q(28.0f);
        path.g(29.0f);
        path.q(19.0f);
        path.c();
        path.k(22.003f, 10.235f);
        path.i(12.0f, 15.236f);
        path.q(17.0f);
        path.g(32.0f);
        path.q(15.236f);
        path.i(22.003f, 10.235f);
        path.c();
        // All seven runs go through this single call, so they share one fill value; giving one run
        // a different fill would need a second path and call, as LikeIcon does.
        d.a.d(builder, path.f(), fillType, "", fill, 1.0f, null, 1.0f, 0.0f, strokeCap, strokeJoin, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        return builder.f();
    }
}
