/*
 * Builds the "Info" vector image on 24-unit size values from a single path and keeps it in a
 * static field, so later calls reuse the same instance. getInfoIcon returns the field when it is
 * non-null. Otherwise it builds the image, stores it, and returns the stored value.
 */
package ru.zalvovik.common.uicomponents.icons;

import androidx.compose.ui.graphics.o3;
import androidx.compose.ui.graphics.p3;
import androidx.compose.ui.graphics.q3;
import androidx.compose.ui.graphics.s1;
import androidx.compose.ui.graphics.u2;
import androidx.compose.ui.graphics.vector.d;
import androidx.compose.ui.graphics.vector.f;
import androidx.compose.ui.unit.h;

public abstract class InfoIcon {
    /**
     * Starts as null and is assigned once a build finishes. Setting it back to null makes the next
     * getInfoIcon call build a new instance.
     */
    public static d infoIconCache;
    public static final d getInfoIcon(IconSet getInfoIcon) {
        d cached = infoIconCache;
        if (cached != null) {
            return cached;
        }
        d.a builder = new d.a("Info", h.h((float) 24.0), h.h((float) 24.0),
                (float) 24.0, (float) 24.0, 0L, 0, false, 224, null);

        o3 fill = new o3(s1.d(4282366026L), null);
        int strokeCap = p3.b.a();
        int strokeJoin = q3.b.b();
        // The fill-type int here comes from u2.b.a(). The path data is closed by two c calls, the
        // first after the short run starting at (11, 9).
        int fillType = u2.b.a();
        f path = new f();
        path.k(11.0F, 9.0F);
        path.h(2.0F);
        path.i(13.0F, 7.0F);
        path.h(-2.0F);
        path.c();
        path.k(12.0F, 20.0F);
        path.e(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
        path.n(3.59F, -8.0F, 8.0F, -8.0F);
        path.n(8.0F, 3.59F, 8.0F, 8.0F);
        path.n(-3.59F, 8.0F, -8.0F, 8.0F);
        path.l(0.0F, -18.0F);
        path.d(6.477F, 2.0F, 2.0F, 6.477F, 2.0F, 12.0F);
        path.a(10.0F, 10.0F, 0.0F, true, false, 12.0F, 2.0F);
        path.l(-1.0F, 15.0F);
        path.h(2.0F);
        path.r(-6.0F);
        path.h(-2.0F);
        path.c();
        d.a.d(builder, path.f(), fillType, "", fill, 1.0F, null, 1.0F, 0.0F, strokeCap, strokeJoin, 4.0F, 0.0F, 0.0F, 0.0F, 14336, null);
        // The field is written first and then read back into result, so the returned object is the
        // cached one.
        infoIconCache = builder.f();
        d result = infoIconCache;
        return result;
    }
}
