/*
 * Builds the "SbpWithText" vector image from eleven filled paths on a 44-by-24 set of size values
 * and caches it behind a Kotlin Lazy. createSbpWithTextIcon repeats one pattern per path: make an
 * o3 fill from a color literal, take cap, join and fill-type ints from companion accessors, feed
 * coordinates to a new f, and pass the built path with those values to d.a.d. The first eight
 * paths stay at x 20.267 or less, and the last three lie between x 23.222 and 44, giving a left
 * group and a right group. getSbpWithTextIcon returns the shared lazily built instance.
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

import kotlin.Lazy;

public abstract class SbpWithTextIcon {
    /**
     * A single-initializer kotlin.LazyKt.lazy runs in synchronized mode, so concurrent first reads
     * build once and all callers share the result. A throwing initializer leaves it unset for a
     * retry.
     */
    public static final Lazy sbpWithTextIconLazy = kotlin.LazyKt.lazy(() -> {
        return createSbpWithTextIcon();
    });
    /**
     * Width 44 and height 24 are passed both through h.h and as raw floats. The path coordinates
     * reach exactly 44 on x (path9) and 24 on y (path1 and path6), matching the raw pair.
     */
    public static final d createSbpWithTextIcon() {
        d.a builder = new d.a("SbpWithText", h.h((float) 44.0), h.h((float) 24.0), (float) 44.0, (float) 24.0, 0L, 0, false, 224, null);
        // Each of the first eight paths has its own distinct color literal, while paths nine to
        // eleven all share one.
        o3 fill = new o3(s1.d(4278221879L), null);
        int strokeCap = p3.b.a();
        int strokeJoin = q3.b.b();
        int fillType = u2.b.b();
        // Passes through (14.6, 17.16), (11.549, 18.967), (8.718, 24) and (20.267, 17.16), then a
        // g call given 14.6, the starting x.
        f path = new f();
        path.k(14.6F, 17.16F);
        path.i(11.549F, 18.967F);
        path.i(8.718F, 24.0F);
        path.i(20.267F, 17.16F);
        path.g(14.6F);
        path.c();
        kotlin.k0 unit = kotlin.k0.a;
        d.a.d(builder, path.f(), fillType, "", fill, 1.0F, null, 1.0F, 0.0F, strokeCap, strokeJoin, 4.0F, 0.0F, 0.0F, 0.0F, 14336, null);
        o3 fill2 = new o3(s1.d(4287974295L), null);
        int strokeCap2 = p3.b.a();
        int strokeJoin2 = q3.b.b();
        int fillType2 = u2.b.b();
        // Same call pattern as the first path, with every point shifted by (-8.718, -5.16). For
        // example, (14.6, 17.16) becomes (5.882, 12) and (8.718, 24) becomes (0, 18.84).
        f path2 = new f();
        path2.k(5.882F, 12.0F);
        path2.i(2.831F, 13.807F);
        path2.i(0.0F, 18.84F);
        path2.i(11.549F, 12.0F);
        path2.g(5.882F);
        path2.c();
        d.a.d(builder, path2.f(), fillType2, "", fill2, 1.0F, null, 1.0F, 0.0F, strokeCap2, strokeJoin2, 4.0F, 0.0F, 0.0F, 0.0F, 14336, null);
        o3 fill3 = new o3(s1.d(4292483140L), null);
        int strokeCap3 = p3.b.a();
        int strokeJoin3 = q3.b.b();
        int fillType3 = u2.b.b();
        // Again the first path's pattern, shifted up by about 10.321 on y. For example, 17.16
        // becomes 6.839, and 24 becomes 13.678, where exact subtraction would give 13.679.
        f path3 = new f();
        path3.k(14.6F, 6.839F);
        path3.i(11.549F, 8.646F);
        path3.i(8.718F, 13.678F);
        path3.i(20.267F, 6.839F);
        path3.g(14.6F);
        path3.c();
        d.a.d(builder, path3.f(), fillType3, "", fill3, 1.0F, null, 1.0F, 0.0F, strokeCap3, strokeJoin3, 4.0F, 0.0F, 0.0F, 0.0F, 14336, null);
        o3 fill4 = new o3(s1.d(4294687521L), null);
        int strokeCap4 = p3.b.a();
        int strokeJoin4 = q3.b.b();
        int fillType4 = u2.b.b();
        // Its two-argument points use only x 8.718 and 11.549. The single-value q calls carry
        // 10.321, 13.679, 23.995 and 5.033, numbers that also appear as y values in the
        // neighbouring paths.
        f path4 = new f();
        path4.k(11.549F, 5.033F);
        path4.i(8.718F, 0.0F);
        path4.q(10.321F);
        path4.q(13.679F);
        path4.q(23.995F);
        path4.i(11.549F, 18.967F);
        path4.q(5.033F);
        path4.c();
        d.a.d(builder, path4.f(), fillType4, "", fill4, 1.0F, null, 1.0F, 0.0F, strokeCap4, strokeJoin4, 4.0F, 0.0F, 0.0F, 0.0F, 14336, null);
        o3 fill5 = new o3(s1.d(4293951258L), null);
        int strokeCap5 = p3.b.a();
        int strokeJoin5 = q3.b.b();
        int fillType5 = u2.b.b();
        // Opens with k and ends with an i call at the same point (8.718, 0), and reuses (11.549,
        // 5.033) from the previous path and (14.6, 6.839) from the third.
        f path5 = new f();
        path5.k(8.718F, 0.0F);
        path5.i(11.549F, 5.033F);
        path5.i(14.6F, 6.839F);
        path5.g(20.267F);
        path5.i(8.718F, 0.0F);
        path5.c();
        d.a.d(builder, path5.f(), fillType5, "", fill5, 1.0F, null, 1.0F, 0.0F, strokeCap5, strokeJoin5, 4.0F, 0.0F, 0.0F, 0.0F, 14336, null);
        o3 fill6 = new o3(s1.d(4284855086L), null);
        int strokeCap6 = p3.b.a();
        int strokeJoin6 = q3.b.b();
        int fillType6 = u2.b.b();
        // Starts and ends at (8.718, 10.321), the point where the sixth and eighth paths begin.
        f path6 = new f();
        path6.k(8.718F, 10.321F);
        path6.q(24.0F);
        path6.i(11.549F, 18.968F);
        path6.q(15.354F);
        path6.i(8.718F, 10.321F);
        path6.c();
        d.a.d(builder, path6.f(), fillType6, "", fill6, 1.0F, null, 1.0F, 0.0F, strokeCap6, strokeJoin6, 4.0F, 0.0F, 0.0F, 0.0F, 14336, null);
        o3 fill7 = new o3(s1.d(4284241826L), null);
        int strokeCap7 = p3.b.a();
        int strokeJoin7 = q3.b.b();
        int fillType7 = u2.b.b();
        // Starts and ends at (0, 5.16) and stays on the leftmost edge region, between x 0 and
        // 2.831.
        f path7 = new f();
        path7.k(0.0F, 5.16F);
        path7.q(18.839F);
        path7.i(2.831F, 13.806F);
        path7.q(10.193F);
        path7.i(0.0F, 5.16F);
        path7.c();
        d.a.d(builder, path7.f(), fillType7, "", fill7, 1.0F, null, 1.0F, 0.0F, strokeCap7, strokeJoin7, 4.0F, 0.0F, 0.0F, 0.0F, 14336, null);
        o3 fill8 = new o3(s1.d(4278228436L), null);
        int strokeCap8 = p3.b.a();
        int strokeJoin8 = q3.b.b();
        int fillType8 = u2.b.b();
        // Starts and ends at (8.718, 10.321). It reuses (0, 5.16) and (2.831, 10.193) from the
        // seventh path, and (14.6, 17.16) and the g value 20.267 from the first.
        f path8 = new f();
        path8.k(8.718F, 10.321F);
        path8.q(10.325F);
        path8.i(0.0F, 5.16F);
        path8.i(2.831F, 10.193F);
        path8.i(14.6F, 17.16F);
        path8.g(20.267F);
        path8.i(8.718F, 10.321F);
        path8.c();
        d.a.d(builder, path8.f(), fillType8, "", fill8, 1.0F, null, 1.0F, 0.0F, strokeCap8, strokeJoin8, 4.0F, 0.0F, 0.0F, 0.0F, 14336, null);
        o3 fill9 = new o3(s1.d(4279109431L), null);
        int strokeCap9 = p3.b.a();
        int strokeJoin9 = q3.b.b();
        int fillType9 = u2.b.b();
        // After the start point it uses only single-value calls, alternating q and g, and its last
        // g returns to 44, the starting first coordinate, before c.
        f path9 = new f();
        path9.k(44.0F, 8.937F);
        path9.q(15.094F);
        path9.g(41.89F);
        path9.q(10.766F);
        path9.g(39.862F);
        path9.q(15.094F);
        path9.g(37.753F);
        path9.q(8.937F);
        path9.g(44.0F);
        path9.c();
        d.a.d(builder, path9.f(), fillType9, "", fill9, 1.0F, null, 1.0F, 0.0F, strokeCap9, strokeJoin9, 4.0F, 0.0F, 0.0F, 0.0F, 14336, null);
        o3 fill10 = new o3(s1.d(4279109431L), null);
        int strokeCap10 = p3.b.a();
        int strokeJoin10 = q3.b.b();
        int fillType10 = u2.b.b();
        f path10 = new f();
        // Two closed runs. The first spans about x 29.9 to 36.7 and y 6.8 to 15.3, and the second,
        // starting at (34.616, 12.379), lies within that range at about x 32.1 to 34.6 and y 11.0
        // to 13.7.
        path10.k(36.713F, 12.207F);
        path10.d(36.743F, 13.996F, 35.334F, 15.292F, 33.34F, 15.292F);
        path10.d(31.45F, 15.292F, 29.856F, 14.12F, 29.856F, 11.264F);
        path10.d(29.856F, 8.836F, 31.368F, 6.857F, 33.602F, 6.8F);
        path10.g(36.713F);
        path10.i(35.725F, 8.624F);
        path10.g(33.826F);
        path10.d(33.355F, 8.609F, 32.895F, 8.773F, 32.535F, 9.084F);
        path10.d(32.174F, 9.396F, 31.94F, 9.833F, 31.875F, 10.312F);
        path10.d(32.472F, 9.786F, 33.237F, 9.505F, 34.023F, 9.523F);
        path10.d(34.727F, 9.534F, 35.399F, 9.822F, 35.902F, 10.327F);
        path10.d(36.404F, 10.833F, 36.697F, 11.517F, 36.722F, 12.238F);
        path10.i(36.713F, 12.207F);
        path10.c();
        // Inner run of the same path. Its last d call ends at (34.616, 12.379), back at its start
        // before c.
        path10.k(34.616F, 12.379F);
        path10.d(34.619F, 12.123F, 34.547F, 11.873F, 34.411F, 11.658F);
        path10.d(34.275F, 11.444F, 34.08F, 11.276F, 33.851F, 11.175F);
        path10.d(33.622F, 11.075F, 33.369F, 11.045F, 33.124F, 11.092F);
        path10.d(32.879F, 11.138F, 32.653F, 11.258F, 32.474F, 11.436F);
        path10.d(32.295F, 11.614F, 32.171F, 11.842F, 32.118F, 12.092F);
        path10.d(32.066F, 12.342F, 32.086F, 12.602F, 32.178F, 12.84F);
        path10.d(32.269F, 13.078F, 32.427F, 13.283F, 32.631F, 13.429F);
        path10.d(32.836F, 13.575F, 33.078F, 13.656F, 33.327F, 13.661F);
        path10.d(33.495F, 13.667F, 33.661F, 13.637F, 33.818F, 13.575F);
        path10.d(33.974F, 13.513F, 34.116F, 13.42F, 34.236F, 13.3F);
        path10.d(34.357F, 13.18F, 34.452F, 13.037F, 34.518F, 12.879F);
        path10.d(34.583F, 12.721F, 34.616F, 12.551F, 34.616F, 12.379F);
        path10.c();
        d.a.d(builder, path10.f(), fillType10, "", fill10, 1.0F, null, 1.0F, 0.0F, strokeCap10, strokeJoin10, 4.0F, 0.0F, 0.0F, 0.0F, 14336, null);
        o3 fill11 = new o3(s1.d(4279109431L), null);
        int strokeCap11 = p3.b.a();
        int strokeJoin11 = q3.b.b();
        int fillType11 = u2.b.b();
        f path11 = new f();
        // Starts and ends at (28.232, 12.987) and spans about x 23.2 to 29.0 and y 8.7 to 15.3,
        // the leftmost of the three right-hand paths.
        path11.k(28.232F, 12.987F);
        path11.d(27.735F, 13.299F, 27.164F, 13.462F, 26.582F, 13.459F);
        path11.d(26.217F, 13.438F, 25.875F, 13.275F, 25.624F, 13.003F);
        path11.d(25.373F, 12.732F, 25.233F, 12.372F, 25.233F, 11.998F);
        path11.d(25.233F, 11.624F, 25.373F, 11.264F, 25.624F, 10.992F);
        path11.d(25.875F, 10.72F, 26.217F, 10.557F, 26.582F, 10.537F);
        path11.d(27.163F, 10.53F, 27.735F, 10.692F, 28.232F, 11.004F);
        path11.i(29.018F, 9.554F);
        path11.d(28.355F, 9.027F, 27.537F, 8.745F, 26.698F, 8.756F);
        path11.d(24.64F, 8.756F, 23.222F, 10.471F, 23.222F, 11.995F);
        path11.d(23.222F, 13.785F, 24.799F, 15.261F, 26.685F, 15.27F);
        path11.d(27.532F, 15.282F, 28.358F, 14.997F, 29.026F, 14.463F);
        path11.i(28.232F, 12.987F);
        path11.c();
        d.a.d(builder, path11.f(), fillType11, "", fill11, 1.0F, null, 1.0F, 0.0F, strokeCap11, strokeJoin11, 4.0F, 0.0F, 0.0F, 0.0F, 14336, null);
        // Called only after all eleven paths have been handed to the builder in source order.
        return builder.f();
    }
    /**
     * Reads the shared Lazy. The cast is needed because the field is a raw Lazy without a type
     * argument.
     */
    public static final d getSbpWithTextIcon(IconSet getSbpWithTextIcon) {
        return (d) sbpWithTextIconLazy.getValue();
    }
}
