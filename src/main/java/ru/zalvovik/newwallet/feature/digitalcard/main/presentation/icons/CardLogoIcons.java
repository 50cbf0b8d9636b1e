/*
 * Builds a fixed logo description from eleven paths and exposes it through a shared delegate
 * field. buildCardLogo creates one builder, aVar, and then handles each path the same way. It
 * makes a brush from the same s1.d literal, reads three int settings from p3.b, q3.b and u2.b, and
 * records a run of path calls. It then passes the result to d.a.d and finally returns aVar.f().
 * cardLogo$delegate hands n.b a lambda that calls buildCardLogo, and getCardLogo reads only that
 * delegate, so callers get the logo through the field rather than by building it themselves.
 */
package ru.zalvovik.newwallet.feature.digitalcard.main.presentation.icons;

import androidx.compose.ui.graphics.o3;
import androidx.compose.ui.graphics.p3;
import androidx.compose.ui.graphics.q3;
import androidx.compose.ui.graphics.s1;
import androidx.compose.ui.graphics.u2;
import androidx.compose.ui.graphics.vector.d;
import androidx.compose.ui.graphics.vector.f;

import kotlin.Unit;
import kotlin.m;
import kotlin.n;

import ru.zalvovik.common.uicomponents.icons.IconSet;

public abstract class CardLogoIcons {
    /**
     * n.b receives a lambda whose sole work is calling buildCardLogo; getCardLogo reads this field
     * through getValue and is the only reader in the shown code.
     */
    public static final m cardLogo$delegate = n.b(() -> buildCardLogo());

