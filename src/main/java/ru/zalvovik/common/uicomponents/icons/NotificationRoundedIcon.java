/*
 * Builds the three-part Compose vector graphic named "NotificationRounded" on a 48 by 48 grid and
 * shares it through a static holder. Each part has its own f, fill object and d.a.d call, and all
 * three are added to one builder in order. Every part repeats the same s1.d literal. Stroke values
 * here come from r.c() and r.d() rather than the p3 and q3 calls in the other files. The fill type
 * comes from u2.b.a() for the first and third parts and from r.b() for the second.
 */
package ru.zalvovik.common.uicomponents.icons;

import androidx.compose.ui.graphics.o3;
import androidx.compose.ui.graphics.s1;
import androidx.compose.ui.graphics.u2;
import androidx.compose.ui.graphics.vector.d;
import androidx.compose.ui.graphics.vector.f;

import kotlin.m;
import kotlin.o;

public abstract class NotificationRoundedIcon {

    /**
     * This is the only holder built with kotlin.n.a and o.NONE; the other files use kotlin.n.b.
     * getNotificationRoundedIcon still reads it through getValue().
     */
    public static final m lazyIcon = kotlin.n.a(o.NONE, () -> buildNotificationRoundedIcon());

    public static final d buildNotificationRoundedIcon() {
        d.a pathBuilder = new d.a("NotificationRounded", androidx.compose.ui.unit.h.h((float) 48), androidx.compose.ui.unit.h.h((float) 48), (float) 48, (float) 48, 0L, 0, false, 224, null);
        o3 empty_fill = new o3(s1.d(4281874748L), null);
        int nonZero_fillType = u2.b.a();
        int butt_strokeCap = androidx.compose.ui.graphics.vector.r.c();
        int miter_strokeJoin = androidx.compose.ui.graphics.vector.r.d();
        f path = new f();
        // The first run is symmetric about x = 24: 25 pairs with 23, 33 with 15 and 35 with 13. It
        // reaches up to y 10 at x 24 and down to y 33.
        path.k(25.0f, 13.0f);
        path.d(29.418f, 13.0f, 33.0f, 16.582f, 33.0f, 21.0f);
        path.q(25.535f);
        path.d(34.196f, 26.227f, 35.0f, 27.519f, 35.0f, 29.0f);
        path.q(31.0f);
        path.d(35.0f, 32.105f, 34.105f, 33.0f, 33.0f, 33.0f);
        path.g(15.0f);
        path.d(13.895f, 33.0f, 13.0f, 32.105f, 13.0f, 31.0f);
        path.q(29.0f);
        path.d(13.0f, 27.519f, 13.804f, 26.227f, 15.0f, 25.535f);
        path.q(21.0f);
        path.d(15.0f, 16.582f, 18.582f, 13.0f, 23.0f, 13.0f);
        path.q(11.0f);
        path.d(23.0f, 10.448f, 23.448f, 10.0f, 24.0f, 10.0f);
        path.d(24.552f, 10.0f, 25.0f, 10.448f, 25.0f, 11.0f);
        path.q(13.0f);
        path.c();
        // The second closed run spans x 15 to 33 and y 27 to 31. It shares the first run's f and
        // fill type.
        path.k(15.0f, 29.0f);
        path.d(15.0f, 27.895f, 15.895f, 27.0f, 17.0f, 27.0f);
        path.g(31.0f);
        path.d(32.105f, 27.0f, 33.0f, 27.895f, 33.0f, 29.0f);
        path.q(31.0f);
        path.g(15.0f);
        path.q(29.0f);
        path.c();
        // The third closed run spans x 17 to 31 and y 15 to 25, with offsets 3.314 and 2.686
        // around its upper corners.
        path.k(31.0f, 21.0f);
        path.q(25.0f);
        path.g(17.0f);
        path.q(21.0f);
        path.d(17.0f, 17.686f, 19.686f, 15.0f, 23.0f, 15.0f);
        path.g(25.0f);
        path.d(28.314f, 15.0f, 31.0f, 17.686f, 31.0f, 21.0f);
        path.c();
        d.a.d(pathBuilder, path.f(), nonZero_fillType, "", empty_fill, 1.0f, null, 1.0f, 0.0f, butt_strokeCap, miter_strokeJoin, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        // The second part spans x 22 to 26 and y 35 to 37, centred on x = 24 like the first part.
        o3 empty_fill2 = new o3(s1.d(4281874748L), null);
        int butt_strokeCap2 = androidx.compose.ui.graphics.vector.r.c();
        int miter_strokeJoin2 = androidx.compose.ui.graphics.vector.r.d();
        int evenOdd_fillType = androidx.compose.ui.graphics.vector.r.b();
        f path2 = new f();
        path2.k(22.0f, 36.0f);
        path2.d(22.0f, 35.448f, 22.448f, 35.0f, 23.0f, 35.0f);
        path2.g(25.0f);
        path2.d(25.552f, 35.0f, 26.0f, 35.448f, 26.0f, 36.0f);
        path2.d(26.0f, 36.552f, 25.552f, 37.0f, 25.0f, 37.0f);
        path2.g(23.0f);
        path2.d(22.448f, 37.0f, 22.0f, 36.552f, 22.0f, 36.0f);
        path2.c();
        d.a.d(pathBuilder, path2.f(), evenOdd_fillType, "", empty_fill2, 1.0f, null, 1.0f, 0.0f, butt_strokeCap2, miter_strokeJoin2, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        // The third part holds two closed runs around (24, 24). The outer one reaches 2 and 46 on
        // each axis, 22 from the centre, and the inner one reaches 4 and 44. Some endpoints sit
        // slightly off 24, such as 23.978 and 23.965.
        o3 empty_fill3 = new o3(s1.d(4281874748L), null);
        int nonZero_fillType2 = u2.b.a();
        int butt_strokeCap3 = androidx.compose.ui.graphics.vector.r.c();
        int miter_strokeJoin3 = androidx.compose.ui.graphics.vector.r.d();
        f path3 = new f();
        path3.k(46.0f, 24.0f);
        path3.d(46.0f, 36.035f, 36.035f, 46.0f, 24.0f, 46.0f);
        path3.d(11.986f, 46.0f, 2.0f, 36.035f, 2.0f, 24.0f);
        path3.d(2.0f, 11.986f, 11.965f, 2.0f, 23.978f, 2.0f);
        path3.d(36.014f, 2.0f, 46.0f, 11.986f, 46.0f, 24.0f);
        path3.c();
        path3.k(4.0f, 24.0f);
        path3.d(4.0f, 35.106f, 12.876f, 44.0f, 23.988f, 44.0f);
        path3.d(35.101f, 44.0f, 44.023f, 35.106f, 44.0f, 24.0f);
        path3.d(43.976f, 12.918f, 35.077f, 4.0f, 23.965f, 4.0f);
        path3.d(12.852f, 4.0f, 4.0f, 12.918f, 4.0f, 24.0f);
        path3.c();
        d.a.d(pathBuilder, path3.f(), nonZero_fillType2, "", empty_fill3, 1.0f, null, 1.0f, 0.0f, butt_strokeCap3, miter_strokeJoin3, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        return pathBuilder.f();
    }

    public static final d getNotificationRoundedIcon(IconSet iconSet) {
        return (d) lazyIcon.getValue();
    }

}
