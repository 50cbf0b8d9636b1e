/*
 * Builds the single-part Compose vector graphic named "SelectedCheck" on a 20 by 20 grid. One
 * closed run in one f goes to d.a.d with the u2.b.a() fill type. The holder's value is returned by
 * getSelectedCheckIcon after a cast to d.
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

public abstract class SelectedCheckIcon {

    /**
     * Wraps the lambda that calls buildSelectedCheckIcon; getSelectedCheckIcon reads it through
     * getValue().
     */
    public static final m lazyIcon = kotlin.n.b(() -> buildSelectedCheckIcon());

    public static final d buildSelectedCheckIcon() {
        d.a pathBuilder = new d.a("SelectedCheck", androidx.compose.ui.unit.h.h((float) 20), androidx.compose.ui.unit.h.h((float) 20), (float) 20, (float) 20, 0L, 0, false, 224, null);
        o3 empty_fill = new o3(s1.d(4278190080L), null);
        int butt_strokeCap = p3.b.a();
        int miter_strokeJoin = q3.b.b();
        int nonZero_fillType = u2.b.a();
        f path = new f();
        // The two straight stretches meet at (8, 12.586). The long one runs to (15.293, 5.293), a
        // step of 7.293 in each axis. The short one comes from (4.707, 9.293), a step of 3.293 in
        // each axis.
        path.k(16.707f, 5.293f);
        path.d(17.098f, 5.683f, 17.098f, 6.317f, 16.707f, 6.707f);
        path.i(8.707f, 14.707f);
        path.d(8.317f, 15.098f, 7.683f, 15.098f, 7.293f, 14.707f);
        path.i(3.293f, 10.707f);
        path.d(2.902f, 10.317f, 2.902f, 9.683f, 3.293f, 9.293f);
        path.d(3.683f, 8.902f, 4.317f, 8.902f, 4.707f, 9.293f);
        path.i(8.0f, 12.586f);
        path.i(15.293f, 5.293f);
        path.d(15.683f, 4.902f, 16.317f, 4.902f, 16.707f, 5.293f);
        path.c();
        d.a.d(pathBuilder, path.f(), nonZero_fillType, "", empty_fill, 1.0f, null, 1.0f, 0.0f, butt_strokeCap, miter_strokeJoin, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        return pathBuilder.f();
    }

    public static final d getSelectedCheckIcon(IconSet iconSet) {
        return (d) lazyIcon.getValue();
    }

}
