/*
 * Produces the 32 by 32 vector image named Fingerprint once and then hands back the same object.
 * getFingerprint checks the static cachedFingerprint and, only when it is null, creates a d.a
 * builder, appends six path blocks in source order and stores the built result before returning
 * it. Each block creates its own f path builder, feeds it coordinates, calls c() and passes
 * pathBuilder1.f() to d.a.d with the shared fill literal and stroke settings. That static field is
 * the only state, and all callers share it.
 */
package ru.zalvovik.common.uicomponents.icons;

import androidx.compose.ui.graphics.o3;
import androidx.compose.ui.graphics.p3;
import androidx.compose.ui.graphics.q3;
import androidx.compose.ui.graphics.s1;
import androidx.compose.ui.graphics.u2;
import androidx.compose.ui.graphics.vector.d;
import androidx.compose.ui.graphics.vector.f;

/**
 * Abstract and holding only static members, so it cannot be instantiated itself; its image is
 * reached through getFingerprint or the public cache field.
 */
public abstract class FingerprintIcon {

    // Built on first request and reused afterwards
    public static d cachedFingerprint;

    /**
     * The cache field is public and not final, so outside code can read or overwrite it. Any
     * non-null value found there is returned as is, while null, whether initial or written back,
     * makes this method build the image again.
     */
    public static final d getFingerprint(IconSet iconSet) {
        // Nothing is written to the cache until the final return, so if a builder call throws
        // partway through, the field stays null and the next call repeats the whole build.
        if (cachedFingerprint != null) {
            return cachedFingerprint;
        }
        // Every coordinate passed in the blocks below lies between 4 and 28 on both axes, inside
        // the 32 by 32 span given here; for example the lowest x is 4.386 and the largest y is
        // 28.0.
        d.a builder = new d.a(
                "Fingerprint",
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
            // All six blocks create their fill from the same literal 0xFF3FB84AL and use the same
            // cap and join calls, so they differ only in geometry and fill type.
            o3 fill = new o3(s1.d(0xFF3FB84AL), null);
            int strokeLineCap = p3.b.a();
            int strokeLineJoin = q3.b.b();
            // Every block except the second takes u2.b.b() here; the second uses u2.b.a().
            int pathFillType = u2.b.b();
            f pathBuilder1 = new f();
            // First block: starts and ends at (16, 4) and mirrors about x = 16, since paired x
            // values sum to 32, e.g. 11.437 at the start with 20.563 at the end, and 4.605 with
            // 27.395; its side endpoints reach y 12.891 on each side.
            pathBuilder1.k(16.0f, 4.0f);
            pathBuilder1.d(11.437f, 4.0f, 8.551f, 5.875f, 6.82f, 7.795f);
            pathBuilder1.d(5.964f, 8.744f, 5.4f, 9.692f, 5.048f, 10.405f);
            pathBuilder1.d(4.872f, 10.762f, 4.748f, 11.064f, 4.667f, 11.28f);
            pathBuilder1.d(4.629f, 11.38f, 4.616f, 11.408f, 4.609f, 11.423f);
            pathBuilder1.i(4.605f, 11.432f);
            pathBuilder1.d(4.599f, 11.446f, 4.594f, 11.461f, 4.569f, 11.55f);
            pathBuilder1.i(4.539f, 11.653f);
            pathBuilder1.d(4.386f, 12.184f, 4.692f, 12.738f, 5.223f, 12.891f);
            pathBuilder1.d(5.752f, 13.044f, 6.305f, 12.739f, 6.46f, 12.211f);
            pathBuilder1.i(6.46f, 12.209f);
            pathBuilder1.i(6.462f, 12.205f);
            pathBuilder1.d(6.464f, 12.198f, 6.468f, 12.184f, 6.474f, 12.165f);
            pathBuilder1.d(6.487f, 12.127f, 6.508f, 12.066f, 6.539f, 11.984f);
            pathBuilder1.d(6.6f, 11.822f, 6.698f, 11.582f, 6.842f, 11.289f);
            pathBuilder1.d(7.131f, 10.703f, 7.598f, 9.918f, 8.305f, 9.135f);
            pathBuilder1.d(9.699f, 7.589f, 12.063f, 6.0f, 16.0f, 6.0f);
            pathBuilder1.d(19.937f, 6.0f, 22.301f, 7.589f, 23.695f, 9.135f);
            pathBuilder1.d(24.402f, 9.918f, 24.869f, 10.703f, 25.158f, 11.289f);
            pathBuilder1.d(25.302f, 11.582f, 25.401f, 11.822f, 25.462f, 11.984f);
            pathBuilder1.d(25.492f, 12.066f, 25.513f, 12.127f, 25.526f, 12.165f);
            pathBuilder1.d(25.532f, 12.184f, 25.536f, 12.198f, 25.538f, 12.205f);
            pathBuilder1.i(25.54f, 12.209f);
            pathBuilder1.i(25.54f, 12.211f);
            pathBuilder1.d(25.695f, 12.739f, 26.248f, 13.044f, 26.777f, 12.891f);
            pathBuilder1.d(27.308f, 12.738f, 27.614f, 12.184f, 27.461f, 11.653f);
            pathBuilder1.i(27.431f, 11.55f);
            pathBuilder1.d(27.406f, 11.461f, 27.402f, 11.446f, 27.395f, 11.432f);
            pathBuilder1.i(27.391f, 11.423f);
            pathBuilder1.d(27.384f, 11.408f, 27.371f, 11.38f, 27.334f, 11.28f);
            pathBuilder1.d(27.252f, 11.064f, 27.128f, 10.762f, 26.952f, 10.405f);
            pathBuilder1.d(26.6f, 9.692f, 26.036f, 8.744f, 25.18f, 7.795f);
            pathBuilder1.d(23.449f, 5.875f, 20.563f, 4.0f, 16.0f, 4.0f);
            pathBuilder1.c();

            // pathBuilder1.f() runs only after all coordinate calls, so the path handed over holds
            // every point above; the remaining arguments, from the 1.0f values through 14336 and
            // null, are identical in all six blocks.
            d.a.d(builder, pathBuilder1.f(), pathFillType, "", fill, 1.0f, null, 1.0f, 0.0f, strokeLineCap, strokeLineJoin, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        }

        {
            o3 fill = new o3(s1.d(0xFF3FB84AL), null);
            int strokeLineCap = p3.b.a();
            int strokeLineJoin = q3.b.b();
            // Only block using u2.b.a(), and the only one that calls k twice, so its path carries
            // two separate starting points.
            int pathFillType = u2.b.a();
            f pathBuilder1 = new f();
            // Second block: from (16, 8) the points run down the left to (7, 21.5), round through
            // (8, 22.5) to (9, 21.5), up across (16, 10), down the right to (23, 17.5), round
            // through (24, 18.5) to (25, 17.5), and back to (16, 8).
            pathBuilder1.k(16.0f, 8.0f);
            pathBuilder1.d(11.83f, 8.0f, 9.526f, 10.125f, 8.318f, 12.257f);
            pathBuilder1.d(7.726f, 13.3f, 7.4f, 14.334f, 7.221f, 15.101f);
            pathBuilder1.d(7.132f, 15.486f, 7.077f, 15.81f, 7.046f, 16.041f);
            pathBuilder1.d(7.03f, 16.157f, 7.019f, 16.25f, 7.012f, 16.316f);
            pathBuilder1.d(7.009f, 16.35f, 7.007f, 16.376f, 7.005f, 16.396f);
            pathBuilder1.i(7.003f, 16.42f);
            pathBuilder1.i(7.003f, 16.428f);
            pathBuilder1.i(7.002f, 16.431f);
            pathBuilder1.i(7.002f, 16.433f);
            // This call ends at (8.0, 16.5), about one unit right of the neighbouring points at x
            // 7.002, and the next call goes back to (7.002, 16.434) before the outline continues
            // downward.
            pathBuilder1.d(7.002f, 16.433f, 7.002f, 16.434f, 8.0f, 16.5f);
            pathBuilder1.i(7.002f, 16.434f);
            pathBuilder1.d(7.001f, 16.456f, 7.0f, 16.478f, 7.0f, 16.5f);
            pathBuilder1.i(7.0f, 21.5f);
            pathBuilder1.d(7.0f, 22.052f, 7.448f, 22.5f, 8.0f, 22.5f);
            pathBuilder1.d(8.552f, 22.5f, 9.0f, 22.052f, 9.0f, 21.5f);
            pathBuilder1.i(9.0f, 16.541f);
            pathBuilder1.i(9.002f, 16.515f);
            pathBuilder1.d(9.007f, 16.472f, 9.014f, 16.404f, 9.027f, 16.315f);
            pathBuilder1.d(9.051f, 16.136f, 9.095f, 15.873f, 9.169f, 15.556f);
            pathBuilder1.d(9.318f, 14.916f, 9.586f, 14.075f, 10.058f, 13.243f);
            pathBuilder1.d(10.974f, 11.625f, 12.671f, 10.0f, 16.0f, 10.0f);
            pathBuilder1.d(19.058f, 10.0f, 20.771f, 11.604f, 21.768f, 13.264f);
            pathBuilder1.d(22.273f, 14.108f, 22.587f, 14.96f, 22.774f, 15.606f);
            pathBuilder1.d(22.867f, 15.927f, 22.927f, 16.192f, 22.963f, 16.374f);
            pathBuilder1.d(22.981f, 16.463f, 22.993f, 16.532f, 23.0f, 16.576f);
            pathBuilder1.i(23.0f, 17.5f);
            pathBuilder1.d(23.0f, 18.052f, 23.448f, 18.5f, 24.0f, 18.5f);
            pathBuilder1.d(24.552f, 18.5f, 25.0f, 18.052f, 25.0f, 17.5f);
            pathBuilder1.i(25.0f, 16.5f);
            pathBuilder1.d(25.0f, 16.456f, 24.997f, 16.411f, 24.991f, 16.367f);
            pathBuilder1.i(24.99f, 16.363f);
            pathBuilder1.i(24.99f, 16.355f);
            pathBuilder1.i(24.986f, 16.332f);
            pathBuilder1.d(24.983f, 16.313f, 24.979f, 16.286f, 24.974f, 16.253f);
            pathBuilder1.d(24.963f, 16.188f, 24.947f, 16.096f, 24.924f, 15.982f);
            pathBuilder1.d(24.878f, 15.753f, 24.805f, 15.432f, 24.695f, 15.051f);
            pathBuilder1.d(24.476f, 14.29f, 24.102f, 13.267f, 23.483f, 12.236f);
            pathBuilder1.d(22.229f, 10.146f, 19.942f, 8.0f, 16.0f, 8.0f);
            pathBuilder1.c();
            // Second start: a sliver from (24, 16.5) to (24.991, 16.367) and back, under one unit
            // across, beside where the first outline passes (25, 16.5) and (24.991, 16.367).
            pathBuilder1.k(24.0f, 16.5f);
            pathBuilder1.i(24.991f, 16.367f);
            pathBuilder1.d(24.991f, 16.367f, 24.991f, 16.368f, 24.0f, 16.5f);
            pathBuilder1.c();

            d.a.d(builder, pathBuilder1.f(), pathFillType, "", fill, 1.0f, null, 1.0f, 0.0f, strokeLineCap, strokeLineJoin, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        }

        {
            o3 fill = new o3(s1.d(0xFF3FB84AL), null);
            int strokeLineCap = p3.b.a();
            int strokeLineJoin = q3.b.b();
            int pathFillType = u2.b.b();
            f pathBuilder1 = new f();
            // Third block: starts and ends at (12.991, 16.634) and passes (16, 12), (21, 16.5),
            // (20, 26), (19, 25) and (16, 14), so its right side reaches y 26 while no point on
            // its left goes past y 17.568.
            pathBuilder1.k(12.991f, 16.634f);
            pathBuilder1.i(12.989f, 16.647f);
            pathBuilder1.d(12.908f, 17.19f, 12.403f, 17.568f, 11.858f, 17.49f);
            pathBuilder1.d(11.312f, 17.412f, 10.932f, 16.904f, 11.01f, 16.358f);
            // As in the second block, the endpoint (12.0, 16.5) lies about one unit from its
            // neighbours at x 11.01, and the next call returns to (11.01, 16.358).
            pathBuilder1.d(11.01f, 16.358f, 11.01f, 16.359f, 12.0f, 16.5f);
            pathBuilder1.i(11.01f, 16.358f);
            pathBuilder1.i(11.01f, 16.357f);
            pathBuilder1.i(11.011f, 16.354f);
            pathBuilder1.i(11.012f, 16.348f);
            pathBuilder1.i(11.014f, 16.333f);
            pathBuilder1.d(11.016f, 16.321f, 11.018f, 16.306f, 11.022f, 16.287f);
            pathBuilder1.d(11.028f, 16.25f, 11.038f, 16.201f, 11.05f, 16.14f);
            pathBuilder1.d(11.076f, 16.019f, 11.117f, 15.853f, 11.177f, 15.657f);
            pathBuilder1.d(11.298f, 15.269f, 11.503f, 14.743f, 11.846f, 14.209f);
            pathBuilder1.d(12.552f, 13.111f, 13.841f, 12.0f, 16.0f, 12.0f);
            pathBuilder1.d(19.141f, 12.0f, 21.0f, 14.461f, 21.0f, 16.5f);
            pathBuilder1.q(25.0f);
            pathBuilder1.d(21.0f, 25.552f, 20.552f, 26.0f, 20.0f, 26.0f);
            pathBuilder1.d(19.448f, 26.0f, 19.0f, 25.552f, 19.0f, 25.0f);
            pathBuilder1.q(16.5f);
            pathBuilder1.d(19.0f, 15.539f, 18.01f, 14.0f, 16.0f, 14.0f);
            pathBuilder1.d(14.659f, 14.0f, 13.948f, 14.639f, 13.529f, 15.291f);
            pathBuilder1.d(13.309f, 15.632f, 13.171f, 15.981f, 13.088f, 16.249f);
            pathBuilder1.d(13.047f, 16.381f, 13.021f, 16.489f, 13.006f, 16.559f);
            pathBuilder1.d(12.999f, 16.594f, 12.994f, 16.62f, 12.991f, 16.634f);
            pathBuilder1.c();

            d.a.d(builder, pathBuilder1.f(), pathFillType, "", fill, 1.0f, null, 1.0f, 0.0f, strokeLineCap, strokeLineJoin, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        }

        {
            o3 fill = new o3(s1.d(0xFF3FB84AL), null);
            int strokeLineCap = p3.b.a();
            int strokeLineJoin = q3.b.b();
            int pathFillType = u2.b.b();
            f pathBuilder1 = new f();
            // Fourth block: every point lies within x 15 to 17 and y 16 to 28, centred on x = 16.
            pathBuilder1.k(17.0f, 17.0f);
            pathBuilder1.d(17.0f, 16.448f, 16.552f, 16.0f, 16.0f, 16.0f);
            pathBuilder1.d(15.448f, 16.0f, 15.0f, 16.448f, 15.0f, 17.0f);
            pathBuilder1.q(27.0f);
            pathBuilder1.d(15.0f, 27.552f, 15.448f, 28.0f, 16.0f, 28.0f);
            pathBuilder1.d(16.552f, 28.0f, 17.0f, 27.552f, 17.0f, 27.0f);
            pathBuilder1.q(17.0f);
            pathBuilder1.c();

            d.a.d(builder, pathBuilder1.f(), pathFillType, "", fill, 1.0f, null, 1.0f, 0.0f, strokeLineCap, strokeLineJoin, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        }

        {
            o3 fill = new o3(s1.d(0xFF3FB84AL), null);
            int strokeLineCap = p3.b.a();
            int strokeLineJoin = q3.b.b();
            int pathFillType = u2.b.b();
            f pathBuilder1 = new f();
            // Fifth block: every point lies within x 23 to 25 and y 20 to 24.
            pathBuilder1.k(25.0f, 21.0f);
            pathBuilder1.d(25.0f, 20.448f, 24.552f, 20.0f, 24.0f, 20.0f);
            pathBuilder1.d(23.448f, 20.0f, 23.0f, 20.448f, 23.0f, 21.0f);
            pathBuilder1.q(23.0f);
            pathBuilder1.d(23.0f, 23.552f, 23.448f, 24.0f, 24.0f, 24.0f);
            pathBuilder1.d(24.552f, 24.0f, 25.0f, 23.552f, 25.0f, 23.0f);
            pathBuilder1.q(21.0f);
            pathBuilder1.c();

            d.a.d(builder, pathBuilder1.f(), pathFillType, "", fill, 1.0f, null, 1.0f, 0.0f, strokeLineCap, strokeLineJoin, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        }

        {
            o3 fill = new o3(s1.d(0xFF3FB84AL), null);
            int strokeLineCap = p3.b.a();
            int strokeLineJoin = q3.b.b();
            int pathFillType = u2.b.b();
            f pathBuilder1 = new f();
            // Sixth block: every point lies within x 11 to 13 and y 20.5 to 25.5.
            pathBuilder1.k(13.0f, 21.5f);
            pathBuilder1.d(13.0f, 20.948f, 12.552f, 20.5f, 12.0f, 20.5f);
            pathBuilder1.d(11.448f, 20.5f, 11.0f, 20.948f, 11.0f, 21.5f);
            pathBuilder1.q(24.5f);
            pathBuilder1.d(11.0f, 25.052f, 11.448f, 25.5f, 12.0f, 25.5f);
            pathBuilder1.d(12.552f, 25.5f, 13.0f, 25.052f, 13.0f, 24.5f);
            pathBuilder1.q(21.5f);
            pathBuilder1.c();

            d.a.d(builder, pathBuilder1.f(), pathFillType, "", fill, 1.0f, null, 1.0f, 0.0f, strokeLineCap, strokeLineJoin, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        }

        // Assigning inside the return stores the built image before handing it back, so the null
        // check returns this exact object on every later call unless the field is changed.
        return cachedFingerprint = builder.f();
    }
}
