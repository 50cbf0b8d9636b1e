/*
 * Produces one icon value of type d. createBuildIcon sets up a d.a builder with the name "Build",
 * two h.h(24) sizes and 960 by 960 floats. It records a single f path, passes that path with the
 * fill and the r-derived values to d.a.d, and returns builder.f(). getBuildIcon never calls
 * createBuildIcon itself. Instead it reads buildIconLazy, which the class initialiser sets once
 * from n.a, given o.NONE and a lambda that only calls createBuildIcon.
 */
package ru.zalvovik.features.aida.welcome.impl.presentation.icons;

import androidx.compose.ui.graphics.o3;
import androidx.compose.ui.graphics.s1;
import androidx.compose.ui.graphics.vector.d;
import androidx.compose.ui.graphics.vector.f;
import androidx.compose.ui.graphics.vector.r;
import androidx.compose.ui.unit.h;

import kotlin.m;
import kotlin.n;
import kotlin.o;

public abstract class BuildIcons {

    public static final m buildIconLazy = n.a(o.NONE, () -> createBuildIcon());

    // Builds the 24dp "Build" vector icon on a 960x960 viewport
    public static final d createBuildIcon() {
        float size;
        // The assignment inside the first h.h call sets size to 24.0F, so the second argument,
        // h.h(size), gets the same value and both sizes match.
        d.a builder = new d.a("Build", h.h(size = 24), h.h(size), 960.0F, 960.0F, 0L, 0, false, 224, null);
        o3 fill = new o3(s1.d(4280229663L), null);
        int lineCap = r.c();
        int lineJoin = r.d();
        int fillType = r.b();
        // The path calls below run in a fixed order on one f instance. They form three runs, each
        // ending in c(), and the last run is only k(472, 472) followed directly by c().
        f path = new f();
        path.k(686.0F, 828.0F);
        path.i(444.0F, 584.0F);
        path.m(-20.0F, 8.0F, -40.5F, 12.0F);
        path.p(-43.5F, 4.0F);
        path.m(-100.0F, 0.0F, -170.0F, -70.0F);
        path.p(-70.0F, -170.0F);
        path.m(0.0F, -36.0F, 10.0F, -68.5F);
        path.p(28.0F, -61.5F);
        path.j(146.0F, 146.0F);
        path.j(72.0F, -72.0F);
        path.j(-146.0F, -146.0F);
        path.m(29.0F, -18.0F, 61.5F, -28.0F);
        path.p(68.5F, -10.0F);
        path.m(100.0F, 0.0F, 170.0F, 70.0F);
        path.p(70.0F, 170.0F);
        path.m(0.0F, 23.0F, -4.0F, 43.5F);
        path.o(584.0F, 444.0F);
        path.j(244.0F, 242.0F);
        path.m(12.0F, 12.0F, 12.0F, 29.0F);
        path.p(-12.0F, 29.0F);
        path.j(-84.0F, 84.0F);
        path.m(-12.0F, 12.0F, -29.0F, 12.0F);
        path.p(-29.0F, -12.0F);
        path.c();
        path.k(715.0F, 743.0F);
        path.i(742.0F, 716.0F);
        path.i(486.0F, 460.0F);
        path.m(18.0F, -20.0F, 26.0F, -46.5F);
        path.p(8.0F, -53.5F);
        path.m(0.0F, -60.0F, -38.5F, -104.5F);
        path.o(386.0F, 202.0F);
        path.j(74.0F, 74.0F);
        path.m(12.0F, 12.0F, 12.0F, 28.0F);
        path.p(-12.0F, 28.0F);
        path.i(332.0F, 460.0F);
        path.m(-12.0F, 12.0F, -28.0F, 12.0F);
        path.p(-28.0F, -12.0F);
        path.j(-74.0F, -74.0F);
        path.m(9.0F, 57.0F, 53.5F, 95.5F);
        path.o(360.0F, 520.0F);
        path.m(26.0F, 0.0F, 52.0F, -8.0F);
        path.p(47.0F, -25.0F);
        path.j(256.0F, 256.0F);
        path.c();
        path.k(472.0F, 472.0F);
        path.c();
        // path.f() is read only after every path call above has run. The result goes to d.a.d
        // together with fillType, fill, lineCap and lineJoin, all before builder.f() is returned.
        d.a.d(builder, path.f(), fillType, "", fill, 1.0F, null, 1.0F, 0.0F, lineCap, lineJoin, 4.0F, 0.0F, 0.0F, 0.0F, 14336, null);
        return builder.f();
    }

    /**
     * Reads buildIconLazy.getValue() and casts the untyped result to d for callers.
     */
    public static final d getBuildIcon() {
        return (d) buildIconLazy.getValue();
    }
}
