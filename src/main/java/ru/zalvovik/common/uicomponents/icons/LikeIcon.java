/*
 * Lazily builds and caches one 32-unit icon from two separately added paths. The first getIcon
 * call reads lazyIcon, which runs buildIcon; later calls return the cached result. buildIcon
 * creates a builder named "Like", records three runs on thumbPath and passes it to d.a.d, then
 * does the same with the two runs of wristPath, and only then calls builder.f(). Both parts
 * receive the same fill constant and identical cap, join and fill-type values, so the two d.a.d
 * calls differ only in the path passed.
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
 * 32x32 thumbs-up vector icon, built once on first access.
 */
public abstract class LikeIcon {

    /**
     * The default lazy mode is synchronized, so only one thread runs buildIcon at a time and the
     * first successful result is kept for every later read.
     */
    public static final Lazy lazyIcon = LazyKt.lazy(() -> buildIcon());

    /**
     * $this$icon is unused; the result depends only on lazyIcon.
     */
    public static final d getIcon(IconSet $this$icon) {
        return (d) lazyIcon.getValue();
    }

    /**
     * Public and uncached: each direct call allocates a new builder and new paths.
     */
    public static final d buildIcon() {
        float size = 32.0f;
        // The 32-unit size matches the two 32.0f literals, and the path values below stay between
        // 3 and about 28.2.
        d.a builder = new d.a("Like", androidx.compose.ui.unit.h.h(size), androidx.compose.ui.unit.h.h(size), 32.0f, 32.0f, 0L, 0, false, 224, null);
        // Same constant as wristFill below, so the two parts are filled alike.
        o3 thumbFill = new o3(s1.d(4282366026L), null);
        int thumbCap = p3.b.a();
        int thumbJoin = q3.b.b();
        int thumbFillType = u2.b.a();
        f thumbPath = new f();
        thumbPath.k(28.156f, 14.067f);
        thumbPath.d(28.183f, 14.669f, 28.067f, 15.237f, 27.82f, 15.742f);
        thumbPath.d(28.02f, 16.08f, 28.158f, 16.496f, 28.158f, 17.003f);
        thumbPath.d(28.158f, 17.628f, 27.996f, 18.192f, 27.705f, 18.669f);
        thumbPath.d(27.89f, 19.059f, 28.0f, 19.504f, 28.0f, 20.0f);
        thumbPath.d(28.0f, 20.766f, 27.744f, 21.428f, 27.327f, 21.949f);
        thumbPath.d(27.416f, 22.2f, 27.475f, 22.477f, 27.493f, 22.784f);
        thumbPath.d(27.687f, 23.983f, 27.352f, 25.168f, 26.384f, 25.997f);
        thumbPath.d(25.511f, 26.746f, 24.39f, 26.966f, 23.476f, 26.997f);
        thumbPath.d(23.454f, 26.998f, 23.432f, 26.998f, 23.409f, 26.998f);
        thumbPath.i(17.51f, 27.0f);
        thumbPath.i(17.505f, 27.0f);
        thumbPath.d(13.838f, 27.017f, 10.367f, 24.852f, 9.987f, 20.778f);
        thumbPath.d(9.981f, 20.713f, 9.978f, 20.647f, 9.979f, 20.582f);
        thumbPath.i(10.0f, 16.5f);
        thumbPath.i(10.0f, 16.494f);
        thumbPath.d(10.002f, 13.816f, 11.527f, 10.938f, 14.418f, 9.845f);
        thumbPath.i(14.45f, 9.833f);
        thumbPath.d(15.197f, 9.565f, 15.601f, 9.195f, 16.205f, 8.226f);
        thumbPath.d(16.209f, 8.203f, 16.213f, 8.177f, 16.218f, 8.147f);
        thumbPath.d(16.247f, 7.966f, 16.26f, 7.87f, 16.274f, 7.76f);
        thumbPath.d(16.289f, 7.646f, 16.307f, 7.517f, 16.346f, 7.265f);
        thumbPath.d(16.394f, 6.955f, 16.469f, 6.508f, 16.605f, 6.11f);
        thumbPath.d(16.669f, 5.919f, 16.793f, 5.597f, 17.028f, 5.286f);
        thumbPath.d(17.234f, 5.012f, 17.679f, 4.557f, 18.389f, 4.424f);
        thumbPath.d(19.174f, 4.229f, 20.032f, 4.212f, 20.839f, 4.573f);
        thumbPath.d(21.719f, 4.966f, 22.238f, 5.675f, 22.5f, 6.356f);
        thumbPath.d(22.968f, 7.577f, 22.74f, 8.968f, 22.264f, 9.889f);
        thumbPath.d(22.245f, 9.926f, 22.225f, 9.961f, 22.204f, 9.997f);
        thumbPath.i(21.613f, 10.985f);
        thumbPath.i(24.941f, 10.968f);
        thumbPath.d(25.672f, 10.947f, 26.598f, 11.117f, 27.312f, 11.873f);
        thumbPath.d(27.984f, 12.584f, 28.129f, 13.467f, 28.156f, 14.067f);
        thumbPath.c();
        // The three repeated blocks in this run, at y 15 to 17, 18 to 20 and 21 to 23, each step
        // between x 23 and 22 with 0.448 and 0.552 corner offsets; edit them together to keep
        // their spacing of 3 units.
        thumbPath.k(18.076f, 13.004f);
        thumbPath.i(20.487f, 8.97f);
        thumbPath.d(21.02f, 7.94f, 20.907f, 5.801f, 18.788f, 6.387f);
        thumbPath.d(18.484f, 6.397f, 18.364f, 7.258f, 18.259f, 8.011f);
        thumbPath.d(18.194f, 8.473f, 18.135f, 8.895f, 18.043f, 9.053f);
        thumbPath.d(17.265f, 10.346f, 16.552f, 11.204f, 15.125f, 11.716f);
        thumbPath.d(13.143f, 12.465f, 12.0f, 14.5f, 12.0f, 16.5f);
        thumbPath.i(11.979f, 20.592f);
        thumbPath.d(12.237f, 23.364f, 14.569f, 25.015f, 17.5f, 25.0f);
        thumbPath.i(23.409f, 24.998f);
        thumbPath.d(24.76f, 24.953f, 25.711f, 24.367f, 25.524f, 23.132f);
        thumbPath.d(25.517f, 23.089f, 25.509f, 23.045f, 25.5f, 23.0f);
        thumbPath.i(23.0f, 23.0f);
        thumbPath.d(22.448f, 23.0f, 22.0f, 22.552f, 22.0f, 22.0f);
        thumbPath.d(22.0f, 21.448f, 22.448f, 21.0f, 23.0f, 21.0f);
        thumbPath.g(25.419f);
        thumbPath.d(25.683f, 20.836f, 25.878f, 20.616f, 25.959f, 20.319f);
        thumbPath.d(25.983f, 20.232f, 25.997f, 20.137f, 26.0f, 20.035f);
        thumbPath.d(26.0f, 20.023f, 26.0f, 20.012f, 26.0f, 20.0f);
        thumbPath.i(23.0f, 20.0f);
        thumbPath.d(22.448f, 20.0f, 22.0f, 19.552f, 22.0f, 19.0f);
        thumbPath.d(22.0f, 18.448f, 22.448f, 18.0f, 23.0f, 18.0f);
        thumbPath.g(25.624f);
        thumbPath.d(25.853f, 17.854f, 26.025f, 17.654f, 26.107f, 17.38f);
        thumbPath.d(26.13f, 17.302f, 26.145f, 17.218f, 26.153f, 17.128f);
        thumbPath.d(26.156f, 17.087f, 26.158f, 17.046f, 26.158f, 17.003f);
        thumbPath.i(26.158f, 16.988f);
        thumbPath.d(26.106f, 16.996f, 26.054f, 17.0f, 26.0f, 17.0f);
        thumbPath.g(23.0f);
        thumbPath.d(22.448f, 17.0f, 22.0f, 16.552f, 22.0f, 16.0f);
        thumbPath.d(22.0f, 15.448f, 22.448f, 15.0f, 23.0f, 15.0f);
        thumbPath.g(25.946f);
        thumbPath.d(26.051f, 14.84f, 26.121f, 14.654f, 26.147f, 14.439f);
        thumbPath.d(26.159f, 14.35f, 26.162f, 14.256f, 26.158f, 14.156f);
        thumbPath.d(26.122f, 13.347f, 25.789f, 12.936f, 24.979f, 12.968f);
        thumbPath.i(18.076f, 13.004f);
        thumbPath.c();
        thumbPath.k(16.181f, 8.348f);
        thumbPath.d(16.175f, 8.373f, 16.174f, 8.368f, 16.182f, 8.343f);
        thumbPath.i(16.181f, 8.348f);
        thumbPath.c();
        // The thumb path is added first; the wrist path goes to the same builder afterwards.
        d.a.d(builder, thumbPath.f(), thumbFillType, "", thumbFill, 1.0f, null, 1.0f, 0.0f, thumbCap, thumbJoin, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        o3 wristFill = new o3(s1.d(4282366026L), null);
        int wristCap = p3.b.a();
        int wristJoin = q3.b.b();
        int wristFillType = u2.b.a();
        f wristPath = new f();
        // The outer run spans x 3 to 9 and y 13 to 25 with corner offsets of 1.105 (5 - 3.895),
        // which is 0.5525 of the 2-unit step to each corner.
        wristPath.k(5.0f, 13.0f);
        wristPath.d(3.895f, 13.0f, 3.0f, 13.896f, 3.0f, 15.0f);
        wristPath.q(23.0f);
        wristPath.d(3.0f, 24.105f, 3.895f, 25.0f, 5.0f, 25.0f);
        wristPath.g(7.0f);
        wristPath.d(8.105f, 25.0f, 9.0f, 24.105f, 9.0f, 23.0f);
        wristPath.q(15.0f);
        wristPath.d(9.0f, 13.896f, 8.105f, 13.0f, 7.0f, 13.0f);
        wristPath.g(5.0f);
        wristPath.c();
        // The inner run spans x 5 to 7 and y 15 to 23, exactly 2 units inside the outer run on
        // every side.
        wristPath.k(5.0f, 15.0f);
        wristPath.g(7.0f);
        wristPath.q(23.0f);
        wristPath.g(5.0f);
        wristPath.q(15.0f);
        wristPath.c();
        // builder.f() comes only after this call, so the returned icon holds both paths.
        d.a.d(builder, wristPath.f(), wristFillType, "", wristFill, 1.0f, null, 1.0f, 0.0f, wristCap, wristJoin, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        return builder.f();
    }
}
