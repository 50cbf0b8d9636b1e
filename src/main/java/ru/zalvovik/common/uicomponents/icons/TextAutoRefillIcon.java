/*
 * Builds the two-part Compose vector graphic named "TextAutoRefill" on a 48 by 48 grid. Unlike the
 * other icons, it does the build inside the getter and keeps the result in the public static
 * cachedIcon. The first part is one f holding two runs of calls. The second part is another f
 * holding two runs. Each part goes to d.a.d with its own fill object, which repeats the same s1.d
 * literal.
 */
package ru.zalvovik.common.uicomponents.icons;

import androidx.compose.ui.graphics.o3;
import androidx.compose.ui.graphics.p3;
import androidx.compose.ui.graphics.q3;
import androidx.compose.ui.graphics.s1;
import androidx.compose.ui.graphics.u2;
import androidx.compose.ui.graphics.vector.d;
import androidx.compose.ui.graphics.vector.f;

public abstract class TextAutoRefillIcon {

    /**
     * Stays null until the first getTextAutoRefillIcon call finishes building. After that, every
     * call returns this same instance while it remains non-null.
     */
    public static d cachedIcon;

    public static final d getTextAutoRefillIcon(IconSet iconSet) {
        // Reads the field once into a local so that the null check and the early return use the
        // same value.
        d icone = cachedIcon;
        if (icone != null) {
            return icone;
        }
        d.a pathBuilder = new d.a("TextAutoRefill", androidx.compose.ui.unit.h.h((float) 48), androidx.compose.ui.unit.h.h((float) 48), (float) 48, (float) 48, 0L, 0, false, 224, null);
        o3 empty_fill = new o3(s1.d(4282366026L), null);
        int butt_strokeCap = p3.b.a();
        int miter_strokeJoin = q3.b.b();
        // Despite its name, this value comes from u2.b.b(), the call other files store as
        // evenOdd_fillType; the second part below uses u2.b.a(). Go by the calls, not the names.
        int nonZero_fillType = u2.b.b();
        f path = new f();
        path.k(24.0f, 6.266f);
        path.b(1.0f, 1.0f, 0.0f, true, false, 0.0f, 2.0f);
        path.e(8.69f, 0.0f, 15.734f, 7.044f, 15.734f, 15.734f);
        path.b(15.68f, 15.68f, 0.0f, false, true, -4.526f, 11.045f);
        path.j(-0.708f, 0.79f);
        path.q(30.0f);
        path.b(1.0f, 1.0f, 0.0f, true, false, -2.0f, 0.0f);
        path.r(8.5f);
        path.b(1.0f, 1.0f, 0.0f, false, false, 1.1f, 0.995f);
        path.j(8.672f, -0.875f);
        path.b(1.0f, 1.0f, 0.0f, true, false, -0.201f, -1.99f);
        path.j(-6.153f, 0.62f);
        path.j(0.765f, -0.855f);
        // The x values here follow the offsets in the e calls: 41.734 is 24 + 17.734 and 8.266 is
        // 24 - 15.734.
        path.a(17.68f, 17.68f, 0.0f, false, false, 41.734f, 24.0f);
        path.e(0.0f, -9.794f, -7.94f, -17.734f, -17.734f, -17.734f);
        // The second run starts here inside the same f, so both runs share one d.a.d call.
        path.k(11.955f, 10.938f);
        path.j(-6.16f, 0.648f);
        path.b(1.0f, 1.0f, 0.0f, false, true, -0.21f, -1.989f);
        path.j(8.89f, -0.935f);
        path.b(1.0f, 1.0f, 0.0f, false, true, 1.104f, 0.995f);
        path.r(8.648f);
        path.b(1.0f, 1.0f, 0.0f, true, true, -2.0f, 0.0f);
        path.q(12.14f);
        path.e(-0.347f, 0.347f, -0.689f, 0.71f, -0.99f, 1.042f);
        path.b(40.0f, 40.0f, 0.0f, false, false, -0.9f, 1.023f);
        path.j(-0.052f, 0.062f);
        path.j(-0.009f, 0.01f);
        path.a(15.66f, 15.66f, 0.0f, false, false, 8.266f, 24.0f);
        path.e(0.0f, 8.69f, 7.044f, 15.734f, 15.734f, 15.734f);
        path.b(1.0f, 1.0f, 0.0f, false, true, 0.0f, 2.0f);
        path.e(-9.794f, 0.0f, -17.734f, -7.94f, -17.734f, -17.734f);
        path.b(17.66f, 17.66f, 0.0f, false, true, 3.817f, -10.992f);
        path.j(0.768f, 0.64f);
        path.j(-0.768f, -0.64f);
        path.j(0.006f, -0.007f);
        path.j(0.015f, -0.019f);
        path.j(0.058f, -0.068f);
        path.m(0.075f, -0.09f, 0.212f, -0.249f);
        path.b(41.0f, 41.0f, 0.0f, false, true, 1.58f, -1.727f);
        d.a.d(pathBuilder, path.f(), nonZero_fillType, "", empty_fill, 1.0f, null, 1.0f, 0.0f, butt_strokeCap, miter_strokeJoin, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        o3 empty_fill2 = new o3(s1.d(4282366026L), null);
        int butt_strokeCap2 = p3.b.a();
        int miter_strokeJoin2 = q3.b.b();
        int evenOdd_fillType = u2.b.a();
        f path2 = new f();
        // The numbers mirror about x = 24: 20.193 + 7.614 = 27.807, which is 24 + 3.807. Likewise
        // 27.057 - 6.114 = 20.943, which is 24 - 3.057.
        path2.k(17.649f, 30.936f);
        path2.b(1.0f, 1.0f, 0.0f, false, false, 1.287f, -0.585f);
        path2.i(20.193f, 27.0f);
        path2.h(7.614f);
        path2.j(1.257f, 3.351f);
        path2.b(1.0f, 1.0f, 0.0f, false, false, 1.872f, -0.702f);
        path2.j(-5.063f, -13.503f);
        path2.e(-0.65f, -1.73f, -3.097f, -1.73f, -3.746f, 0.0f);
        path2.j(-5.063f, 13.503f);
        path2.b(1.0f, 1.0f, 0.0f, false, false, 0.585f, 1.287f);
        path2.k(24.0f, 16.848f);
        path2.i(27.057f, 25.0f);
        path2.h(-6.114f);
        path2.c();
        d.a.d(pathBuilder, path2.f(), evenOdd_fillType, "", empty_fill2, 1.0f, null, 1.0f, 0.0f, butt_strokeCap2, miter_strokeJoin2, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        // Stores the result before returning so that later calls skip the build.
        cachedIcon = pathBuilder.f();
        return cachedIcon;
    }

}
