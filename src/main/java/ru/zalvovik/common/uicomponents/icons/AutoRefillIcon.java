/*
 * Builds a 32 by 32 vector icon named "AutoRefill" from two filled paths and caches the result in
 * a static field, so later calls return the same object. The first path runs from (15, 6.083) and
 * ends near the right edge, and the second starts at (5.254, 9.049) near the left edge. Both paths
 * use the same colour value s1.d(4282366026L), with the same cap and join values. The two paths
 * differ in fill type: the first takes fillTypes.b() and the second fillTypes.a().
 */
package ru.zalvovik.common.uicomponents.icons;

import androidx.compose.ui.graphics.o3;
import androidx.compose.ui.graphics.p3;
import androidx.compose.ui.graphics.q3;
import androidx.compose.ui.graphics.s1;
import androidx.compose.ui.graphics.u2;
import androidx.compose.ui.graphics.vector.d;
import androidx.compose.ui.graphics.vector.f;

public abstract class AutoRefillIcon {
    // Built on first access and reused afterwards
    public static d cachedIcon;

    /**
     * The iconSet argument is not read; the result depends only on cachedIcon and the fixed path
     * data below.
     */
    public static final d build(IconSet iconSet) {
        d cached = cachedIcon;
        // Once cachedIcon is set, every later call returns here without building anything.
        if (cached != null) {
            return cached;
        }
        // The name "AutoRefill" and the four 32.0f values set the icon's size. Every coordinate
        // below stays between about 4.1 and 27.8, inside that 32 by 32 range.
        d.a builder = new d.a("AutoRefill", androidx.compose.ui.unit.h.h(32.0f), androidx.compose.ui.unit.h.h(32.0f), 32.0f, 32.0f, 0L, 0, false, 224, null);
        o3 fill = new o3(s1.d(4282366026L), null);
        p3.a strokeCaps = p3.b;
        int strokeCap = strokeCaps.a();
        q3.a strokeJoins = q3.b;
        int strokeJoin = strokeJoins.b();
        u2.a fillTypes = u2.b;
        int fillType = fillTypes.b();
        // The first shape starts at (15, 6.083), reaches out to x = 26.917 and 27.761, and closes
        // back at its start point through c().
        f path = new f();
        path.k(15.0f, 6.083f);
        path.d(15.0f, 5.531f, 15.448f, 5.083f, 16.0f, 5.083f);
        path.d(22.029f, 5.083f, 26.917f, 9.971f, 26.917f, 16.0f);
        path.d(26.917f, 18.858f, 25.818f, 21.46f, 24.021f, 23.405f);
        path.i(26.646f, 23.08f);
        path.d(27.194f, 23.013f, 27.693f, 23.402f, 27.761f, 23.95f);
        path.d(27.829f, 24.498f, 27.439f, 24.998f, 26.891f, 25.065f);
        path.i(21.657f, 25.713f);
        path.d(21.378f, 25.748f, 21.096f, 25.662f, 20.882f, 25.479f);
        path.d(20.669f, 25.295f, 20.542f, 25.029f, 20.535f, 24.747f);
        path.i(20.397f, 19.552f);
        path.d(20.383f, 19.0f, 20.819f, 18.541f, 21.371f, 18.526f);
        path.d(21.923f, 18.512f, 22.382f, 18.947f, 22.397f, 19.5f);
        path.i(22.467f, 22.139f);
        path.d(23.986f, 20.54f, 24.917f, 18.379f, 24.917f, 16.0f);
        path.d(24.917f, 11.076f, 20.925f, 7.083f, 16.0f, 7.083f);
        path.d(15.448f, 7.083f, 15.0f, 6.636f, 15.0f, 6.083f);
        path.c();
        // The same stroke width 4.0f, the alpha values 1.0f and the mask 14336 recur for the
        // second path, so change them together to keep both halves alike.
        d.a.d(builder, path.f(), fillType, "", fill, 1.0f, null, 1.0f, 0.0f, strokeCap, strokeJoin, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        o3 fill2 = new o3(s1.d(4282366026L), null);
        int strokeCap2 = strokeCaps.a();
        int strokeJoin2 = strokeJoins.b();
        // Unlike the first path, this one takes fillTypes.a(), so the two shapes are filled under
        // different rules.
        int fillType2 = fillTypes.a();
        // The second shape starts at (5.254, 9.049), extends left to about x = 4.097, and closes
        // at the same point it started.
        f path2 = new f();
        path2.k(5.254f, 9.049f);
        path2.i(7.826f, 8.778f);
        path2.d(7.745f, 8.869f, 7.675f, 8.95f, 7.617f, 9.017f);
        path2.d(7.562f, 9.081f, 7.519f, 9.132f, 7.488f, 9.168f);
        path2.i(7.453f, 9.209f);
        path2.i(7.444f, 9.221f);
        path2.i(7.439f, 9.226f);
        path2.d(7.434f, 9.232f, 7.428f, 9.239f, 7.423f, 9.246f);
        path2.d(5.958f, 11.104f, 5.083f, 13.451f, 5.083f, 16.0f);
        path2.d(5.083f, 22.029f, 9.971f, 26.917f, 16.0f, 26.917f);
        path2.d(16.552f, 26.917f, 17.0f, 26.469f, 17.0f, 25.917f);
        path2.d(17.0f, 25.365f, 16.552f, 24.917f, 16.0f, 24.917f);
        path2.d(11.075f, 24.917f, 7.083f, 20.925f, 7.083f, 16.0f);
        path2.d(7.083f, 13.921f, 7.794f, 12.011f, 8.985f, 10.495f);
        path2.i(8.986f, 10.494f);
        path2.i(9.016f, 10.459f);
        path2.d(9.042f, 10.428f, 9.081f, 10.381f, 9.131f, 10.323f);
        path2.d(9.206f, 10.237f, 9.304f, 10.125f, 9.418f, 9.998f);
        path2.i(9.418f, 12.625f);
        path2.d(9.418f, 13.177f, 9.865f, 13.625f, 10.418f, 13.625f);
        path2.d(10.97f, 13.625f, 11.418f, 13.177f, 11.418f, 12.625f);
        path2.i(11.417f, 7.5f);
        path2.d(11.417f, 7.217f, 11.297f, 6.946f, 11.087f, 6.757f);
        path2.d(10.876f, 6.567f, 10.595f, 6.476f, 10.313f, 6.505f);
        path2.i(5.045f, 7.06f);
        path2.d(4.496f, 7.118f, 4.097f, 7.61f, 4.155f, 8.159f);
        path2.d(4.213f, 8.708f, 4.705f, 9.107f, 5.254f, 9.049f);
        path2.c();
        d.a.d(builder, path2.f(), fillType2, "", fill2, 1.0f, null, 1.0f, 0.0f, strokeCap2, strokeJoin2, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        d icon = builder.f();
        // Stored before returning so the next call hits the early return above.
        cachedIcon = icon;
        return icon;
    }
}
