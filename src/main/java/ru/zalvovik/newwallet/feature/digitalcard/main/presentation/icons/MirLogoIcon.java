/*
 * Produces one image, named "MirLogo", on a 68 by 32 grid from four paths, each built in its own
 * builder and added to the image in turn. createMirLogo does the building and returns aVar.f();
 * the static icon field holds that method as its factory, and getMirLogoIcon reads the value back.
 * All four paths are added with identical arguments, so they share one paint and opacity.
 */
package ru.zalvovik.newwallet.feature.digitalcard.main.presentation.icons;

import androidx.compose.ui.graphics.o3;
import androidx.compose.ui.graphics.p3;
import androidx.compose.ui.graphics.q3;
import androidx.compose.ui.graphics.s1;
import androidx.compose.ui.graphics.u2;

import kotlin.m;
import kotlin.n;
import ru.zalvovik.common.uicomponents.icons.IconSet;

public abstract class MirLogoIcon {
    // Vector is built once, on first access
    public static final m icon = n.b(MirLogoIcon::createMirLogo);

    public static final androidx.compose.ui.graphics.vector.d createMirLogo() {
        // The drawn content runs from y 7 to 25, so its vertical centre is (7 + 25) / 2 = 16, half
        // of the 32-unit height. Horizontally it spans x 5 to 68, so the right edge of the last
        // shapes meets the edge of the grid.
        androidx.compose.ui.graphics.vector.d.a aVar = new androidx.compose.ui.graphics.vector.d.a("MirLogo", androidx.compose.ui.unit.h.h(68.0f), androidx.compose.ui.unit.h.h(32.0f), 68.0f, 32.0f, 0L, 0, false, 224, null);
        androidx.compose.ui.graphics.vector.f fVar = new androidx.compose.ui.graphics.vector.f();
        // First path spans x 50.024 to 67.783 and y 16.014 to 25. It is made of single-coordinate
        // q and g steps plus one d curve on the right.
        fVar.k(50.024f, 16.014f);
        fVar.q(25.0f);
        fVar.g(55.764f);
        fVar.q(20.134f);
        fVar.g(61.198f);
        fVar.d(64.216f, 20.134f, 66.791f, 18.423f, 67.783f, 16.014f);
        fVar.g(50.024f);
        fVar.c();

        androidx.compose.ui.graphics.vector.d.a.d(aVar, fVar.f(), u2.b.b(), "", new o3(s1.d(4294967295L), null), 1.0f, null, 1.0f, 0.0f, p3.b.a(), q3.b.b(), 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);

        androidx.compose.ui.graphics.vector.f fVar2 = new androidx.compose.ui.graphics.vector.f();

        // Second path spans x 30.006 to 47.956 and y 7.027 to 25. The i calls take a full point,
        // while g and q each change only one coordinate.
        fVar2.k(40.147f, 8.929f);
        fVar2.i(36.126f, 17.646f);
        fVar2.g(35.715f);
        fVar2.q(7.027f);
        fVar2.g(30.006f);
        fVar2.q(25.0f);
        fVar2.g(34.849f);
        fVar2.d(36.126f, 25.0f, 37.276f, 24.26f, 37.815f, 23.098f);
        fVar2.i(41.835f, 14.381f);
        fVar2.g(42.247f);
        fVar2.q(25.0f);
        fVar2.g(47.956f);
        fVar2.q(7.027f);
        fVar2.g(43.112f);
        fVar2.d(41.835f, 7.027f, 40.685f, 7.767f, 40.147f, 8.929f);
        fVar2.c();

        androidx.compose.ui.graphics.vector.d.a.d(aVar, fVar2.f(), u2.b.b(), "", new o3(s1.d(4294967295L), null), 1.0f, null, 1.0f, 0.0f, p3.b.a(), q3.b.b(), 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);

        androidx.compose.ui.graphics.vector.f fVar3 = new androidx.compose.ui.graphics.vector.f();

        // Third path spans x 5 to 27.846 and y 7.027 to 25, the leftmost part of the image, and it
        // uses the same mix of i, g, q and d calls.
        fVar3.k(13.843f, 9.394f);
        fVar3.i(16.217f, 17.646f);
        fVar3.g(16.629f);
        fVar3.i(19.003f, 9.394f);
        fVar3.d(19.404f, 7.999f, 20.681f, 7.027f, 22.137f, 7.027f);
        fVar3.g(27.846f);
        fVar3.q(25.0f);
        fVar3.g(22.137f);
        fVar3.q(14.381f);
        fVar3.g(21.726f);
        fVar3.i(18.465f, 25.0f);
        fVar3.g(14.381f);
        fVar3.i(11.12f, 14.381f);
        fVar3.g(10.709f);
        fVar3.q(25.0f);
        fVar3.g(5.0f);
        fVar3.q(7.027f);
        fVar3.g(10.698f);
        fVar3.d(12.155f, 7.027f, 13.432f, 7.989f, 13.833f, 9.394f);

        // Paths are added in the order fVar, fVar2, fVar3, fVar4, each straight after its own
        // coordinates are complete.
        androidx.compose.ui.graphics.vector.d.a.d(aVar, fVar3.f(), u2.b.b(), "", new o3(s1.d(4294967295L), null), 1.0f, null, 1.0f, 0.0f, p3.b.a(), q3.b.b(), 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);

        androidx.compose.ui.graphics.vector.f fVar4 = new androidx.compose.ui.graphics.vector.f();

        // Fourth path sits above the first, spanning x 49.322 to 68 and y 7 to 14.46. The two
        // share the x range from about 50 to 67.8, separated by the gap between y 14.46 and
        // 16.014.
        fVar4.k(49.333f, 7.0f);
        fVar4.d(49.354f, 7.486f, 49.428f, 7.951f, 49.533f, 8.405f);
        fVar4.d(49.554f, 8.511f, 49.586f, 8.606f, 49.607f, 8.712f);
        fVar4.d(49.618f, 8.754f, 49.628f, 8.796f, 49.639f, 8.838f);
        fVar4.d(50.662f, 12.093f, 53.701f, 14.46f, 57.289f, 14.46f);
        fVar4.g(67.895f);
        fVar4.d(67.958f, 14.1f, 68.0f, 13.72f, 68.0f, 13.34f);
        fVar4.d(68.0f, 11.491f, 67.209f, 9.832f, 65.942f, 8.68f);
        fVar4.d(64.824f, 7.634f, 63.325f, 7.0f, 61.679f, 7.0f);
        fVar4.g(49.322f);
        fVar4.g(49.333f);
        fVar4.c();

        androidx.compose.ui.graphics.vector.d.a.d(aVar, fVar4.f(), u2.b.b(), "", new o3(s1.d(4294967295L), null), 1.0f, null, 1.0f, 0.0f, p3.b.a(), q3.b.b(), 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        return aVar.f();
    }

    /**
     * Returns the cast icon.getValue() without reading iconSet, so the result does not depend on
     * which IconSet, or null, is passed.
     */
    public static final androidx.compose.ui.graphics.vector.d getMirLogoIcon(IconSet iconSet) {
        return (androidx.compose.ui.graphics.vector.d) icon.getValue();
    }
}
