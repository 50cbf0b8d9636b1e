/*
 * Builds a 32-by-32 image named "Pin" on the first request and keeps it in a public static field,
 * returning the stored object while that field is non-null. The drawing is one f instance with
 * five closed runs, added in one d.a.d call: three small loops along y 16, a frame, and an inner
 * frame.
 */
package ru.zalvovik.common.uicomponents.icons;

import androidx.compose.ui.graphics.o3;
import androidx.compose.ui.graphics.p3;
import androidx.compose.ui.graphics.q3;
import androidx.compose.ui.graphics.s1;
import androidx.compose.ui.graphics.u2;
import androidx.compose.ui.graphics.vector.d;
import androidx.compose.ui.graphics.vector.f;

public abstract class PinIcon {
    /**
     * Starts as null and is both filled and read by getPinIcon. If it is set back to null, the
     * next call builds a new instance.
     */
    public static d pinIconCache;

    public static final d getPinIcon(IconSet iconSet) {
        d cached = pinIconCache;
        // Any non-null value is returned as is, so none of the construction below runs.
        if (cached != null) {
            return cached;
        } else {
            d.a aVar = new d.a("Pin", androidx.compose.ui.unit.h.h(32.0f), androidx.compose.ui.unit.h.h(32.0f), 32.0f, 32.0f, 0L, 0, false, 224, null);
            // This icon's color value, 4282366026L, differs from the 4278190080L used by the other
            // icons in this package.
            o3 o3Var = new o3(s1.d(4282366026L), null);
            // u2.b is read once into aVar2, and a3 takes aVar2.a(), the same call the other icons
            // make as u2.b.a().
            u2.a aVar2 = u2.b;
            int a2 = p3.b.a();
            int b2 = q3.b.b();
            int a3 = aVar2.a();
            f fVar = new f();
            // Three loops of radius 1.75 centred on (10.75, 16), (16, 16) and (21.25, 16). For
            // example, (9, 16) and (12.5, 16) lie 1.75 either side of 10.75, and (12.327, 15.24)
            // is also about 1.75 from the first centre.
            fVar.k(12.327f, 15.24f);
            fVar.d(12.044f, 14.654f, 11.444f, 14.25f, 10.75f, 14.25f);
            fVar.d(9.783f, 14.25f, 9.0f, 15.033f, 9.0f, 16.0f);
            fVar.d(9.0f, 16.966f, 9.783f, 17.75f, 10.75f, 17.75f);
            fVar.d(11.444f, 17.75f, 12.044f, 17.346f, 12.327f, 16.76f);
            fVar.d(12.438f, 16.53f, 12.5f, 16.272f, 12.5f, 16.0f);
            fVar.d(12.5f, 15.728f, 12.438f, 15.47f, 12.327f, 15.24f);
            fVar.c();
            fVar.k(19.673f, 16.76f);
            fVar.d(19.956f, 17.346f, 20.556f, 17.75f, 21.25f, 17.75f);
            fVar.d(22.216f, 17.75f, 23.0f, 16.966f, 23.0f, 16.0f);
            fVar.d(23.0f, 15.033f, 22.216f, 14.25f, 21.25f, 14.25f);
            fVar.d(20.556f, 14.25f, 19.956f, 14.654f, 19.673f, 15.24f);
            fVar.d(19.562f, 15.47f, 19.5f, 15.728f, 19.5f, 16.0f);
            fVar.d(19.5f, 16.272f, 19.562f, 16.53f, 19.673f, 16.76f);
            fVar.c();
            fVar.k(17.577f, 16.76f);
            fVar.d(17.688f, 16.53f, 17.75f, 16.272f, 17.75f, 16.0f);
            fVar.d(17.75f, 15.728f, 17.688f, 15.47f, 17.577f, 15.24f);
            fVar.d(17.294f, 14.654f, 16.694f, 14.25f, 16.0f, 14.25f);
            fVar.d(15.306f, 14.25f, 14.706f, 14.654f, 14.423f, 15.24f);
            fVar.d(14.312f, 15.47f, 14.25f, 15.728f, 14.25f, 16.0f);
            fVar.d(14.25f, 16.272f, 14.312f, 16.53f, 14.423f, 16.76f);
            fVar.d(14.706f, 17.346f, 15.306f, 17.75f, 16.0f, 17.75f);
            fVar.d(16.694f, 17.75f, 17.294f, 17.346f, 17.577f, 16.76f);
            fVar.c();
            // The outer frame spans x 4 to 28 and y 6 to 26, and the following run spans x 6 to 26
            // and y 8 to 24. The band between them is 2 units wide on every side.
            fVar.k(26.709f, 7.314f);
            fVar.d(27.684f, 8.299f, 28.0f, 9.61f, 28.0f, 10.869f);
            fVar.q(21.121f);
            fVar.d(28.0f, 22.38f, 27.691f, 23.655f, 26.801f, 24.628f);
            fVar.d(25.886f, 25.629f, 24.642f, 26.0f, 23.427f, 26.0f);
            fVar.g(8.844f);
            fVar.d(7.584f, 26.0f, 6.272f, 25.68f, 5.291f, 24.688f);
            fVar.d(4.313f, 23.701f, 4.0f, 22.385f, 4.0f, 21.121f);
            fVar.q(10.869f);
            fVar.d(4.0f, 9.611f, 4.31f, 8.336f, 5.202f, 7.364f);
            fVar.d(6.12f, 6.365f, 7.364f, 6.0f, 8.572f, 6.0f);
            fVar.g(23.156f);
            fVar.d(24.421f, 6.0f, 25.731f, 6.325f, 26.709f, 7.314f);
            fVar.c();
            fVar.k(26.0f, 10.869f);
            fVar.d(26.0f, 8.966f, 25.049f, 8.0f, 23.156f, 8.0f);
            fVar.g(8.572f);
            fVar.d(6.942f, 8.0f, 6.0f, 8.956f, 6.0f, 10.869f);
            fVar.q(21.121f);
            fVar.d(6.0f, 23.044f, 6.951f, 24.0f, 8.844f, 24.0f);
            fVar.g(23.427f);
            fVar.d(25.058f, 24.0f, 26.0f, 23.034f, 26.0f, 21.121f);
            fVar.q(10.869f);
            fVar.c();
            d.a.d(aVar, fVar.f(), a3, "", o3Var, 1.0f, null, 1.0f, 0.0f, a2, b2, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
            // The chained assignment stores the result before returning, so the next call takes
            // the early return above.
            d built = pinIconCache = aVar.f();
            return built;
        }
    }
}
