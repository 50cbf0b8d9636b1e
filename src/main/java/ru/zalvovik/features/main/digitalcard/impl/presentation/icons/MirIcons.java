/*
 * Builds a four-shape vector logo once, on first request, and hands the same instance to every
 * caller. buildMirLogo creates a builder sized 68 by 32 and then handles each shape the same way.
 * It makes a fill from one fixed colour value, takes cap, join and fill-type values from shared
 * companion objects, and traces a path with a series of coordinate calls. It then adds the path to
 * the builder with identical numeric settings, and the finished image comes from builder.f().
 */
package ru.zalvovik.features.main.digitalcard.impl.presentation.icons;

import androidx.compose.ui.graphics.o3;
import androidx.compose.ui.graphics.p3;
import androidx.compose.ui.graphics.q3;
import androidx.compose.ui.graphics.s1;
import androidx.compose.ui.graphics.u2;
import androidx.compose.ui.graphics.vector.d;
import androidx.compose.ui.graphics.vector.f;
import androidx.compose.ui.unit.h;

import kotlin.Lazy;
import kotlin.LazyKt;
import ru.zalvovik.common.uicomponents.icons.IconSet;

public abstract class MirIcons {

    /**
     * LazyKt.lazy uses synchronized initialisation by default, so concurrent first calls still
     * build the image only once.
     */
    public static final Lazy logo = LazyKt.lazy(() -> buildMirLogo());

    public static final d buildMirLogo() {
        // The values 68 and 32 appear both as sizes and as the coordinate extent. Every path point
        // lies within x 5..68 and y 7..25, which is inside that extent.
        d.a builder = new d.a("MirLogo", h.h(68.0f), h.h(32.0f), 68.0f, 32.0f, 0L, 0, false, 224, null);
        o3 fill1 = new o3(s1.d(4294967295L), null);
        // These companion objects are read once and reused for all four shapes, so every path gets
        // the same cap, join and fill type.
        p3.a capCompanion = p3.b;
        int cap1 = capCompanion.a();
        q3.a joinCompanion = q3.b;
        int join1 = joinCompanion.b();
        u2.a fillTypeCompanion = u2.b;
        int fillType1 = fillTypeCompanion.b();
        f path1 = new f();
        path1.k(50.024f, 16.014f);
        path1.q(25.0f);
        path1.g(55.764f);
        path1.q(20.134f);
        path1.g(61.198f);
        path1.d(64.216f, 20.134f, 66.791f, 18.423f, 67.783f, 16.014f);
        path1.g(50.024f);
        path1.c();
        // Each later add call repeats these numeric settings and the empty name, so the four
        // shapes differ only in their path and fill object.
        d.a.d(builder, path1.f(), fillType1, "", fill1, 1.0f, null, 1.0f, 0.0f, cap1, join1, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        // A new fill object is made for each shape, even though the colour value is the same every
        // time.
        o3 fill2 = new o3(s1.d(4294967295L), null);
        int cap2 = capCompanion.a();
        int join2 = joinCompanion.b();
        int fillType2 = fillTypeCompanion.b();
        f path2 = new f();
        path2.k(40.147f, 8.929f);
        path2.i(36.126f, 17.646f);
        path2.g(35.715f);
        path2.q(7.027f);
        path2.g(30.006f);
        path2.q(25.0f);
        path2.g(34.849f);
        path2.d(36.126f, 25.0f, 37.276f, 24.26f, 37.815f, 23.098f);
        path2.i(41.835f, 14.381f);
        path2.g(42.247f);
        path2.q(25.0f);
        path2.g(47.956f);
        path2.q(7.027f);
        path2.g(43.112f);
        path2.d(41.835f, 7.027f, 40.685f, 7.767f, 40.147f, 8.929f);
        path2.c();
        d.a.d(builder, path2.f(), fillType2, "", fill2, 1.0f, null, 1.0f, 0.0f, cap2, join2, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        o3 fill3 = new o3(s1.d(4294967295L), null);
        int cap3 = capCompanion.a();
        int join3 = joinCompanion.b();
        int fillType3 = fillTypeCompanion.b();
        f path3 = new f();
        path3.k(13.843f, 9.394f);
        path3.i(16.217f, 17.646f);
        path3.g(16.629f);
        path3.i(19.003f, 9.394f);
        path3.d(19.404f, 7.999f, 20.681f, 7.027f, 22.137f, 7.027f);
        path3.g(27.846f);
        path3.q(25.0f);
        path3.g(22.137f);
        path3.q(14.381f);
        path3.g(21.726f);
        path3.i(18.465f, 25.0f);
        path3.g(14.381f);
        path3.i(11.12f, 14.381f);
        path3.g(10.709f);
        path3.q(25.0f);
        path3.g(5.0f);
        path3.q(7.027f);
        path3.g(10.698f);
        path3.d(12.155f, 7.027f, 13.432f, 7.989f, 13.833f, 9.394f);
        d.a.d(builder, path3.f(), fillType3, "", fill3, 1.0f, null, 1.0f, 0.0f, cap3, join3, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        o3 fill4 = new o3(s1.d(4294967295L), null);
        int cap4 = capCompanion.a();
        int join4 = joinCompanion.b();
        int fillType4 = fillTypeCompanion.b();
        f path4 = new f();
        path4.k(49.333f, 7.0f);
        path4.d(49.354f, 7.486f, 49.428f, 7.951f, 49.533f, 8.405f);
        path4.d(49.554f, 8.511f, 49.586f, 8.606f, 49.607f, 8.712f);
        path4.d(49.618f, 8.754f, 49.628f, 8.796f, 49.639f, 8.838f);
        path4.d(50.662f, 12.093f, 53.701f, 14.46f, 57.289f, 14.46f);
        path4.g(67.895f);
        path4.d(67.958f, 14.1f, 68.0f, 13.72f, 68.0f, 13.34f);
        path4.d(68.0f, 11.491f, 67.209f, 9.832f, 65.942f, 8.68f);
        path4.d(64.824f, 7.634f, 63.325f, 7.0f, 61.679f, 7.0f);
        path4.g(49.322f);
        path4.g(49.333f);
        path4.c();
        d.a.d(builder, path4.f(), fillType4, "", fill4, 1.0f, null, 1.0f, 0.0f, cap4, join4, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        // The image is built once per call, and the lazy field caches the result, so this builder
        // is not used again.
        return builder.f();
    }

    /**
     * Returns the cached image from the lazy field, which builds it on the first call. The cast
     * back to d is needed because the Lazy field is raw.
     */
    public static final d getLogo(IconSet.IconHandle iconHandle) {
        return (d) logo.getValue();
    }
}
