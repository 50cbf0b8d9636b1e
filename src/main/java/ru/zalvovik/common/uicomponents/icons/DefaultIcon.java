/*
 * Builds one vector named "Default", sized from four 44.0F values, out of two paths, and shares a
 * single cached instance of it. The first call to getIcon makes iconLazy run buildIcon, and every
 * later call returns that same object. The paths are built at most once per loaded class unless
 * buildIcon is called directly.
 */
package ru.zalvovik.common.uicomponents.icons;

import androidx.compose.ui.graphics.o3;
import androidx.compose.ui.graphics.p3;
import androidx.compose.ui.graphics.q3;
import androidx.compose.ui.graphics.s1;
import androidx.compose.ui.graphics.u2;
import androidx.compose.ui.graphics.vector.d;
import androidx.compose.ui.graphics.vector.f;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The class is abstract and has only static members, so it cannot be instantiated directly and
 * serves only to hold the shared vector.
 */
public abstract class DefaultIcon {

    // The vector is built once, on first access.
    public static final Lazy iconLazy = LazyKt.lazy(DefaultIcon::buildIcon);

    /**
     * This is public, so a direct call skips iconLazy and builds a new, separate object each time;
     * go through getIcon to get the shared one.
     */
    public static d buildIcon() {
        d.a builder = new d.a("Default", androidx.compose.ui.unit.h.h(44.0F), androidx.compose.ui.unit.h.h(44.0F), 44.0F, 44.0F, 0L, 0, false, 224, null);
        // The two d.a.d calls differ only in their path chain; the color value and every other
        // argument are identical, so editing one path's settings without the other makes them
        // diverge.
        d.a.d(builder, new f().k(20f, 16f).d(19.448f, 16f, 19f, 16.448f, 19f, 17f).q(21f).d(18.448f, 21f, 18f, 21.448f, 18f, 22f).d(18f, 22.552f, 18.448f, 23f, 19f, 23f).q(24f).d(18.448f, 24f, 18f, 24.448f, 18f, 25f).d(18f, 25.552f, 18.448f, 26f, 19f, 26f).q(27.5f).d(19f, 28.052f, 19.448f, 28.5f, 20f, 28.5f).d(20.552f, 28.5f, 21f, 28.052f, 21f, 27.5f).q(26f).g(24f).d(24.552f, 26f, 25f, 25.552f, 25f, 25f).d(25f, 24.448f, 24.552f, 24f, 24f, 24f).g(21f).q(23f).g(23.5f).d(24.14f, 23f, 24.999f, 22.844f, 25.725f, 22.3f).d(26.499f, 21.719f, 27f, 20.785f, 27f, 19.5f).d(27f, 18.215f, 26.499f, 17.281f, 25.725f, 16.7f).d(24.999f, 16.156f, 24.14f, 16f, 23.5f, 16f).g(20f).c().k(21f, 18f).q(21f).g(23.5f).d(23.86f, 21f, 24.251f, 20.906f, 24.525f, 20.7f).d(24.751f, 20.531f, 25f, 20.215f, 25f, 19.5f).d(25f, 18.785f, 24.751f, 18.469f, 24.525f, 18.3f).d(24.251f, 18.094f, 23.86f, 18f, 23.5f, 18f).g(21f).c().f(), u2.b.a(), "", new o3(s1.d(4282366026L), null), 1f, null, 1f, 0f, p3.b.a(), q3.b.b(), 4f, 0f, 0f, 0f, 14336, null);
        d.a.d(builder, new f().k(9f, 22f).d(9f, 29.18f, 14.82f, 35f, 22f, 35f).d(29.18f, 35f, 35f, 29.18f, 35f, 22f).d(35f, 14.82f, 29.18f, 9f, 22f, 9f).d(14.82f, 9f, 9f, 14.82f, 9f, 22f).c().k(22f, 33f).d(15.925f, 33f, 11f, 28.075f, 11f, 22f).d(11f, 15.925f, 15.925f, 11f, 22f, 11f).d(28.075f, 11f, 33f, 15.925f, 33f, 22f).d(33f, 28.075f, 28.075f, 33f, 22f, 33f).c().f(), u2.b.a(), "", new o3(s1.d(4282366026L), null), 1f, null, 1f, 0f, p3.b.a(), q3.b.b(), 4f, 0f, 0f, 0f, 14336, null);
        // This runs only after both d.a.d calls have added to the same builder, so the returned
        // object reflects both paths.
        return builder.f();
    }

    public static d getIcon(IconSet iconSet) {
        // The default lazy mode is synchronized, so concurrent first callers wait while one thread
        // runs buildIcon. If buildIcon throws, the exception reaches the caller and the next call
        // tries again. The cast is needed because the raw Lazy returns Object.
        return (d) iconLazy.getValue();
    }
}
