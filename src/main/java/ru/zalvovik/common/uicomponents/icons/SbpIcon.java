/*
 * Builds the 32 by 32 vector image named Sbp from eight filled path blocks, each with a different
 * fill literal. buildSbp makes a d.a builder, and each block creates an f path builder, feeds it
 * coordinates, calls c() and passes pathBuilder1.f() to d.a.d; the blocks differ only in geometry
 * and fill. getSbp builds nothing itself: it reads the value held in the static sbpLazy field,
 * which was created from a reference to buildSbp, and casts it to d.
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

public abstract class SbpIcon {

    // Icon is built lazily on first access
    public static final m sbpLazy = kotlin.n.b(SbpIcon::buildSbp);

    /**
     * Reads sbpLazy rather than calling buildSbp directly; the cast is needed because the field is
     * typed as m, and the code treats its getValue() result as d.
     */
    public static final d getSbp(IconSet iconSet) {
        return (d) sbpLazy.getValue();
    }

    /**
     * Public, so it can also be called directly; that path bypasses sbpLazy entirely.
     */
    public static final d buildSbp() {
        // Same argument layout as in FingerprintIcon; every coordinate below stays between 6 and
        // 26 on both axes, inside the 32 by 32 span given here.
        d.a builder = new d.a(
                "Sbp",
                androidx.compose.ui.unit.h.h(32f),
                androidx.compose.ui.unit.h.h(32f),
                32f,
                32f,
                0L,
                0,
                false,
                224,
                null
        );

        {
            // Each block uses its own fill literal; cap, join, fill type and the remaining d.a.d
            // arguments match in all eight blocks.
            o3 fill = new o3(s1.d(0xFF984995L), null);
            int strokeLineCap = p3.b.a();
            int strokeLineJoin = q3.b.b();
            int pathFillType = u2.b.b();
            f pathBuilder1 = new f();
            // First block: four points, (12.646, 15.998), (10.236, 17.506), (8, 21.698) and
            // (17.118, 15.998), with the start and the last listed point sharing y 15.998.
            pathBuilder1.k(12.646f, 15.998f);
            pathBuilder1.i(10.236f, 17.506f);
            pathBuilder1.i(8.0f, 21.698f);
            pathBuilder1.i(17.118f, 15.998f);
            pathBuilder1.g(12.646f);
            pathBuilder1.c();

            d.a.d(builder, pathBuilder1.f(), pathFillType, "", fill, 1.0f, null, 1.0f, 0.0f, strokeLineCap, strokeLineJoin, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        }

        {
            o3 fill = new o3(s1.d(0xFFD90751L), null);
            int strokeLineCap = p3.b.a();
            int strokeLineJoin = q3.b.b();
            int pathFillType = u2.b.b();
            f pathBuilder1 = new f();
            // Second block repeats the first block's layout shifted: each point moves by +6.882 in
            // x and about -4.298 in y, e.g. 12.646 + 6.882 = 19.528 and 15.998 - 4.298 = 11.7.
            pathBuilder1.k(19.528f, 11.7f);
            pathBuilder1.i(17.118f, 13.207f);
            pathBuilder1.i(14.882f, 17.399f);
            pathBuilder1.i(24.0f, 11.7f);
            pathBuilder1.g(19.528f);
            pathBuilder1.c();

            d.a.d(builder, pathBuilder1.f(), pathFillType, "", fill, 1.0f, null, 1.0f, 0.0f, strokeLineCap, strokeLineJoin, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        }

        {
            o3 fill = new o3(s1.d(0xFFFAB718L), null);
            int strokeLineCap = p3.b.a();
            int strokeLineJoin = q3.b.b();
            int pathFillType = u2.b.b();
            f pathBuilder1 = new f();
            // Third block starts at (17.118, 10.195) and reaches (14.882, 6.0), sharing both
            // points with the fourth block; it also shares (17.118, 21.805) with the fifth and
            // sixth blocks.
            pathBuilder1.k(17.118f, 10.195f);
            pathBuilder1.i(14.882f, 6.0f);
            pathBuilder1.q(14.598f);
            pathBuilder1.q(17.399f);
            pathBuilder1.q(26.0f);
            pathBuilder1.i(17.118f, 21.805f);
            pathBuilder1.q(10.195f);
            pathBuilder1.c();

            d.a.d(builder, pathBuilder1.f(), pathFillType, "", fill, 1.0f, null, 1.0f, 0.0f, strokeLineCap, strokeLineJoin, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        }

        {
            o3 fill = new o3(s1.d(0xFFED6F26L), null);
            int strokeLineCap = p3.b.a();
            int strokeLineJoin = q3.b.b();
            int pathFillType = u2.b.b();
            f pathBuilder1 = new f();
            pathBuilder1.k(14.882f, 6.0f);
            pathBuilder1.i(17.118f, 10.195f);
            pathBuilder1.i(19.528f, 11.699f);
            pathBuilder1.g(24.0f);
            pathBuilder1.i(14.882f, 6.0f);
            pathBuilder1.c();

            d.a.d(builder, pathBuilder1.f(), pathFillType, "", fill, 1.0f, null, 1.0f, 0.0f, strokeLineCap, strokeLineJoin, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        }

        {
            o3 fill = new o3(s1.d(0xFF63B22FL), null);
            int strokeLineCap = p3.b.a();
            int strokeLineJoin = q3.b.b();
            int pathFillType = u2.b.b();
            f pathBuilder1 = new f();
            pathBuilder1.k(14.882f, 14.598f);
            pathBuilder1.q(26.0f);
            pathBuilder1.i(17.118f, 21.805f);
            pathBuilder1.q(18.793f);
            pathBuilder1.i(14.882f, 14.598f);
            pathBuilder1.c();

            d.a.d(builder, pathBuilder1.f(), pathFillType, "", fill, 1.0f, null, 1.0f, 0.0f, strokeLineCap, strokeLineJoin, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        }

        {
            o3 fill = new o3(s1.d(0xFF017F36L), null);
            int strokeLineCap = p3.b.a();
            int strokeLineJoin = q3.b.b();
            int pathFillType = u2.b.b();
            f pathBuilder1 = new f();
            // Same four-point layout as the first two blocks: a start, a point at x 17.118, a
            // point at x 14.882, and a point at x 24.0 on the start's y of 20.297.
            pathBuilder1.k(19.528f, 20.297f);
            pathBuilder1.i(17.118f, 21.805f);
            pathBuilder1.i(14.882f, 26.0f);
            pathBuilder1.i(24.0f, 20.297f);
            pathBuilder1.g(19.528f);
            pathBuilder1.c();

            d.a.d(builder, pathBuilder1.f(), pathFillType, "", fill, 1.0f, null, 1.0f, 0.0f, strokeLineCap, strokeLineJoin, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        }

        {
            o3 fill = new o3(s1.d(0xFF5B57A2L), null);
            int strokeLineCap = p3.b.a();
            int strokeLineJoin = q3.b.b();
            int pathFillType = u2.b.b();
            f pathBuilder1 = new f();
            // Seventh block spans x 8 to 10.236 and starts at (8, 10.299), a point the eighth
            // block also passes through.
            pathBuilder1.k(8.0f, 10.299f);
            pathBuilder1.q(21.698f);
            pathBuilder1.i(10.236f, 17.506f);
            pathBuilder1.q(14.494f);
            pathBuilder1.i(8.0f, 10.299f);
            pathBuilder1.c();

            d.a.d(builder, pathBuilder1.f(), pathFillType, "", fill, 1.0f, null, 1.0f, 0.0f, strokeLineCap, strokeLineJoin, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        }

        {
            o3 fill = new o3(s1.d(0xFF1487C9L), null);
            int strokeLineCap = p3.b.a();
            int strokeLineJoin = q3.b.b();
            int pathFillType = u2.b.b();
            f pathBuilder1 = new f();
            // Eighth block starts at the fifth block's start, (14.882, 14.598), and steps to
            // (14.885, 14.601), 0.003 away on each axis, before crossing to (8, 10.299).
            pathBuilder1.k(14.882f, 14.598f);
            pathBuilder1.i(14.885f, 14.601f);
            pathBuilder1.i(8.0f, 10.299f);
            pathBuilder1.i(10.236f, 14.494f);
            pathBuilder1.i(19.528f, 20.3f);
            pathBuilder1.g(24.0f);
            pathBuilder1.i(14.882f, 14.598f);
            pathBuilder1.c();

            d.a.d(builder, pathBuilder1.f(), pathFillType, "", fill, 1.0f, null, 1.0f, 0.0f, strokeLineCap, strokeLineJoin, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        }

        // Nothing is stored here, so each direct call returns whatever builder.f() produces for
        // this run, independent of the value held by sbpLazy.
        return builder.f();
    }
}
