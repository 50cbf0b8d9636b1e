/*
 * Reads five color values from the AppTheme found through ThemeLocals.localAppTheme() and builds
 * one drawing from them: 32 filled shapes plus one group opened with builder.a and closed with
 * builder.g(). The composer is first asked for a stored object through composer.D(). The drawing
 * is rebuilt only when any of the five composer.e calls returns true, or when the stored object is
 * identical to n.a_4.a(). The new result goes back through composer.u, and the cast result is
 * returned either way. Every shape follows the same steps: a fill from one color, cap and join
 * from r, a fresh path closed with c(), then one d.a.d call on the builder.
 */
package ru.zalvovik.features.notification.request.impl.presentation.image;

import androidx.compose.runtime.n;
import androidx.compose.runtime.x;
import androidx.compose.ui.graphics.o3;
import androidx.compose.ui.graphics.u2;
import androidx.compose.ui.graphics.vector.d;
import androidx.compose.ui.graphics.vector.f;
import androidx.compose.ui.graphics.vector.r;
import androidx.compose.ui.unit.h;

import kotlin.k0;

import unnamed.AppTheme;
import unnamed.ThemeLocals;

/**
 * Push notification illustration, built from vector paths tinted with the current theme colors
 * and remembered until those colors change.
 */
public abstract class ZalvovikPushImageKt {