    /**
     * All eleven d.a.d calls pass the same constants ("", 1.0f, null, 1.0f, 0.0f, 4.0f, three
     * zeros, 14336, null), so only the path, the brush and the three int settings differ between
     * them.
     */
    public static final d buildCardLogo() {
        // 113 and 40 are passed twice, once through androidx.compose.ui.unit.h.h and once as plain
        // floats. In the path calls below, every g value and first value of a pair stays within 0
        // to 113, and every q value and second value of a pair stays within 0 to 40.
        d.a aVar = new d.a("CardLqogo", androidx.compose.ui.unit.h.h(113.0f), androidx.compose.ui.unit.h.h(40.0f), 113.0f, 40.0f, 0L, 0, false, 224, null);
        // Each path gets a new o3 built from the same literal 4294967295L rather than one shared
        // brush.
        o3 brush = new o3(s1.d(4294967295L), null);
        // The three companion objects are fetched once and reused by every later block: fillType
        // always comes from aVar2.a() and strokeCap from aVar3.b().
        p3.a aVar2 = p3.b;
        int fillType = aVar2.a();
        q3.a aVar3 = q3.b;
        int strokeCap = aVar3.b();
        u2.a aVar4 = u2.b;
        // Only paths one, eight, nine and eleven take aVar4.a(); the other seven take aVar4.b().
        int strokeJoin = aVar4.a();
        f path = new f();
        // The first path has three groups, each starting with k and ending with c. Here the four d
        // calls end at 40,20 then 20,40 then 0,20 then 20,0, and the last pair repeats the k pair.
        path.k(20.0f, 0.0f);
        path.d(31.04f, 0.0f, 40.0f, 8.95f, 40.0f, 20.0f);
        path.d(40.0f, 31.05f, 31.04f, 40.0f, 20.0f, 40.0f);
        path.d(8.95f, 40.0f, 0.0f, 31.05f, 0.0f, 20.0f);
        path.d(0.0f, 8.95f, 8.95f, 0.0f, 20.0f, 0.0f);
        path.c();
        // The second group alternates g and i from 3.75,28.75, and its final i repeats that pair.
        path.k(3.75f, 28.75f);
        path.g(26.47f);
        path.i(32.19f, 18.75f);
        path.g(9.47f);
        path.i(3.75f, 28.75f);
        path.c();
        // The third group ends on g(13.82), the first value of its k pair; 11.25 was last given by
        // i(36.25, 11.25).
        path.k(13.82f, 11.25f);
        path.i(11.71f, 15.0f);
        path.g(34.14f);
        path.i(36.25f, 11.25f);
        path.g(13.82f);
        path.c();
        Unit k0Var = Unit.INSTANCE;
        // The value named strokeJoin goes second, right after path.f(), while fillType and
        // strokeCap sit near the end; every later call repeats this argument order.
        d.a.d(aVar, path.f(), strokeJoin, "", brush, 1.0f, null, 1.0f, 0.0f, fillType, strokeCap, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        o3 brush2 = new o3(s1.d(4294967295L), null);
        int fillType2 = aVar2.a();
        int strokeCap2 = aVar3.b();
        int strokeJoin2 = aVar4.b();
        // The second path uses only g and q after k; its last g and q, 52.42 and 33.2, repeat the
        // k pair.
        f path2 = new f();
        path2.k(52.42f, 33.2f);
        path2.g(57.4f);
        path2.q(23.04f);
        path2.g(60.37f);
        path2.q(33.2f);
        path2.g(61.8f);
        path2.q(38.27f);
        path2.g(58.96f);
        path2.q(35.73f);
        path2.g(49.44f);
        path2.q(23.04f);
        path2.g(52.42f);
        path2.q(33.2f);
        path2.c();
        d.a.d(aVar, path2.f(), strokeJoin2, "", brush2, 1.0f, null, 1.0f, 0.0f, fillType2, strokeCap2, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        o3 brush3 = new o3(s1.d(4294967295L), null);
        int fillType3 = aVar2.a();
        int strokeCap3 = aVar3.b();
        int strokeJoin3 = aVar4.b();
        f path3 = new f();
        // The third path mixes d and g, starts and ends at 107.31,22.77, and holds the largest
        // literal, 113.0, in its first d call and in a g call.
        path3.k(107.31f, 22.77f);
        path3.d(110.19f, 22.77f, 112.36f, 24.42f, 113.0f, 27.47f);
        path3.g(109.94f);
        path3.d(109.5f, 26.05f, 108.54f, 25.31f, 107.31f, 25.31f);
        path3.d(105.63f, 25.31f, 104.41f, 26.72f, 104.41f, 29.37f);
        path3.d(104.41f, 32.02f, 105.63f, 33.47f, 107.31f, 33.47f);
        path3.d(108.54f, 33.47f, 109.5f, 32.71f, 109.94f, 31.27f);
        path3.g(113.0f);
        path3.d(112.36f, 34.34f, 110.19f, 36.0f, 107.31f, 36.0f);
        path3.d(103.87f, 36.0f, 101.42f, 33.67f, 101.42f, 29.39f);
        path3.d(101.42f, 25.11f, 103.87f, 22.77f, 107.31f, 22.77f);
        path3.c();
        d.a.d(aVar, path3.f(), strokeJoin3, "", brush3, 1.0f, null, 1.0f, 0.0f, fillType3, strokeCap3, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        o3 brush4 = new o3(s1.d(4294967295L), null);
        int fillType4 = aVar2.a();
        int strokeCap4 = aVar3.b();
        int strokeJoin4 = aVar4.b();
        f path4 = new f();
        // The fourth path ends with i(68.35, 28.46), the same pair as its k call.
        path4.k(68.35f, 28.46f);
        path4.i(70.51f, 23.04f);
        path4.g(73.8f);
        path4.i(70.3f, 31.16f);
        path4.d(68.82f, 34.63f, 67.52f, 35.73f, 64.23f, 35.73f);
        path4.g(63.67f);
        path4.q(33.2f);
        path4.g(64.05f);
        path4.d(65.96f, 33.2f, 66.37f, 32.69f, 66.92f, 31.47f);
        path4.i(62.04f, 23.04f);
        path4.g(65.48f);
        path4.i(68.35f, 28.46f);
        path4.c();
        d.a.d(aVar, path4.f(), strokeJoin4, "", brush4, 1.0f, null, 1.0f, 0.0f, fillType4, strokeCap4, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        o3 brush5 = new o3(s1.d(4294967295L), null);
        int fillType5 = aVar2.a();
        int strokeCap5 = aVar3.b();
        int strokeJoin5 = aVar4.b();
        f path5 = new f();
        // The fifth path alternates g and q from 86.1,35.73 back to that same pair.
        path5.k(86.1f, 35.73f);
        path5.g(83.13f);
        path5.q(25.58f);
        path5.g(78.14f);
        path5.q(35.73f);
        path5.g(75.17f);
        path5.q(23.04f);
        path5.g(86.1f);
        path5.q(35.73f);
        path5.c();
        d.a.d(aVar, path5.f(), strokeJoin5, "", brush5, 1.0f, null, 1.0f, 0.0f, fillType5, strokeCap5, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        o3 brush6 = new o3(s1.d(4294967295L), null);
        int fillType6 = aVar2.a();
        int strokeCap6 = aVar3.b();
        int strokeJoin6 = aVar4.b();
        f path6 = new f();
        // The sixth path mixes i, g and q and returns to 91.59,31.2 by a g then a q.
        path6.k(91.59f, 31.2f);
        path6.i(96.31f, 23.04f);
        path6.g(99.64f);
        path6.q(35.73f);
        path6.g(96.67f);
        path6.q(27.58f);
        path6.i(91.96f, 35.73f);
        path6.g(88.62f);
        path6.q(23.04f);
        path6.g(91.59f);
        path6.q(31.2f);
        path6.c();
        d.a.d(aVar, path6.f(), strokeJoin6, "", brush6, 1.0f, null, 1.0f, 0.0f, fillType6, strokeCap6, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        o3 brush7 = new o3(s1.d(4294967295L), null);
        int fillType7 = aVar2.a();
        int strokeCap7 = aVar3.b();
        int strokeJoin7 = aVar4.b();
        f path7 = new f();
        // The seventh path reuses 52.42 and 49.44 from the second path, with i calls in place of
        // some of its q steps.
        path7.k(52.42f, 8.85f);
        path7.g(54.43f);
        path7.i(57.36f, 3.78f);
        path7.g(60.57f);
        path7.i(56.91f, 10.12f);
        path7.i(60.57f, 16.46f);
        path7.g(57.36f);
        path7.i(54.43f, 11.39f);
        path7.g(52.42f);
        path7.q(16.46f);
        path7.g(49.44f);
        path7.q(3.78f);
        path7.g(52.42f);
        path7.q(8.85f);
        path7.c();
        d.a.d(aVar, path7.f(), strokeJoin7, "", brush7, 1.0f, null, 1.0f, 0.0f, fillType7, strokeCap7, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        o3 brush8 = new o3(s1.d(4294967295L), null);
        int fillType8 = aVar2.a();
        int strokeCap8 = aVar3.b();
        int strokeJoin8 = aVar4.a();
        // The eighth path has two groups, and the eleventh repeats both with each first value
        // raised by about 35.7 and each second value unchanged. For example, 74.44 becomes 110.15
        // and 66.22 becomes 101.92, so the two match in shape only while that offset holds for
        // every value.
        f path8 = new f();
        path8.k(74.44f, 16.46f);
        path8.g(71.38f);
        path8.i(70.54f, 14.11f);
        path8.g(65.42f);
        path8.i(64.57f, 16.46f);
        path8.g(61.5f);
        path8.i(66.06f, 3.78f);
        path8.g(69.9f);
        path8.i(74.44f, 16.46f);
        path8.c();
        // The second group starts at 66.22,11.75 and ends with i(66.22, 11.75).
        path8.k(66.22f, 11.75f);
        path8.g(69.74f);
        path8.i(68.01f, 6.13f);
        path8.g(67.94f);
        path8.i(66.22f, 11.75f);
        path8.c();
        d.a.d(aVar, path8.f(), strokeJoin8, "", brush8, 1.0f, null, 1.0f, 0.0f, fillType8, strokeCap8, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        o3 brush9 = new o3(s1.d(4294967295L), null);
        int fillType9 = aVar2.a();
        int strokeCap9 = aVar3.b();
        int strokeJoin9 = aVar4.a();
        f path9 = new f();
        // The ninth path has two groups; the first ends with q(3.78) then g(81.58), together
        // matching its k pair.
        path9.k(81.58f, 3.78f);
        path9.d(84.36f, 3.78f, 86.26f, 5.63f, 86.26f, 8.04f);
        path9.d(86.26f, 10.45f, 84.36f, 12.3f, 81.58f, 12.3f);
        path9.g(78.8f);
        path9.q(16.46f);
        path9.g(75.82f);
        path9.q(3.78f);
        path9.g(81.58f);
        path9.c();
        // The second group runs from 78.8,9.76 and ends with g(78.8) then q(9.76).
        path9.k(78.8f, 9.76f);
        path9.g(81.42f);
        path9.d(82.42f, 9.76f, 83.29f, 9.1f, 83.29f, 8.04f);
        path9.d(83.29f, 6.97f, 82.42f, 6.31f, 81.42f, 6.31f);
        path9.g(78.8f);
        path9.q(9.76f);
        path9.c();
        d.a.d(aVar, path9.f(), strokeJoin9, "", brush9, 1.0f, null, 1.0f, 0.0f, fillType9, strokeCap9, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        o3 brush10 = new o3(s1.d(4294967295L), null);
        int fillType10 = aVar2.a();
        int strokeCap10 = aVar3.b();
        int strokeJoin10 = aVar4.b();
        f path10 = new f();
        // The tenth path uses only g and q after k and ends back at 97.92,6.31.
        path10.k(97.92f, 6.31f);
        path10.g(94.15f);
        path10.q(16.46f);
        path10.g(91.18f);
        path10.q(6.31f);
        path10.g(87.41f);
        path10.q(3.78f);
        path10.g(97.92f);
        path10.q(6.31f);
        path10.c();
        d.a.d(aVar, path10.f(), strokeJoin10, "", brush10, 1.0f, null, 1.0f, 0.0f, fillType10, strokeCap10, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        o3 brush11 = new o3(s1.d(4294967295L), null);
        int fillType11 = aVar2.a();
        int strokeCap11 = aVar3.b();
        int strokeJoin11 = aVar4.a();
        // The eleventh path is the offset copy of the eighth described above and uses aVar4.a()
        // like it.
        f path11 = new f();
        path11.k(110.15f, 16.46f);
        path11.g(107.09f);
        path11.i(106.23f, 14.11f);
        path11.g(101.13f);
        path11.i(100.27f, 16.46f);
        path11.g(97.21f);
        path11.i(101.76f, 3.78f);
        path11.g(105.6f);
        path11.i(110.15f, 16.46f);
        path11.c();
        path11.k(101.92f, 11.75f);
        path11.g(105.44f);
        path11.i(103.72f, 6.13f);
        path11.g(103.64f);
        path11.i(101.92f, 11.75f);
        path11.c();
        d.a.d(aVar, path11.f(), strokeJoin11, "", brush11, 1.0f, null, 1.0f, 0.0f, fillType11, strokeCap11, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        // Returned after all eleven d.a.d calls on aVar, made in the order the paths are built
        // above.
        return aVar.f();
    }

    public static final d getCardLogo(IconSet iconSet) {
        // The cast to d holds only while the delegate yields buildCardLogo's result, whose
        // declared type is d; any other value would throw ClassCastException here.
        return (d) cardLogo$delegate.getValue();
    }
}
