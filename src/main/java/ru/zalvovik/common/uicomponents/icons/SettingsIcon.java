/*
 * Lazily builds a 32-unit icon from two paths given the same fill constant: centerPath with values
 * between 12 and 20, and gearPath with values between about 3.8 and 28.2. getIcon reads lazyIcon,
 * whose initializer calls buildIcon on first use and caches the result for later calls. buildIcon
 * adds centerPath first and gearPath second to one builder named "Settings" and returns
 * builder.f() after both. Both paths are laid out around the point near (16, 16), so moving one
 * without the other puts them off-centre from each other.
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
 * 32x32 settings gear vector icon, built once on first access.
 */
public abstract class SettingsIcon {

    /**
     * Synchronized default mode: one successful initialization, shared by every later read.
     */
    public static final Lazy lazyIcon = LazyKt.lazy(() -> buildIcon());

    /**
     * Ignores its IconSet argument and returns the cached icon.
     */
    public static final d getIcon(IconSet $this$icon) {
        return (d) lazyIcon.getValue();
    }

    /**
     * Direct callers get a new icon each time; only getIcon uses the cache.
     */
    public static final d buildIcon() {
        float size = 32.0f;
        d.a builder = new d.a("Settings", androidx.compose.ui.unit.h.h(size), androidx.compose.ui.unit.h.h(size), 32.0f, 32.0f, 0L, 0, false, 224, null);
        // Same constant as gearFill, and a different one from the constant BankIcon and LikeIcon
        // use.
        o3 centerFill = new o3(s1.d(4278190080L), null);
        int centerCap = p3.b.a();
        int centerJoin = q3.b.b();
        int centerFillType = u2.b.a();
        f centerPath = new f();
        // Both runs of centerPath are centred on (16.001, 16): the first reaches 4 units out with
        // control offset 2.209 (18.21 - 16.001), the second 2 units with 1.104, each about 0.552
        // of its reach.
        centerPath.k(16.001f, 20.0f);
        centerPath.d(18.21f, 20.0f, 20.001f, 18.209f, 20.001f, 16.0f);
        centerPath.d(20.001f, 13.791f, 18.21f, 12.0f, 16.001f, 12.0f);
        centerPath.d(13.792f, 12.0f, 12.001f, 13.791f, 12.001f, 16.0f);
        centerPath.d(12.001f, 18.209f, 13.792f, 20.0f, 16.001f, 20.0f);
        centerPath.c();
        centerPath.k(18.001f, 16.0f);
        centerPath.d(18.001f, 17.105f, 17.105f, 18.0f, 16.001f, 18.0f);
        centerPath.d(14.896f, 18.0f, 14.001f, 17.105f, 14.001f, 16.0f);
        centerPath.d(14.001f, 14.895f, 14.896f, 14.0f, 16.001f, 14.0f);
        centerPath.d(17.105f, 14.0f, 18.001f, 14.895f, 18.001f, 16.0f);
        centerPath.c();
        d.a.d(builder, centerPath.f(), centerFillType, "", centerFill, 1.0f, null, 1.0f, 0.0f, centerCap, centerJoin, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        o3 gearFill = new o3(s1.d(4278190080L), null);
        int gearCap = p3.b.a();
        int gearJoin = q3.b.b();
        int gearFillType = u2.b.a();
        f gearPath = new f();
        // The outer run is mirror-symmetric: x values pair around 16.003 (13.741 with 18.265,
        // 12.191 with 19.816) and y values around 16 (4 with 28, 5.293 with 26.707).
        gearPath.k(13.741f, 4.0f);
        gearPath.d(12.994f, 4.0f, 12.322f, 4.528f, 12.191f, 5.293f);
        gearPath.i(12.188f, 5.306f);
        gearPath.i(11.929f, 7.109f);
        gearPath.d(11.885f, 7.42f, 11.645f, 7.766f, 11.221f, 8.012f);
        gearPath.d(10.863f, 8.22f, 10.504f, 8.248f, 10.22f, 8.137f);
        gearPath.i(8.397f, 7.424f);
        gearPath.d(7.705f, 7.151f, 6.869f, 7.41f, 6.476f, 8.094f);
        gearPath.i(4.221f, 11.889f);
        gearPath.d(3.799f, 12.59f, 4.01f, 13.443f, 4.606f, 13.9f);
        gearPath.i(4.614f, 13.906f);
        gearPath.i(6.118f, 15.036f);
        gearPath.d(6.354f, 15.214f, 6.522f, 15.55f, 6.522f, 16.0f);
        gearPath.d(6.522f, 16.436f, 6.362f, 16.756f, 6.143f, 16.924f);
        gearPath.i(4.606f, 18.1f);
        gearPath.d(4.01f, 18.557f, 3.799f, 19.41f, 4.221f, 20.111f);
        gearPath.i(6.476f, 23.906f);
        gearPath.d(6.886f, 24.62f, 7.727f, 24.813f, 8.364f, 24.588f);
        gearPath.i(8.381f, 24.582f);
        gearPath.i(10.212f, 23.859f);
        gearPath.d(10.495f, 23.748f, 10.861f, 23.776f, 11.228f, 23.99f);
        gearPath.d(11.649f, 24.236f, 11.884f, 24.577f, 11.928f, 24.884f);
        gearPath.i(12.188f, 26.694f);
        gearPath.i(12.191f, 26.707f);
        gearPath.d(12.322f, 27.472f, 12.994f, 28.0f, 13.741f, 28.0f);
        gearPath.g(18.265f);
        gearPath.d(19.013f, 28.0f, 19.685f, 27.472f, 19.816f, 26.707f);
        gearPath.i(19.818f, 26.694f);
        gearPath.i(20.079f, 24.875f);
        gearPath.d(20.123f, 24.568f, 20.357f, 24.231f, 20.767f, 23.993f);
        gearPath.d(21.141f, 23.777f, 21.513f, 23.748f, 21.802f, 23.862f);
        gearPath.i(23.625f, 24.582f);
        gearPath.i(23.642f, 24.588f);
        gearPath.d(24.279f, 24.813f, 25.121f, 24.62f, 25.53f, 23.906f);
        gearPath.i(27.793f, 20.097f);
        gearPath.i(27.8f, 20.086f);
        gearPath.d(28.167f, 19.43f, 28.027f, 18.581f, 27.401f, 18.1f);
        gearPath.i(25.864f, 16.924f);
        gearPath.d(25.645f, 16.756f, 25.485f, 16.436f, 25.485f, 16.0f);
        gearPath.d(25.485f, 15.55f, 25.653f, 15.214f, 25.889f, 15.036f);
        gearPath.i(27.392f, 13.906f);
        gearPath.i(27.401f, 13.9f);
        gearPath.d(28.027f, 13.419f, 28.167f, 12.57f, 27.8f, 11.914f);
        gearPath.i(27.793f, 11.903f);
        gearPath.i(25.53f, 8.094f);
        gearPath.d(25.138f, 7.41f, 24.302f, 7.151f, 23.61f, 7.424f);
        gearPath.i(23.606f, 7.426f);
        gearPath.i(21.787f, 8.137f);
        gearPath.d(21.502f, 8.248f, 21.143f, 8.22f, 20.785f, 8.012f);
        gearPath.d(20.362f, 7.766f, 20.122f, 7.42f, 20.077f, 7.109f);
        gearPath.i(19.818f, 5.306f);
        gearPath.i(19.816f, 5.293f);
        gearPath.d(19.685f, 4.528f, 19.013f, 4.0f, 18.265f, 4.0f);
        gearPath.g(13.741f);
        gearPath.c();
        // The inner run keeps the same symmetry, e.g. 14.109 with 17.897 at y 6 and 26, and 6.148
        // with 25.858 at y 19.438; edit mirrored points in pairs to preserve it.
        gearPath.k(13.909f, 7.394f);
        gearPath.i(14.109f, 6.0f);
        gearPath.g(17.897f);
        gearPath.i(18.097f, 7.394f);
        gearPath.d(18.252f, 8.473f, 18.99f, 9.281f, 19.78f, 9.741f);
        gearPath.d(20.567f, 10.199f, 21.565f, 10.37f, 22.515f, 9.999f);
        gearPath.i(23.993f, 9.422f);
        gearPath.i(25.857f, 12.559f);
        gearPath.i(24.687f, 13.438f);
        gearPath.d(23.831f, 14.081f, 23.485f, 15.085f, 23.485f, 16.0f);
        gearPath.d(23.485f, 16.89f, 23.815f, 17.874f, 24.648f, 18.512f);
        gearPath.i(25.858f, 19.438f);
        gearPath.i(23.993f, 22.577f);
        gearPath.i(22.536f, 22.002f);
        gearPath.d(21.571f, 21.621f, 20.559f, 21.802f, 19.766f, 22.262f);
        gearPath.d(18.975f, 22.719f, 18.253f, 23.524f, 18.1f, 24.591f);
        gearPath.i(17.897f, 26.0f);
        gearPath.g(14.109f);
        gearPath.i(13.908f, 24.6f);
        gearPath.d(13.754f, 23.524f, 13.021f, 22.722f, 12.237f, 22.264f);
        gearPath.d(11.449f, 21.803f, 10.44f, 21.619f, 9.478f, 21.999f);
        gearPath.i(8.013f, 22.577f);
        gearPath.i(6.148f, 19.438f);
        gearPath.i(7.358f, 18.512f);
        gearPath.d(8.192f, 17.874f, 8.522f, 16.89f, 8.522f, 16.0f);
        gearPath.d(8.522f, 15.085f, 8.176f, 14.081f, 7.319f, 13.438f);
        gearPath.i(6.15f, 12.559f);
        gearPath.i(8.014f, 9.422f);
        gearPath.i(9.492f, 9.999f);
        gearPath.d(10.441f, 10.37f, 11.439f, 10.199f, 12.227f, 9.741f);
        gearPath.d(13.017f, 9.281f, 13.754f, 8.473f, 13.909f, 7.394f);
        gearPath.c();
        // Added after centerPath on the same builder and before builder.f(), so the result holds
        // both paths.
        d.a.d(builder, gearPath.f(), gearFillType, "", gearFill, 1.0f, null, 1.0f, 0.0f, gearCap, gearJoin, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        return builder.f();
    }
}