    /**
     * Takes the composer and an int flags value, which is only passed on to x.U. Returns the
     * object built by builder.f() in this call or an earlier one, cast to d. The five colors are
     * read on every call, including calls that rebuild nothing, because all five values are needed
     * for the composer.e comparisons on the changed line.
     */
    public static final d rememberZalvovikPushImage(n composer, int flags) {
        // x.U and x.T are each guarded by their own x.L() call. The label passed to x.U is a fixed
        // string naming this function and its source position. Editing the label has no effect on
        // the shapes that are built.
        if (x.L()) {
            x.U(-693457022, flags, -1, "ru.zalvovik.features.notification.request.impl.presentation.image.rememberZalvovikPushImage (ZalvovikPushImage.kt:22)");
        }
        // The theme is looked up through composer.n with the key from ThemeLocals.localAppTheme()
        // and then cast to AppTheme. A result of another type throws ClassCastException here. A
        // null result passes the cast but throws NullPointerException on the first colorPrimary()
        // call.
        AppTheme appTheme = (AppTheme) composer.n(ThemeLocals.localAppTheme());
        // Colors are held as long values. Adding a sixth color takes three changes: its own read
        // here, its own composer.e term on the changed line, and its own fill object below. If the
        // composer.e term is left out, a change to that color alone never triggers a rebuild.
        long primary = appTheme.colorPrimary();
        long secondary = appTheme.colorSecondary();
        long accent = appTheme.colorAccent();
        long background = appTheme.colorBackground();
        long surface = appTheme.colorSurface();
        // The non-short-circuit | evaluates all five composer.e calls on every pass, even after
        // one of them has returned true. Replacing it with || would skip the later calls whenever
        // an earlier one is true. Any single true result makes changed true; for example, false |
        // false | true | false | false gives true.
        boolean changed = composer.e(primary) | composer.e(secondary) | composer.e(accent) | composer.e(background) | composer.e(surface);
        // rememberedValue holds whatever composer.D() hands back. The code treats an object
        // identical to n.a_4.a() as having nothing usable. Any other object is reused unchanged
        // when changed is false.
        Object rememberedValue = composer.D();
        // The test against n.a_4.a() uses ==, so it compares identity, not equals(). Either
        // condition alone forces a rebuild: a true changed rebuilds even when a stored object
        // exists, and the marker rebuilds even when every composer.e call returned false.
        if (changed || rememberedValue == n.a_4.a()) {
            // The builder receives a name string, then 236 and 178 twice, once through h.h and
            // once as floats, then fixed trailing arguments. Most coordinates below fall within
            // 0–236 in x and 0–178 in y. The first shape goes past both x limits, reaching -5.5
            // and 238.57.
            d.a builder = new d.a("ZalvovikPushImage", h.h(236), h.h(178), 236.0f, 178.0f, 0L, 0, false, 224, null);
            // path1 is the only shape filled with accent.
            o3 fill = new o3(accent, null);
            // This first shape is the only one that takes its fill-type value from u2.b.a(). Every
            // later shape, from path2 to path32, uses r.b() instead.
            int fillType = u2.b.a();
            // cap and join are read again from r.c() and r.d() for every shape, even though the
            // same two calls repeat each time. A new shape block can copy this pattern unchanged.
            int cap = r.c();
            int join = r.d();
            // A new f object is created for each shape, and no path object is shared between
            // shapes. The clip outline and path26 are also built as two separate objects.
            f path = new f();
            // path1 starts at (149.5, 14.93), and the last two arguments of its final d call
            // repeat that pair. Its points run from about -5.5 to 238.57 in x and from 9.45 to
            // 169.11 in y, the widest spread of any shape here.
            path.k(149.5f, 14.93f);
            path.d(137.24f, 9.45f, 118.89f, 10.8f, 107.69f, 12.46f);
            path.d(56.79f, 19.99f, 14.52f, 61.52f, 7.93f, 71.61f);
            path.d(-5.5f, 92.16f, -1.51f, 120.62f, 17.15f, 137.54f);
            path.d(23.5f, 143.3f, 27.35f, 145.29f, 35.71f, 148.7f);
            path.d(49.69f, 154.4f, 64.24f, 147.64f, 84.28f, 154.4f);
            path.d(104.32f, 161.17f, 115.42f, 169.11f, 138.5f, 166.49f);
            path.d(170.29f, 162.87f, 181.05f, 150.19f, 207.04f, 133.47f);
            path.d(218.43f, 126.14f, 229.18f, 117.03f, 233.88f, 105.17f);
            path.d(238.57f, 93.31f, 235.57f, 78.27f, 223.93f, 71.25f);
            path.d(219.1f, 68.35f, 213.36f, 67.04f, 207.73f, 65.81f);
            path.d(199.43f, 63.99f, 191.0f, 62.2f, 183.52f, 58.52f);
            path.d(175.78f, 54.71f, 166.64f, 47.35f, 168.16f, 38.92f);
            path.d(169.81f, 29.88f, 161.76f, 20.4f, 149.5f, 14.93f);
            // Every path in this method calls c() before f() is taken from it inside the d.a.d
            // call.
            path.c();
            k0 unit = k0.a;
            // path1 passes 0.1f in the two slots where most shapes pass 1.0f; path27 is the only
            // other exception. The trailing arguments are the same in every d.a.d call in this
            // method: 0.0f, cap, join, 4.0f, three zeros, 14336 and null.
            d.a.d(builder, path.f(), fillType, "", fill, 0.1f, null, 0.1f, 0.0f, cap, join, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
            // Paths 2 to 16 all use primary and repeat the same block shape: fill, cap, join,
            // r.b(), a new f, point calls, c(), then d.a.d. A new shape can copy one of these
            // blocks and change only the color and coordinates.
            o3 fill2 = new o3(primary, null);
            int cap2 = r.c();
            int join2 = r.d();
            int fillType2 = r.b();
            f path2 = new f();
            // The final pairs of the four d calls step around the centre (18.75, 41.25) at
            // distance 1.5. They pass through (20.25, 41.25), (18.75, 39.75) and (17.25, 41.25),
            // then back to the start (18.75, 42.75). Paths 5 to 8 repeat this four-call pattern
            // with other centres and distances.
            path2.k(18.75f, 42.75f);
            path2.d(19.58f, 42.75f, 20.25f, 42.08f, 20.25f, 41.25f);
            path2.d(20.25f, 40.42f, 19.58f, 39.75f, 18.75f, 39.75f);
            path2.d(17.92f, 39.75f, 17.25f, 40.42f, 17.25f, 41.25f);
            path2.d(17.25f, 42.08f, 17.92f, 42.75f, 18.75f, 42.75f);
            path2.c();
            d.a.d(builder, path2.f(), fillType2, "", fill2, 1.0f, null, 1.0f, 0.0f, cap2, join2, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
            o3 fill3 = new o3(primary, null);
            int cap3 = r.c();
            int join3 = r.d();
            int fillType3 = r.b();
            f path3 = new f();
            // The points given by k and i here are mirrored about x = 199. For example, 204 and
            // 194 are each 5 away, 203.13 and 194.88 are about 4.1 away, and (199, 72) sits on the
            // axis. The one-argument calls repeat values from those points: q(82.0) matches the
            // starting y and g(199.63) the starting x.
            path3.k(199.63f, 82.0f);
            path3.q(74.41f);
            path3.i(203.13f, 77.91f);
            path3.i(204.0f, 77.0f);
            path3.i(199.0f, 72.0f);
            path3.i(194.0f, 77.0f);
            path3.i(194.88f, 77.88f);
            path3.i(198.38f, 74.41f);
            path3.q(82.0f);
            path3.g(199.63f);
            path3.c();
            d.a.d(builder, path3.f(), fillType3, "", fill3, 1.0f, null, 1.0f, 0.0f, cap3, join3, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
            o3 fill4 = new o3(primary, null);
            int cap4 = r.c();
            int join4 = r.d();
            int fillType4 = r.b();
            f path4 = new f();
            // Same call sequence as path3 at a smaller size, mirrored about x = 224. It spans
            // 221–227 in x and 60–66 in y, six units each way, against ten for path3 (194–204 and
            // 72–82).
            path4.k(224.38f, 66.0f);
            path4.q(61.44f);
            path4.i(226.48f, 63.54f);
            path4.i(227.0f, 63.0f);
            path4.i(224.0f, 60.0f);
            path4.i(221.0f, 63.0f);
            path4.i(221.52f, 63.53f);
            path4.i(223.63f, 61.44f);
            path4.q(66.0f);
            path4.g(224.38f);
            path4.c();
            d.a.d(builder, path4.f(), fillType4, "", fill4, 1.0f, null, 1.0f, 0.0f, cap4, join4, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
            o3 fill5 = new o3(primary, null);
            int cap5 = r.c();
            int join5 = r.d();
            int fillType5 = r.b();
            f path5 = new f();
            // Centre (124.5, 23.5), with each listed point 2.5 away, larger than path2's 1.5.
            path5.k(124.5f, 26.0f);
            path5.d(125.88f, 26.0f, 127.0f, 24.88f, 127.0f, 23.5f);
            path5.d(127.0f, 22.12f, 125.88f, 21.0f, 124.5f, 21.0f);
            path5.d(123.12f, 21.0f, 122.0f, 22.12f, 122.0f, 23.5f);
            path5.d(122.0f, 24.88f, 123.12f, 26.0f, 124.5f, 26.0f);
            path5.c();
            d.a.d(builder, path5.f(), fillType5, "", fill5, 1.0f, null, 1.0f, 0.0f, cap5, join5, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
            o3 fill6 = new o3(primary, null);
            int cap6 = r.c();
            int join6 = r.d();
            int fillType6 = r.b();
            f path6 = new f();
            // Centre (64, 78.25) at distance 1.5, the same size as path2.
            path6.k(64.0f, 79.75f);
            path6.d(64.83f, 79.75f, 65.5f, 79.08f, 65.5f, 78.25f);
            path6.d(65.5f, 77.42f, 64.83f, 76.75f, 64.0f, 76.75f);
            path6.d(63.17f, 76.75f, 62.5f, 77.42f, 62.5f, 78.25f);
            path6.d(62.5f, 79.08f, 63.17f, 79.75f, 64.0f, 79.75f);
            path6.c();
            d.a.d(builder, path6.f(), fillType6, "", fill6, 1.0f, null, 1.0f, 0.0f, cap6, join6, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
            o3 fill7 = new o3(primary, null);
            int cap7 = r.c();
            int join7 = r.d();
            int fillType7 = r.b();
            f path7 = new f();
            // Centre (177.25, 145.25) at distance 1.0. path8 below uses the same distance around
            // (33.75, 71.5).
            path7.k(177.25f, 146.25f);
            path7.d(177.8f, 146.25f, 178.25f, 145.8f, 178.25f, 145.25f);
            path7.d(178.25f, 144.7f, 177.8f, 144.25f, 177.25f, 144.25f);
            path7.d(176.7f, 144.25f, 176.25f, 144.7f, 176.25f, 145.25f);
            path7.d(176.25f, 145.8f, 176.7f, 146.25f, 177.25f, 146.25f);
            path7.c();
            d.a.d(builder, path7.f(), fillType7, "", fill7, 1.0f, null, 1.0f, 0.0f, cap7, join7, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
            o3 fill8 = new o3(primary, null);
            int cap8 = r.c();
            int join8 = r.d();
            int fillType8 = r.b();
            f path8 = new f();
            path8.k(33.75f, 72.5f);
            path8.d(34.3f, 72.5f, 34.75f, 72.05f, 34.75f, 71.5f);
            path8.d(34.75f, 70.95f, 34.3f, 70.5f, 33.75f, 70.5f);
            path8.d(33.2f, 70.5f, 32.75f, 70.95f, 32.75f, 71.5f);
            path8.d(32.75f, 72.05f, 33.2f, 72.5f, 33.75f, 72.5f);
            path8.c();
            d.a.d(builder, path8.f(), fillType8, "", fill8, 1.0f, null, 1.0f, 0.0f, cap8, join8, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
            o3 fill9 = new o3(primary, null);
            int cap9 = r.c();
            int join9 = r.d();
            int fillType9 = r.b();
            f path9 = new f();
            // path9 is built from twelve alternating one-argument calls after k, g first. Its g
            // values stay within 200–208.25 and its q values within 106–114.25. The two inner g
            // values differ by only 0.5 (203.88 and 204.38), and so do the two inner q values
            // (109.88 and 110.38). Paths 10 to 13 repeat this twelve-call sequence.
            path9.k(208.25f, 109.88f);
            path9.g(204.38f);
            path9.q(106.0f);
            path9.g(203.88f);
            path9.q(109.88f);
            path9.g(200.0f);
            path9.q(110.38f);
            path9.g(203.88f);
            path9.q(114.25f);
            path9.g(204.38f);
            path9.q(110.38f);
            path9.g(208.25f);
            path9.q(109.88f);
            path9.c();
            d.a.d(builder, path9.f(), fillType9, "", fill9, 1.0f, null, 1.0f, 0.0f, cap9, join9, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
            o3 fill10 = new o3(primary, null);
            int cap10 = r.c();
            int join10 = r.d();
            int fillType10 = r.b();
            f path10 = new f();
            // Same twelve-call pattern as path9 with a five-unit extent, 170.75–175.75 and
            // 93.13–98.13. Its inner values are about 0.3 apart.
            path10.k(175.75f, 95.47f);
            path10.g(173.4f);
            path10.q(93.13f);
            path10.g(173.1f);
            path10.q(95.47f);
            path10.g(170.75f);
            path10.q(95.78f);
            path10.g(173.1f);
            path10.q(98.13f);
            path10.g(173.4f);
            path10.q(95.78f);
            path10.g(175.75f);
            path10.q(95.47f);
            path10.c();
            d.a.d(builder, path10.f(), fillType10, "", fill10, 1.0f, null, 1.0f, 0.0f, cap10, join10, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
            o3 fill11 = new o3(primary, null);
            int cap11 = r.c();
            int join11 = r.d();
            int fillType11 = r.b();
            f path11 = new f();
            // The largest of these five shapes: 12 units each way (141–153 and 145–157), with
            // inner values 0.74 apart (146.63 and 147.37).
            path11.k(153.0f, 150.63f);
            path11.g(147.37f);
            path11.q(145.0f);
            path11.g(146.63f);
            path11.q(150.63f);
            path11.g(141.0f);
            path11.q(151.37f);
            path11.g(146.63f);
            path11.q(157.0f);
            path11.g(147.37f);
            path11.q(151.37f);
            path11.g(153.0f);
            path11.q(150.63f);
            path11.c();
            d.a.d(builder, path11.f(), fillType11, "", fill11, 1.0f, null, 1.0f, 0.0f, cap11, join11, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
            o3 fill12 = new o3(primary, null);
            int cap12 = r.c();
            int join12 = r.d();
            int fillType12 = r.b();
            f path12 = new f();
            // Same five-unit extent as path10, placed at 39.75–44.75 and 131.38–136.38. The inner
            // values sit at the same offsets from the low corner as in path10: +2.35 and +2.65 in
            // g, and +2.34 and +2.65 in q.
            path12.k(44.75f, 133.72f);
            path12.g(42.4f);
            path12.q(131.38f);
            path12.g(42.1f);
            path12.q(133.72f);
            path12.g(39.75f);
            path12.q(134.03f);
            path12.g(42.1f);
            path12.q(136.38f);
            path12.g(42.4f);
            path12.q(134.03f);
            path12.g(44.75f);
            path12.q(133.72f);
            path12.c();
            d.a.d(builder, path12.f(), fillType12, "", fill12, 1.0f, null, 1.0f, 0.0f, cap12, join12, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
            o3 fill13 = new o3(primary, null);
            int cap13 = r.c();
            int join13 = r.d();
            int fillType13 = r.b();
            f path13 = new f();
            // Again five units, at 23.25–28.25 and 87.38–92.38, with the same inner offsets as
            // path10 and path12.
            path13.k(28.25f, 89.72f);
            path13.g(25.9f);
            path13.q(87.38f);
            path13.g(25.6f);
            path13.q(89.72f);
            path13.g(23.25f);
            path13.q(90.03f);
            path13.g(25.6f);
            path13.q(92.38f);
            path13.g(25.9f);
            path13.q(90.03f);
            path13.g(28.25f);
            path13.q(89.72f);
            path13.c();
            d.a.d(builder, path13.f(), fillType13, "", fill13, 1.0f, null, 1.0f, 0.0f, cap13, join13, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
            o3 fill14 = new o3(primary, null);
            int cap14 = r.c();
            int join14 = r.d();
            int fillType14 = r.b();
            f path14 = new f();
            // path14 starts and ends at (202.55, 128.99). Its exact sequence of k, i and d calls
            // is repeated by path18 and path21 with other coordinates. Each of the three is
            // followed by two narrower primary shapes: 15–16, 19–20 and 22–23. An edit meant for
            // all three groups has to be made in each one separately.
            path14.k(202.55f, 128.99f);
            path14.i(205.04f, 143.07f);
            path14.d(205.07f, 143.26f, 205.0f, 143.46f, 204.84f, 143.58f);
            path14.d(204.77f, 143.64f, 204.69f, 143.68f, 204.6f, 143.69f);
            path14.d(204.5f, 143.71f, 204.4f, 143.7f, 204.3f, 143.66f);
            path14.i(204.29f, 143.65f);
            path14.i(197.35f, 140.52f);
            path14.i(196.07f, 140.75f);
            path14.i(197.74f, 145.54f);
            path14.d(197.79f, 145.67f, 197.78f, 145.82f, 197.71f, 145.95f);
            path14.d(197.63f, 146.07f, 197.51f, 146.16f, 197.37f, 146.19f);
            path14.i(195.02f, 146.6f);
            path14.d(194.78f, 146.64f, 194.55f, 146.51f, 194.47f, 146.28f);
            path14.i(192.74f, 141.33f);
            path14.i(191.52f, 141.55f);
            path14.d(191.02f, 141.64f, 190.53f, 141.3f, 190.45f, 140.79f);
            path14.i(189.62f, 136.12f);
            path14.d(189.53f, 135.61f, 189.87f, 135.13f, 190.38f, 135.04f);
            path14.i(196.21f, 134.01f);
            path14.i(201.66f, 128.68f);
            path14.d(201.8f, 128.55f, 202.01f, 128.51f, 202.19f, 128.57f);
            path14.d(202.38f, 128.63f, 202.52f, 128.79f, 202.55f, 128.99f);
            path14.c();
            d.a.d(builder, path14.f(), fillType14, "", fill14, 1.0f, null, 1.0f, 0.0f, cap14, join14, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
            o3 fill15 = new o3(primary, null);
            int cap15 = r.c();
            int join15 = r.d();
            int fillType15 = r.b();
            f path15 = new f();
            // path15 lies just right of path14, whose largest x is 205.07. path15 reaches about
            // 206.9 and path16 reaches 209.88, so path16 sits further out along the same side.
            path15.k(205.2f, 137.97f);
            path15.i(204.98f, 137.1f);
            path15.d(205.61f, 136.93f, 206.01f, 136.3f, 205.9f, 135.65f);
            path15.d(205.79f, 135.01f, 205.19f, 134.56f, 204.54f, 134.62f);
            path15.i(204.45f, 133.72f);
            path15.d(204.99f, 133.67f, 205.53f, 133.82f, 205.96f, 134.15f);
            path15.d(206.4f, 134.48f, 206.69f, 134.96f, 206.79f, 135.5f);
            path15.d(206.88f, 136.04f, 206.77f, 136.59f, 206.48f, 137.05f);
            path15.d(206.18f, 137.51f, 205.73f, 137.83f, 205.2f, 137.97f);
            path15.c();
            d.a.d(builder, path15.f(), fillType15, "", fill15, 1.0f, null, 1.0f, 0.0f, cap15, join15, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
            o3 fill16 = new o3(primary, null);
            int cap16 = r.c();
            int join16 = r.d();
            int fillType16 = r.b();
            f path16 = new f();
            // Each of path16's two i calls moves less than one unit from the point before it:
            // (207.21, 140.45) to (206.7, 139.7), and (205.27, 131.58) to (205.49, 130.71). The
            // four d calls carry the longer stretches between them.
            path16.k(207.21f, 140.45f);
            path16.i(206.7f, 139.7f);
            path16.d(208.18f, 138.71f, 208.93f, 136.93f, 208.62f, 135.18f);
            path16.d(208.32f, 133.42f, 207.0f, 132.01f, 205.27f, 131.58f);
            path16.i(205.49f, 130.71f);
            path16.d(207.56f, 131.22f, 209.14f, 132.92f, 209.51f, 135.02f);
            path16.d(209.88f, 137.12f, 208.98f, 139.26f, 207.21f, 140.45f);
            path16.c();
            d.a.d(builder, path16.f(), fillType16, "", fill16, 1.0f, null, 1.0f, 0.0f, cap16, join16, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
            // path17 is the only shape filled with background. Its points span about 30.5–84.3 in
            // x and 13.1–67.0 in y. path18 to path20 (x 43.7–70.5, y 25.1–53.4) fall inside that
            // span and are added after it.
            o3 fill17 = new o3(background, null);
            int cap17 = r.c();
            int join17 = r.d();
            int fillType17 = r.b();
            f path17 = new f();
            path17.k(72.81f, 58.43f);
            path17.d(82.96f, 49.91f, 84.28f, 34.77f, 75.76f, 24.62f);
            path17.d(67.24f, 14.46f, 52.11f, 13.14f, 41.95f, 21.66f);
            path17.d(31.8f, 30.18f, 30.47f, 45.32f, 38.99f, 55.47f);
            path17.d(47.51f, 65.62f, 62.65f, 66.95f, 72.81f, 58.43f);
            path17.c();
            d.a.d(builder, path17.f(), fillType17, "", fill17, 1.0f, null, 1.0f, 0.0f, cap17, join17, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
            o3 fill18 = new o3(primary, null);
            int cap18 = r.c();
            int join18 = r.d();
            int fillType18 = r.b();
            f path18 = new f();
            // Same call sequence as path14 and path21, here spanning x 43.7–68.6 and y 25.6–53.4.
            // Its final d call ends at the starting point (55.16, 25.89).
            path18.k(55.16f, 25.89f);
            path18.i(68.37f, 41.62f);
            path18.d(68.55f, 41.84f, 68.59f, 42.14f, 68.49f, 42.4f);
            path18.d(68.45f, 42.53f, 68.37f, 42.63f, 68.27f, 42.71f);
            path18.d(68.16f, 42.81f, 68.02f, 42.87f, 67.87f, 42.89f);
            path18.i(67.85f, 42.89f);
            path18.i(56.98f, 43.97f);
            path18.i(55.54f, 45.18f);
            path18.i(61.06f, 49.93f);
            path18.d(61.22f, 50.07f, 61.31f, 50.27f, 61.31f, 50.47f);
            path18.d(61.31f, 50.68f, 61.22f, 50.88f, 61.06f, 51.01f);
            path18.i(58.43f, 53.21f);
            path18.d(58.17f, 53.44f, 57.78f, 53.43f, 57.52f, 53.21f);
            path18.i(51.82f, 48.3f);
            path18.i(50.46f, 49.44f);
            path18.d(49.9f, 49.91f, 49.05f, 49.84f, 48.58f, 49.27f);
            path18.i(44.19f, 44.05f);
            path18.d(43.72f, 43.48f, 43.79f, 42.64f, 44.36f, 42.16f);
            path18.i(50.87f, 36.7f);
            path18.i(53.83f, 26.15f);
            path18.d(53.91f, 25.89f, 54.14f, 25.68f, 54.41f, 25.63f);
            path18.d(54.69f, 25.57f, 54.98f, 25.67f, 55.16f, 25.89f);
            path18.c();
            d.a.d(builder, path18.f(), fillType18, "", fill18, 1.0f, null, 1.0f, 0.0f, cap18, join18, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
            o3 fill19 = new o3(primary, null);
            int cap19 = r.c();
            int join19 = r.d();
            int fillType19 = r.b();
            f path19 = new f();
            // path19 and path20 match path15 and path16 for this group, with the same call
            // sequences. The inner band reaches x 65.87 and the outer one 70.53, both right of
            // path18's largest x of 68.59.
            path19.k(64.91f, 35.16f);
            path19.i(64.0f, 34.24f);
            path19.d(64.67f, 33.58f, 64.72f, 32.5f, 64.11f, 31.78f);
            path19.d(63.51f, 31.06f, 62.44f, 30.93f, 61.68f, 31.47f);
            path19.i(60.92f, 30.41f);
            path19.d(61.56f, 29.96f, 62.33f, 29.76f, 63.11f, 29.86f);
            path19.d(63.89f, 29.96f, 64.6f, 30.34f, 65.1f, 30.94f);
            path19.d(65.61f, 31.55f, 65.87f, 32.31f, 65.83f, 33.1f);
            path19.d(65.79f, 33.88f, 65.46f, 34.61f, 64.91f, 35.16f);
            path19.c();
            d.a.d(builder, path19.f(), fillType19, "", fill19, 1.0f, null, 1.0f, 0.0f, cap19, join19, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
            o3 fill20 = new o3(primary, null);
            int cap20 = r.c();
            int join20 = r.d();
            int fillType20 = r.b();
            f path20 = new f();
            path20.k(69.18f, 36.81f);
            path20.i(68.01f, 36.24f);
            path20.d(69.13f, 33.94f, 68.8f, 31.19f, 67.16f, 29.23f);
            path20.d(65.51f, 27.27f, 62.86f, 26.46f, 60.4f, 27.17f);
            path20.i(60.04f, 25.92f);
            path20.d(63.0f, 25.07f, 66.18f, 26.04f, 68.15f, 28.4f);
            path20.d(70.12f, 30.75f, 70.53f, 34.05f, 69.18f, 36.81f);
            path20.c();
            d.a.d(builder, path20.f(), fillType20, "", fill20, 1.0f, null, 1.0f, 0.0f, cap20, join20, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
            o3 fill21 = new o3(primary, null);
            int cap21 = r.c();
            int join21 = r.d();
            int fillType21 = r.b();
            f path21 = new f();
            // The third shape with the path14 call sequence, spanning x 37.1–65.5 and y
            // 93.2–125.2. Unlike path18, it has no background-filled shape placed before it.
            path21.k(50.76f, 93.61f);
            path21.i(37.34f, 112.78f);
            path21.d(37.16f, 113.04f, 37.13f, 113.39f, 37.27f, 113.68f);
            path21.d(37.34f, 113.81f, 37.44f, 113.92f, 37.56f, 114.01f);
            path21.d(37.69f, 114.1f, 37.86f, 114.16f, 38.03f, 114.16f);
            path21.i(38.04f, 114.16f);
            path21.i(50.5f, 114.31f);
            path21.i(52.25f, 115.54f);
            path21.i(46.45f, 121.48f);
            path21.d(46.29f, 121.65f, 46.2f, 121.89f, 46.22f, 122.12f);
            path21.d(46.24f, 122.36f, 46.37f, 122.57f, 46.56f, 122.71f);
            path21.i(49.76f, 124.95f);
            path21.d(50.08f, 125.17f, 50.52f, 125.13f, 50.8f, 124.85f);
            path21.i(56.78f, 118.71f);
            path21.i(58.43f, 119.87f);
            path21.d(59.12f, 120.35f, 60.08f, 120.18f, 60.56f, 119.49f);
            path21.i(65.01f, 113.13f);
            path21.d(65.5f, 112.44f, 65.33f, 111.49f, 64.64f, 111.01f);
            path21.i(56.7f, 105.45f);
            path21.i(52.3f, 93.78f);
            path21.d(52.18f, 93.48f, 51.9f, 93.28f, 51.59f, 93.24f);
            path21.d(51.27f, 93.2f, 50.95f, 93.35f, 50.76f, 93.61f);
            path21.c();
            d.a.d(builder, path21.f(), fillType21, "", fill21, 1.0f, null, 1.0f, 0.0f, cap21, join21, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
            o3 fill22 = new o3(primary, null);
            int cap22 = r.c();
            int join22 = r.d();
            int fillType22 = r.b();
            f path22 = new f();
            // path22 and path23 repeat the two-band pattern of 15–16 and 19–20, but on the low-x
            // side of path21. path22 reaches down to x 39.25 and path23 to 34.13, while path21's
            // smallest x is 37.13.
            path22.k(40.62f, 105.1f);
            path22.i(41.56f, 103.96f);
            path22.d(40.74f, 103.29f, 40.57f, 102.07f, 41.19f, 101.19f);
            path22.d(41.8f, 100.31f, 43.0f, 100.05f, 43.92f, 100.59f);
            path22.i(44.67f, 99.32f);
            path22.d(43.91f, 98.87f, 43.01f, 98.72f, 42.14f, 98.91f);
            path22.d(41.26f, 99.1f, 40.49f, 99.6f, 39.98f, 100.34f);
            path22.d(39.47f, 101.07f, 39.25f, 101.96f, 39.37f, 102.85f);
            path22.d(39.5f, 103.74f, 39.94f, 104.54f, 40.62f, 105.1f);
            path22.c();
            d.a.d(builder, path22.f(), fillType22, "", fill22, 1.0f, null, 1.0f, 0.0f, cap22, join22, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
            o3 fill23 = new o3(primary, null);
            int cap23 = r.c();
            int join23 = r.d();
            int fillType23 = r.b();
            f path23 = new f();
            path23.k(35.94f, 107.4f);
            path23.i(37.21f, 106.64f);
            path23.d(35.7f, 104.14f, 35.81f, 100.98f, 37.48f, 98.59f);
            path23.d(39.15f, 96.2f, 42.08f, 95.02f, 44.95f, 95.58f);
            path23.i(45.23f, 94.13f);
            path23.d(41.79f, 93.46f, 38.28f, 94.88f, 36.27f, 97.75f);
            path23.d(34.27f, 100.61f, 34.13f, 104.4f, 35.94f, 107.4f);
            path23.c();
            d.a.d(builder, path23.f(), fillType23, "", fill23, 1.0f, null, 1.0f, 0.0f, cap23, join23, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
            // path24 and path25 are the only secondary-filled shapes. path24 spans x 89.2–167.9
            // and y 109.7–141.6 and begins and ends at (134.04, 133.88). That range overlaps the
            // lower part of the clip outline added next.
            o3 fill24 = new o3(secondary, null);
            int cap24 = r.c();
            int join24 = r.d();
            int fillType24 = r.b();
            f path24 = new f();
            path24.k(134.04f, 133.88f);
            path24.d(155.04f, 126.15f, 167.9f, 114.91f, 167.04f, 112.29f);
            path24.d(166.19f, 109.66f, 148.46f, 113.07f, 127.46f, 119.89f);
            path24.d(106.44f, 126.72f, 89.22f, 135.59f, 90.07f, 138.22f);
            path24.d(90.93f, 140.84f, 113.04f, 141.6f, 134.04f, 133.88f);
            path24.c();
            d.a.d(builder, path24.f(), fillType24, "", fill24, 1.0f, null, 1.0f, 0.0f, cap24, join24, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
            o3 fill25 = new o3(secondary, null);
            int cap25 = r.c();
            int join25 = r.d();
            int fillType25 = r.b();
            f path25 = new f();
            // path25 is small, spanning x 93.9–107.7 and y 41.4–52.8. Its end at (107.69, 48.66)
            // lies within about 2.6 units of the clip outline's point (105.12, 48.04).
            path25.k(107.69f, 48.66f);
            path25.d(107.7f, 48.01f, 107.63f, 47.35f, 107.43f, 46.7f);
            path25.d(106.36f, 43.27f, 102.72f, 41.36f, 99.29f, 42.43f);
            path25.d(95.85f, 43.5f, 93.94f, 47.14f, 95.01f, 50.57f);
            path25.d(95.26f, 51.4f, 95.68f, 52.13f, 96.19f, 52.76f);
            path25.d(98.26f, 50.86f, 102.11f, 48.32f, 107.69f, 48.66f);
            path25.c();
            d.a.d(builder, path25.f(), fillType25, "", fill25, 1.0f, null, 1.0f, 0.0f, cap25, join25, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
            // Clip group: the shape below is drawn again as the outline, and the shadow is clipped to it
            f clipPath = new f();
            // clipPath and path26 carry the same coordinates call for call, spanning x
            // 82.65–168.47 and y 44.11–139.7. Because they are built as two separate objects, an
            // edit to one outline needs the same edit in the other.
            clipPath.k(167.95f, 110.65f);
            clipPath.d(167.45f, 108.9f, 165.94f, 107.64f, 164.14f, 107.43f);
            clipPath.i(163.93f, 107.42f);
            clipPath.d(158.83f, 107.08f, 153.69f, 101.86f, 148.49f, 91.75f);
            clipPath.i(147.96f, 90.7f);
            clipPath.d(147.17f, 89.11f, 146.38f, 87.4f, 145.58f, 85.58f);
            clipPath.i(145.05f, 84.35f);
            clipPath.d(144.96f, 84.14f, 144.87f, 83.93f, 144.78f, 83.72f);
            clipPath.i(144.25f, 82.44f);
            clipPath.d(144.07f, 82.01f, 143.9f, 81.57f, 143.72f, 81.12f);
            clipPath.i(143.19f, 79.77f);
            clipPath.d(143.01f, 79.32f, 142.83f, 78.86f, 142.66f, 78.39f);
            clipPath.i(142.12f, 76.98f);
            clipPath.d(142.04f, 76.74f, 141.95f, 76.5f, 141.86f, 76.25f);
            clipPath.i(141.32f, 74.79f);
            clipPath.i(140.79f, 73.29f);
            clipPath.d(140.7f, 73.03f, 140.61f, 72.78f, 140.52f, 72.52f);
            clipPath.i(139.99f, 70.97f);
            clipPath.d(139.9f, 70.71f, 139.81f, 70.45f, 139.72f, 70.18f);
            clipPath.i(139.19f, 68.58f);
            clipPath.i(138.65f, 66.95f);
            clipPath.i(138.12f, 65.28f);
            clipPath.d(137.94f, 64.71f, 137.76f, 64.15f, 137.58f, 63.57f);
            clipPath.d(137.36f, 62.87f, 137.01f, 62.27f, 136.59f, 61.71f);
            clipPath.d(130.98f, 50.19f, 117.73f, 44.11f, 105.12f, 48.04f);
            clipPath.d(104.71f, 48.16f, 104.35f, 48.36f, 103.96f, 48.52f);
            clipPath.d(103.54f, 48.61f, 103.13f, 48.65f, 102.73f, 48.78f);
            clipPath.d(90.11f, 52.71f, 82.65f, 65.23f, 84.59f, 77.9f);
            clipPath.d(84.56f, 78.6f, 84.61f, 79.3f, 84.82f, 80.0f);
            clipPath.i(85.34f, 81.68f);
            clipPath.i(85.84f, 83.33f);
            clipPath.i(86.32f, 84.95f);
            clipPath.i(86.78f, 86.54f);
            clipPath.d(86.86f, 86.81f, 86.93f, 87.07f, 87.01f, 87.33f);
            clipPath.i(87.44f, 88.88f);
            clipPath.d(87.58f, 89.4f, 87.72f, 89.9f, 87.86f, 90.41f);
            clipPath.i(88.26f, 91.91f);
            clipPath.i(88.64f, 93.38f);
            clipPath.d(88.76f, 93.87f, 88.88f, 94.35f, 89.0f, 94.83f);
            clipPath.i(89.35f, 96.25f);
            clipPath.i(89.67f, 97.64f);
            clipPath.i(89.98f, 99.0f);
            clipPath.i(90.27f, 100.34f);
            clipPath.d(90.32f, 100.56f, 90.36f, 100.78f, 90.41f, 101.0f);
            clipPath.i(90.67f, 102.3f);
            clipPath.d(90.75f, 102.73f, 90.84f, 103.15f, 90.91f, 103.57f);
            clipPath.i(91.14f, 104.81f);
            clipPath.i(91.35f, 106.03f);
            clipPath.d(93.44f, 118.67f, 92.52f, 126.85f, 88.6f, 130.57f);
            clipPath.i(88.41f, 130.74f);
            clipPath.d(86.79f, 132.18f, 86.29f, 134.5f, 87.17f, 136.48f);
            clipPath.i(87.24f, 136.63f);
            clipPath.d(88.14f, 138.65f, 91.21f, 139.7f, 92.01f, 139.3f);
            clipPath.d(91.43f, 138.57f, 91.97f, 137.68f, 93.64f, 136.63f);
            clipPath.d(96.13f, 135.07f, 106.83f, 127.83f, 125.12f, 121.32f);
            clipPath.d(143.4f, 114.8f, 164.77f, 112.62f, 165.84f, 112.68f);
            clipPath.d(166.55f, 112.73f, 166.86f, 113.03f, 166.76f, 113.61f);
            clipPath.d(168.47f, 113.43f, 168.12f, 112.03f, 168.06f, 111.2f);
            clipPath.d(168.05f, 111.02f, 168.01f, 110.83f, 167.95f, 110.65f);
            clipPath.c();
            // builder.a receives an empty name, the numbers 0, 0, 0, 1, 1, 0, 0 and clipPath.f().
            // The only shapes added between this call and builder.g() are path26 and path27.
            builder.a("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, clipPath.f());
            // path26 fills the same outline as clipPath with primary. It starts at (167.95,
            // 110.65), goes around, and returns to that point.
            o3 fill26 = new o3(primary, null);
            int cap26 = r.c();
            int join26 = r.d();
            int fillType26 = r.b();
            f path26 = new f();
            path26.k(167.95f, 110.65f);
            path26.d(167.45f, 108.9f, 165.94f, 107.64f, 164.14f, 107.43f);
            path26.i(163.93f, 107.42f);
            path26.d(158.83f, 107.08f, 153.69f, 101.86f, 148.49f, 91.75f);
            path26.i(147.96f, 90.7f);
            path26.d(147.17f, 89.11f, 146.38f, 87.4f, 145.58f, 85.58f);
            path26.i(145.05f, 84.35f);
            path26.d(144.96f, 84.14f, 144.87f, 83.93f, 144.78f, 83.72f);
            path26.i(144.25f, 82.44f);
            path26.d(144.07f, 82.01f, 143.9f, 81.57f, 143.72f, 81.12f);
            path26.i(143.19f, 79.77f);
            path26.d(143.01f, 79.32f, 142.83f, 78.86f, 142.66f, 78.39f);
            path26.i(142.12f, 76.98f);
            path26.d(142.04f, 76.74f, 141.95f, 76.5f, 141.86f, 76.25f);
            path26.i(141.32f, 74.79f);
            path26.i(140.79f, 73.29f);
            path26.d(140.7f, 73.03f, 140.61f, 72.78f, 140.52f, 72.52f);
            path26.i(139.99f, 70.97f);
            path26.d(139.9f, 70.71f, 139.81f, 70.45f, 139.72f, 70.18f);
            path26.i(139.19f, 68.58f);
            path26.i(138.65f, 66.95f);
            path26.i(138.12f, 65.28f);
            path26.d(137.94f, 64.71f, 137.76f, 64.15f, 137.58f, 63.57f);
            path26.d(137.36f, 62.87f, 137.01f, 62.27f, 136.59f, 61.71f);
            path26.d(130.98f, 50.19f, 117.73f, 44.11f, 105.12f, 48.04f);
            path26.d(104.71f, 48.16f, 104.35f, 48.36f, 103.96f, 48.52f);
            path26.d(103.54f, 48.61f, 103.13f, 48.65f, 102.73f, 48.78f);
            path26.d(90.11f, 52.71f, 82.65f, 65.23f, 84.59f, 77.9f);
            path26.d(84.56f, 78.6f, 84.61f, 79.3f, 84.82f, 80.0f);
            path26.i(85.34f, 81.68f);
            path26.i(85.84f, 83.33f);
            path26.i(86.32f, 84.95f);
            path26.i(86.78f, 86.54f);
            path26.d(86.86f, 86.81f, 86.93f, 87.07f, 87.01f, 87.33f);
            path26.i(87.44f, 88.88f);
            path26.d(87.58f, 89.4f, 87.72f, 89.9f, 87.86f, 90.41f);
            path26.i(88.26f, 91.91f);
            path26.i(88.64f, 93.38f);
            path26.d(88.76f, 93.87f, 88.88f, 94.35f, 89.0f, 94.83f);
            path26.i(89.35f, 96.25f);
            path26.i(89.67f, 97.64f);
            path26.i(89.98f, 99.0f);
            path26.i(90.27f, 100.34f);
            path26.d(90.32f, 100.56f, 90.36f, 100.78f, 90.41f, 101.0f);
            path26.i(90.67f, 102.3f);
            path26.d(90.75f, 102.73f, 90.84f, 103.15f, 90.91f, 103.57f);
            path26.i(91.14f, 104.81f);
            path26.i(91.35f, 106.03f);
            path26.d(93.44f, 118.67f, 92.52f, 126.85f, 88.6f, 130.57f);
            path26.i(88.41f, 130.74f);
            path26.d(86.79f, 132.18f, 86.29f, 134.5f, 87.17f, 136.48f);
            path26.i(87.24f, 136.63f);
            path26.d(88.14f, 138.65f, 91.21f, 139.7f, 92.01f, 139.3f);
            path26.d(91.43f, 138.57f, 91.97f, 137.68f, 93.64f, 136.63f);
            path26.d(96.13f, 135.07f, 106.83f, 127.83f, 125.12f, 121.32f);
            path26.d(143.4f, 114.8f, 164.77f, 112.62f, 165.84f, 112.68f);
            path26.d(166.55f, 112.73f, 166.86f, 113.03f, 166.76f, 113.61f);
            path26.d(168.47f, 113.43f, 168.12f, 112.03f, 168.06f, 111.2f);
            path26.d(168.05f, 111.02f, 168.01f, 110.83f, 167.95f, 110.65f);
            path26.c();
            d.a.d(builder, path26.f(), fillType26, "", fill26, 1.0f, null, 1.0f, 0.0f, cap26, join26, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
            // surface is used only here. path27 passes 0.2f in the two slots where most shapes
            // pass 1.0f. Its five points stay within x 96.8–109 and y 67.6–101.7, inside the clip
            // outline's extent.
            o3 fill27 = new o3(surface, null);
            int cap27 = r.c();
            int join27 = r.d();
            int fillType27 = r.b();
            f path27 = new f();
            path27.k(106.34f, 101.52f);
            path27.d(99.95f, 83.9f, 96.83f, 74.3f, 97.01f, 72.72f);
            path27.d(97.27f, 70.34f, 98.54f, 68.08f, 101.48f, 67.65f);
            path27.i(109.0f, 101.65f);
            path27.i(106.34f, 101.52f);
            path27.c();
            d.a.d(builder, path27.f(), fillType27, "", fill27, 0.2f, null, 0.2f, 0.0f, cap27, join27, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
            // builder.g() is the call paired with builder.a above. Moving a d.a.d call across this
            // line changes whether that shape is added before or after the group closes. path28 to
            // path32 all come after it.
            builder.g();
            o3 fill28 = new o3(primary, null);
            int cap28 = r.c();
            int join28 = r.d();
            int fillType28 = r.b();
            f path28 = new f();
            // path28 spans x 110.8–136.4 and y 121.9–141.0. Two of its i calls repeat the point
            // just reached by the preceding d call: (136.3, 124.16) and (112.24, 130.46).
            path28.k(127.69f, 139.41f);
            path28.d(133.48f, 137.79f, 136.35f, 132.71f, 136.3f, 124.16f);
            path28.i(136.3f, 124.16f);
            path28.d(136.3f, 122.89f, 135.26f, 121.87f, 133.99f, 121.88f);
            path28.d(133.82f, 121.88f, 133.64f, 121.9f, 133.46f, 121.94f);
            path28.d(129.17f, 122.99f, 125.43f, 124.17f, 122.24f, 125.51f);
            path28.d(119.12f, 126.82f, 115.78f, 128.47f, 112.24f, 130.46f);
            path28.i(112.24f, 130.46f);
            path28.d(111.14f, 131.08f, 110.75f, 132.48f, 111.37f, 133.59f);
            path28.d(111.46f, 133.76f, 111.58f, 133.92f, 111.72f, 134.06f);
            path28.d(116.7f, 139.21f, 122.02f, 140.99f, 127.69f, 139.41f);
            path28.c();
            d.a.d(builder, path28.f(), fillType28, "", fill28, 1.0f, null, 1.0f, 0.0f, cap28, join28, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
            o3 fill29 = new o3(primary, null);
            int cap29 = r.c();
            int join29 = r.d();
            int fillType29 = r.b();
            f path29 = new f();
            // Paths 29 to 32 are each about 4 units across. In path29 the two straight i runs are
            // offset by (-14, +23) and (+14, -23). The step from (143.79, 19.46) to (147.21,
            // 21.54) is (3.42, 2.08), about 4.0 long.
            path29.k(146.54f, 18.79f);
            path29.d(147.48f, 19.37f, 147.78f, 20.6f, 147.21f, 21.54f);
            path29.i(133.21f, 44.54f);
            path29.d(132.63f, 45.48f, 131.4f, 45.78f, 130.46f, 45.21f);
            path29.d(129.52f, 44.63f, 129.22f, 43.4f, 129.79f, 42.46f);
            path29.i(143.79f, 19.46f);
            path29.d(144.37f, 18.52f, 145.6f, 18.22f, 146.54f, 18.79f);
            path29.c();
            d.a.d(builder, path29.f(), fillType29, "", fill29, 1.0f, null, 1.0f, 0.0f, cap29, join29, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
            o3 fill30 = new o3(primary, null);
            int cap30 = r.c();
            int join30 = r.d();
            int fillType30 = r.b();
            f path30 = new f();
            // path30's straight runs go from (171.03, 34.48) to (165.76, 38.57) and from (163.31,
            // 35.41) to (168.57, 31.32). Extending the first run's slope (-5.27 in x per 4.09 in
            // y) down to y = 44.64 gives x ≈ 157.93. That is path31's first point, so the two
            // shapes lie on one line with a gap between them.
            path30.k(171.38f, 31.67f);
            path30.d(172.06f, 32.54f, 171.9f, 33.8f, 171.03f, 34.48f);
            path30.i(165.76f, 38.57f);
            path30.d(164.89f, 39.24f, 163.63f, 39.09f, 162.95f, 38.21f);
            path30.d(162.28f, 37.34f, 162.43f, 36.09f, 163.31f, 35.41f);
            path30.i(168.57f, 31.32f);
            path30.d(169.45f, 30.64f, 170.7f, 30.8f, 171.38f, 31.67f);
            path30.c();
            d.a.d(builder, path30.f(), fillType30, "", fill30, 1.0f, null, 1.0f, 0.0f, cap30, join30, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
            o3 fill31 = new o3(primary, null);
            int cap31 = r.c();
            int join31 = r.d();
            int fillType31 = r.b();
            f path31 = new f();
            // path31 uses only straight i calls and forms a parallelogram with sides (-11.73,
            // 9.10) and (2.45, 3.16). The short side is about 4.0 long, since 2.45² + 3.16² ≈ 16,
            // the same width as paths 29, 30 and 32. The long side is parallel to path30's runs.
            path31.k(157.94f, 44.64f);
            path31.i(146.21f, 53.74f);
            path31.i(143.76f, 50.58f);
            path31.i(155.49f, 41.48f);
            path31.i(157.94f, 44.64f);
            path31.c();
            d.a.d(builder, path31.f(), fillType31, "", fill31, 1.0f, null, 1.0f, 0.0f, cap31, join31, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
            o3 fill32 = new o3(primary, null);
            int cap32 = r.c();
            int join32 = r.d();
            int fillType32 = r.b();
            f path32 = new f();
            // path32's runs are offset by (-19, +5) and (+19, -5) and separated by (1.02, 3.86),
            // again about 4 units.
            path32.k(169.01f, 65.43f);
            path32.d(170.08f, 65.15f, 170.71f, 64.06f, 170.43f, 62.99f);
            path32.d(170.15f, 61.92f, 169.06f, 61.28f, 167.99f, 61.57f);
            path32.i(148.99f, 66.57f);
            path32.d(147.92f, 66.85f, 147.29f, 67.94f, 147.57f, 69.01f);
            path32.d(147.85f, 70.08f, 148.94f, 70.72f, 150.01f, 70.43f);
            path32.i(169.01f, 65.43f);
            path32.c();
            d.a.d(builder, path32.f(), fillType32, "", fill32, 1.0f, null, 1.0f, 0.0f, cap32, join32, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
            // builder.f() is called once, after all 32 shapes and after builder.g(). Its result
            // replaces rememberedValue and is passed to composer.u. When no rebuild happens, the
            // code uses whatever composer.D() returned instead.
            rememberedValue = builder.f();
            composer.u(rememberedValue);
        }
        // Both branches reach this cast, with either the fresh result or the earlier object. If
        // composer.D() returned another type and no rebuild ran, the cast throws
        // ClassCastException.
        d vector = (d) rememberedValue;
        // x.L() is evaluated again here rather than reusing the earlier result, and x.T() runs
        // only when this second call returns true.
        if (x.L()) {
            x.T();
        }
        return vector;
    }
}
