/*
 * Builds a single-path vector named "OutlineStar", sized from four 24.0F values, and caches it in
 * iconLazy. getIcon returns that instance and runs buildIcon only on its first call. The lazy
 * value here has no locking, unlike the other icons in this package, which use the default mode.
 */
package ru.zalvovik.common.uicomponents.icons;

import androidx.compose.ui.graphics.o3;
import androidx.compose.ui.graphics.s1;
import androidx.compose.ui.graphics.u2;
import androidx.compose.ui.graphics.vector.d;
import androidx.compose.ui.graphics.vector.f;
import androidx.compose.ui.graphics.vector.r;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * The class is abstract with only static members, so it is never instantiated directly and only
 * holds the cached vector.
 */
public abstract class OutlineStarIcon {

    // The vector is built once, on first access, without synchronization.
    public static final Lazy iconLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, OutlineStarIcon::buildIcon);

    /**
     * A direct call skips the cache and returns a fresh object every time.
     */
    public static d buildIcon() {
        d.a builder = new d.a("OutlineStar", androidx.compose.ui.unit.h.h(24.0F), androidx.compose.ui.unit.h.h(24.0F), 24.0F, 24.0F, 0L, 0, false, 224, null);
        // The single path chain holds three subpaths, each ending in c(). The trailing arguments
        // pass r.c() and r.d() where the other icons pass p3.b.a() and q3.b.b(). Some values fall
        // slightly outside the range 0 to 24, for example -0.212 and 24.217.
        d.a.d(builder, new f().k(10.793f, 0.772f).d(11.102f, 0.114f, 11.911f, -0.212f, 12.611f, 0.151f).d(12.879f, 0.289f, 13.085f, 0.511f, 13.207f, 0.772f).i(16.198f, 7.137f).i(22.864f, 8.154f).d(23.634f, 8.271f, 24.082f, 8.989f, 23.987f, 9.674f).d(23.949f, 9.955f, 23.822f, 10.223f, 23.616f, 10.434f).i(18.761f, 15.404f).i(19.909f, 22.434f).d(20.021f, 23.116f, 19.59f, 23.843f, 18.826f, 23.981f).d(18.523f, 24.035f, 18.214f, 23.983f, 17.949f, 23.836f).i(12f, 20.551f).i(6.051f, 23.836f).d(5.362f, 24.217f, 4.544f, 23.914f, 4.217f, 23.262f).d(4.088f, 23.004f, 4.045f, 22.714f, 4.091f, 22.434f).i(5.239f, 15.404f).i(0.385f, 10.434f).d(-0.12f, 9.918f, -0.129f, 9.093f, 0.361f, 8.565f).d(0.562f, 8.349f, 0.833f, 8.2f, 1.136f, 8.154f).i(7.802f, 7.137f).i(10.793f, 0.772f).c().k(11.233f, 1.7f).d(11.233f, 1.7f, 11.233f, 1.7f, 11.233f, 1.7f).q(1.7f).c().k(12f, 3.333f).i(14.414f, 8.47f).d(14.597f, 8.859f, 14.965f, 9.156f, 15.421f, 9.225f).i(20.926f, 10.065f).i(16.907f, 14.179f).d(16.601f, 14.493f, 16.473f, 14.929f, 16.541f, 15.345f).i(17.478f, 21.084f).i(12.642f, 18.413f).d(12.242f, 18.193f, 11.758f, 18.193f, 11.359f, 18.413f).i(6.522f, 21.084f).i(7.46f, 15.345f).d(7.528f, 14.929f, 7.399f, 14.493f, 7.093f, 14.179f).i(3.075f, 10.065f).i(8.579f, 9.225f).d(9.035f, 9.156f, 9.403f, 8.859f, 9.586f, 8.47f).i(12f, 3.333f).c().f(), u2.b.a(), "", new o3(s1.d(4286086279L), null), 1f, null, 1f, 0f, r.c(), r.d(), 4f, 0f, 0f, 0f, 14336, null);
        // This runs after the one d.a.d call, so the result holds only that path.
        return builder.f();
    }

    public static d getIcon(IconSet iconSet) {
        // With LazyThreadSafetyMode.NONE, two threads reaching this at once may each run buildIcon
        // and get different objects. A single shared instance is assured only when every call
        // comes from one thread. The cast is needed because the raw Lazy returns Object.
        return (d) iconLazy.getValue();
    }
}
