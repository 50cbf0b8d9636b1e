/*
 * Builds one vector image, named "Game", from four filled paths and caches it behind a Kotlin
 * Lazy, so the build normally runs once, on first use. createGameIcon creates a d.a builder from
 * 32-unit size values. For each shape it prepares an o3 fill, three int style values and an f
 * path, sends the path a fixed sequence of coordinate calls, and passes the finished path to the
 * builder through the static d.a.d call. getGameIcon only reads the Lazy, while calling
 * createGameIcon directly builds a fresh instance every time.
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

public abstract class GameIcon {
    /**
     * kotlin.LazyKt.lazy with a single initializer uses the synchronized mode, so concurrent first
     * reads still run createGameIcon once and every caller gets the same instance. If the
     * initializer throws, nothing is stored and the next read tries again.
     */
    public static final Lazy gameIconLazy = kotlin.LazyKt.lazy(() -> {
        return createGameIcon();
    });
    /**
     * Every call allocates a new builder and new paths; shared use should go through getGameIcon.
     * The size is passed twice, once through h.h and once as raw 32.0 floats, so changing one pair
     * without the other makes them disagree with the path coordinates, which all stay within 0 to
     * 32.
     */
    public static final d createGameIcon() {
        float size = (float) 32.0;
        d.a builder = new d.a("Game", h.h(size), h.h(size), (float) 32.0, (float) 32.0, 0L, 0, false, 224, null);
        // First shape. All four fills in this method use the same color literal and the same cap
        // and join accessors, and this path's coordinates stay between x 18.3 and 22.8 and y 12.4
        // and 15.8.
        o3 fill = new o3(s1.d(4278190080L), null);
        int strokeCap = p3.b.a();
        int strokeJoin = q3.b.b();
        int fillType = u2.b.b();
        f path = new f();
        path.k(18.553F, 15.106F);
        path.d(18.306F, 14.611F, 18.506F, 14.011F, 19.0F, 13.764F);
        path.i(21.211F, 12.658F);
        path.d(21.705F, 12.411F, 22.306F, 12.611F, 22.553F, 13.106F);
        path.d(22.8F, 13.599F, 22.6F, 14.2F, 22.106F, 14.447F);
        path.i(19.894F, 15.553F);
        path.d(19.4F, 15.8F, 18.8F, 15.599F, 18.553F, 15.106F);
        path.c();
        d.a.d(builder, path.f(), fillType, "", fill, 1.0F, null, 1.0F, 0.0F, strokeCap, strokeJoin, 4.0F, 0.0F, 0.0F, 0.0F, 14336, null);
        // Second shape, with coordinates between x 19.3 and 23.8 and y 15.4 and 18.8. Its opening
        // k call and its last i call both use (20, 16.764), so the data returns to its start
        // before c.
        o3 fill2 = new o3(s1.d(4278190080L), null);
        int strokeCap2 = p3.b.a();
        int strokeJoin2 = q3.b.b();
        int fillType2 = u2.b.b();
        f path2 = new f();
        path2.k(20.0F, 16.764F);
        path2.d(19.506F, 17.011F, 19.306F, 17.611F, 19.553F, 18.105F);
        path2.d(19.8F, 18.599F, 20.4F, 18.8F, 20.894F, 18.553F);
        path2.i(23.106F, 17.447F);
        path2.d(23.6F, 17.2F, 23.8F, 16.599F, 23.553F, 16.105F);
        path2.d(23.306F, 15.611F, 22.705F, 15.411F, 22.211F, 15.658F);
        path2.i(20.0F, 16.764F);
        path2.c();
        d.a.d(builder, path2.f(), fillType2, "", fill2, 1.0F, null, 1.0F, 0.0F, strokeCap2, strokeJoin2, 4.0F, 0.0F, 0.0F, 0.0F, 14336, null);
        // Third shape. Its coordinates are symmetric around (10, 16): x runs from 7 to 13 and y
        // from 13 to 19, each extreme 3 units from that centre. The single-argument g and q calls
        // alternate between the two ranges.
        o3 fill3 = new o3(s1.d(4278190080L), null);
        int strokeCap3 = p3.b.a();
        int strokeJoin3 = q3.b.b();
        int fillType3 = u2.b.b();
        f path3 = new f();
        path3.k(7.0F, 16.0F);
        path3.d(7.0F, 15.448F, 7.448F, 15.0F, 8.0F, 15.0F);
        path3.g(9.0F);
        path3.q(14.0F);
        path3.d(9.0F, 13.448F, 9.448F, 13.0F, 10.0F, 13.0F);
        path3.d(10.552F, 13.0F, 11.0F, 13.448F, 11.0F, 14.0F);
        path3.q(15.0F);
        path3.g(12.0F);
        path3.d(12.552F, 15.0F, 13.0F, 15.448F, 13.0F, 16.0F);
        path3.d(13.0F, 16.552F, 12.552F, 17.0F, 12.0F, 17.0F);
        path3.g(11.0F);
        path3.q(18.0F);
        path3.d(11.0F, 18.552F, 10.552F, 19.0F, 10.0F, 19.0F);
        path3.d(9.448F, 19.0F, 9.0F, 18.552F, 9.0F, 18.0F);
        path3.q(17.0F);
        path3.g(8.0F);
        path3.d(7.448F, 17.0F, 7.0F, 16.552F, 7.0F, 16.0F);
        path3.c();
        d.a.d(builder, path3.f(), fillType3, "", fill3, 1.0F, null, 1.0F, 0.0F, strokeCap3, strokeJoin3, 4.0F, 0.0F, 0.0F, 0.0F, 14336, null);
        // Fourth shape. It is the only one here whose fill-type int comes from u2.b.a() rather
        // than u2.b.b(). Its path holds two closed runs: the outer one spans about x 2.8 to 29.2
        // and y 6.6 to 25.7, and the inner one lies within it, about x 4.1 to 27.9 and y 8.8 to
        // 23.4.
        o3 fill4 = new o3(s1.d(4278190080L), null);
        int strokeCap4 = p3.b.a();
        int strokeJoin4 = q3.b.b();
        int fillType4 = u2.b.a();
        f path4 = new f();
        path4.k(28.857F, 20.278F);
        path4.d(28.498F, 22.271F, 27.342F, 24.256F, 25.122F, 24.797F);
        path4.d(21.592F, 25.657F, 19.457F, 23.284F, 18.683F, 22.392F);
        path4.d(18.312F, 21.965F, 18.021F, 21.599F, 17.809F, 21.32F);
        path4.d(17.482F, 21.23F, 17.021F, 21.141F, 16.501F, 21.141F);
        path4.d(16.411F, 21.141F, 16.323F, 21.14F, 16.239F, 21.138F);
        path4.d(16.015F, 21.154F, 15.769F, 21.163F, 15.499F, 21.163F);
        path4.d(14.979F, 21.163F, 14.518F, 21.252F, 14.191F, 21.342F);
        path4.d(13.979F, 21.62F, 13.688F, 21.987F, 13.317F, 22.414F);
        path4.d(12.543F, 23.306F, 10.408F, 25.679F, 6.878F, 24.819F);
        path4.d(4.658F, 24.278F, 3.502F, 22.293F, 3.143F, 20.299F);
        path4.d(2.777F, 18.264F, 3.112F, 15.807F, 4.157F, 13.292F);
        path4.d(6.309F, 8.113F, 10.05F, 6.634F, 12.634F, 7.101F);
        path4.d(13.37F, 7.234F, 13.982F, 7.497F, 14.478F, 7.825F);
        path4.d(14.628F, 7.924F, 14.781F, 8.033F, 14.904F, 8.119F);
        path4.i(14.979F, 8.172F);
        path4.d(15.126F, 8.276F, 15.236F, 8.352F, 15.336F, 8.413F);
        path4.d(15.459F, 8.488F, 15.523F, 8.514F, 15.541F, 8.52F);
        path4.d(15.647F, 8.532F, 15.739F, 8.542F, 15.814F, 8.548F);
        path4.d(15.854F, 8.551F, 15.883F, 8.553F, 15.904F, 8.554F);
        path4.i(15.92F, 8.555F);
        path4.i(16.282F, 8.555F);
        path4.d(16.369F, 8.548F, 16.454F, 8.54F, 16.536F, 8.531F);
        path4.d(16.554F, 8.521F, 16.58F, 8.505F, 16.616F, 8.481F);
        path4.d(16.689F, 8.432F, 16.774F, 8.369F, 16.896F, 8.273F);
        path4.i(16.976F, 8.211F);
        path4.d(17.076F, 8.132F, 17.204F, 8.032F, 17.324F, 7.943F);
        path4.d(17.848F, 7.553F, 18.525F, 7.231F, 19.366F, 7.079F);
        path4.d(21.95F, 6.612F, 25.691F, 8.091F, 27.843F, 13.27F);
        path4.d(28.888F, 15.785F, 29.223F, 18.243F, 28.857F, 20.278F);
        path4.c();
        // Inner run of the same path, using the same o3 fill and int values. It starts at (16.351,
        // 10.555) and its final i call returns to that point before c closes it.
        path4.k(16.351F, 10.555F);
        path4.i(15.912F, 10.555F);
        path4.d(15.779F, 10.555F, 15.546F, 10.534F, 15.293F, 10.505F);
        path4.d(14.722F, 10.441F, 14.222F, 10.087F, 13.738F, 9.745F);
        path4.d(13.616F, 9.659F, 13.495F, 9.573F, 13.374F, 9.493F);
        path4.d(13.103F, 9.313F, 12.745F, 9.153F, 12.278F, 9.069F);
        path4.d(10.81F, 8.803F, 7.875F, 9.557F, 6.004F, 14.059F);
        path4.d(4.133F, 18.562F, 5.046F, 22.314F, 7.351F, 22.875F);
        path4.d(9.656F, 23.437F, 11.058F, 21.966F, 11.807F, 21.103F);
        path4.d(12.15F, 20.708F, 12.416F, 20.373F, 12.603F, 20.125F);
        path4.d(12.83F, 19.826F, 13.119F, 19.575F, 13.478F, 19.466F);
        path4.d(13.937F, 19.326F, 14.655F, 19.163F, 15.499F, 19.163F);
        path4.d(15.769F, 19.163F, 15.997F, 19.152F, 16.188F, 19.136F);
        path4.d(16.286F, 19.139F, 16.39F, 19.141F, 16.501F, 19.141F);
        path4.d(17.345F, 19.141F, 18.063F, 19.305F, 18.522F, 19.444F);
        path4.d(18.881F, 19.553F, 19.17F, 19.804F, 19.397F, 20.103F);
        path4.d(19.584F, 20.351F, 19.851F, 20.686F, 20.193F, 21.081F);
        path4.d(20.942F, 21.944F, 22.344F, 23.415F, 24.649F, 22.854F);
        path4.d(26.954F, 22.292F, 27.867F, 18.54F, 25.996F, 14.038F);
        path4.d(24.125F, 9.535F, 21.19F, 8.781F, 19.722F, 9.047F);
        path4.d(19.19F, 9.143F, 18.799F, 9.338F, 18.517F, 9.548F);
        path4.d(18.42F, 9.619F, 18.325F, 9.694F, 18.228F, 9.77F);
        path4.d(17.804F, 10.103F, 17.369F, 10.445F, 16.846F, 10.508F);
        path4.d(16.707F, 10.525F, 16.557F, 10.54F, 16.4F, 10.552F);
        path4.i(16.351F, 10.555F);
        path4.c();
        d.a.d(builder, path4.f(), fillType4, "", fill4, 1.0F, null, 1.0F, 0.0F, strokeCap4, strokeJoin4, 4.0F, 0.0F, 0.0F, 0.0F, 14336, null);
        // f is called only after all four paths have been added, and the paths reach the builder
        // in source order.
        return builder.f();
    }
    /**
     * The result comes only from the Lazy. The cast is needed because the field is declared as a
     * raw Lazy without a type argument.
     */
    public static final d getGameIcon(IconSet getGameIcon) {
        return (d) gameIconLazy.getValue();
    }
}
