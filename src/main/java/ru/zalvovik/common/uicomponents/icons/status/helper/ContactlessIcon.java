/*
 * Builds the "Contactless" image as a 12 by 12 unit vector from four paths. Each path is built in
 * turn with its own PathBuilder and passed to one ImageVector.Builder together with a SolidColor
 * brush and the shared cap, join and fill-type values. buildIcon creates a new image on every
 * call. iconLazy wraps that call so getIcon builds the image once, on first access, and then
 * returns the same instance. FailedIcon and HoldIcon follow the same pattern and begin with the
 * same first path.
 */
package ru.zalvovik.common.uicomponents.icons.status.helper;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.PathFillType;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.unit.Dp;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import ru.zalvovik.common.uicomponents.icons.UiIcons;

public abstract class ContactlessIcon {
    /**
     * Kotlin lazy holder whose lambda calls buildIcon. NONE mode takes no lock, so its first
     * getValue is meant to come from one thread at a time. After that, the built image stays in
     * this public static field for the life of the class.
     */
    public static final Lazy iconLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> ContactlessIcon.buildIcon());

    /**
     * Each call starts a new builder and new paths and keeps no state, so it returns a separate
     * image every time. Callers that want the shared instance should use iconLazy or getIcon.
     */
    public static final ImageVector buildIcon() {
        // One value feeds both the width and the height, so changing it keeps the icon square. The
        // two viewport arguments are separate literals and do not follow it.
        float size = 12.0f;
        ImageVector.Builder builder = new ImageVector.Builder("Contactless", Dp.h(size), Dp.h(size), 12.0f, 12.0f, 0L, 0, false, 224, null);
        SolidColor brush1 = new SolidColor(ColorKt.d(4282366026L), null);
        // The cap, join and fill-type companions are read once here and queried again for every
        // later path, so each path's values come from the same calls.
        StrokeCap.Companion strokeCapCompanion = StrokeCap.b;
        int strokeCap1 = strokeCapCompanion.a();
        StrokeJoin.Companion strokeJoinCompanion = StrokeJoin.b;
        int strokeJoin1 = strokeJoinCompanion.b();
        PathFillType.Companion fillTypeCompanion = PathFillType.b;
        int fillType1 = fillTypeCompanion.b();
        // The same calls with the same numbers start FailedIcon and HoldIcon. Only the brush
        // passed with this path differs between the three files.
        PathBuilder pathBuilder1 = new PathBuilder();
        pathBuilder1.k(6.0f, 6.0f);
        pathBuilder1.l(-6.0f, 0.0f);
        pathBuilder1.b(6.0f, 6.0f, 0.0f, true, true, 12.0f, 0.0f);
        pathBuilder1.b(6.0f, 6.0f, 0.0f, true, true, -12.0f, 0.0f);
        ImageVector.Builder.d(builder, pathBuilder1.f(), fillType1, "", brush1, 1.0f, null, 1.0f, 0.0f, strokeCap1, strokeJoin1, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        // Brushes two to four are all built from one color value, which differs from the first
        // brush, so the three remaining shapes share a color.
        SolidColor brush2 = new SolidColor(ColorKt.d(4292998371L), null);
        int strokeCap2 = strokeCapCompanion.a();
        int strokeJoin2 = strokeJoinCompanion.b();
        int fillType2 = fillTypeCompanion.b();
        PathBuilder pathBuilder2 = new PathBuilder();
        // The second number of each pair here mirrors about 6, so the shape is symmetric around
        // that line. For example, 3.145 and 8.855, and 2.213 and 9.787, each sum to 12.
        pathBuilder2.k(7.558f, 6.0f);
        pathBuilder2.d(7.558f, 4.783f, 7.184f, 3.852f, 6.483f, 3.145f);
        pathBuilder2.d(6.212f, 2.873f, 6.225f, 2.443f, 6.512f, 2.185f);
        pathBuilder2.d(6.799f, 1.928f, 7.251f, 1.94f, 7.522f, 2.213f);
        pathBuilder2.d(8.514f, 3.212f, 8.987f, 4.496f, 8.987f, 6.0f);
        pathBuilder2.d(8.987f, 7.504f, 8.514f, 8.788f, 7.522f, 9.787f);
        pathBuilder2.d(7.251f, 10.06f, 6.799f, 10.072f, 6.512f, 9.815f);
        pathBuilder2.d(6.225f, 9.557f, 6.212f, 9.127f, 6.483f, 8.855f);
        pathBuilder2.d(7.184f, 8.148f, 7.558f, 7.217f, 7.558f, 6.0f);
        pathBuilder2.c();
        ImageVector.Builder.d(builder, pathBuilder2.f(), fillType2, "", brush2, 1.0f, null, 1.0f, 0.0f, strokeCap2, strokeJoin2, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        SolidColor brush3 = new SolidColor(ColorKt.d(4292998371L), null);
        int strokeCap3 = strokeCapCompanion.a();
        int strokeJoin3 = strokeJoinCompanion.b();
        int fillType3 = fillTypeCompanion.b();
        PathBuilder pathBuilder3 = new PathBuilder();
        // This path repeats the mirrored pattern of the one before it, with first numbers spanning
        // 3.975 to 6.436 instead of 6.212 to 8.987. For example, 4.087 and 7.913 sum to 12.
        pathBuilder3.k(5.007f, 6.0f);
        pathBuilder3.d(5.007f, 5.072f, 4.733f, 4.473f, 4.287f, 4.087f);
        pathBuilder3.d(3.996f, 3.834f, 3.975f, 3.404f, 4.241f, 3.127f);
        pathBuilder3.d(4.507f, 2.85f, 4.959f, 2.83f, 5.251f, 3.083f);
        pathBuilder3.d(6.075f, 3.798f, 6.436f, 4.81f, 6.436f, 6.0f);
        pathBuilder3.d(6.436f, 7.19f, 6.075f, 8.202f, 5.251f, 8.917f);
        pathBuilder3.d(4.959f, 9.17f, 4.507f, 9.15f, 4.241f, 8.873f);
        pathBuilder3.d(3.975f, 8.596f, 3.996f, 8.166f, 4.287f, 7.913f);
        pathBuilder3.d(4.733f, 7.527f, 5.007f, 6.928f, 5.007f, 6.0f);
        pathBuilder3.c();
        ImageVector.Builder.d(builder, pathBuilder3.f(), fillType3, "", brush3, 1.0f, null, 1.0f, 0.0f, strokeCap3, strokeJoin3, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        SolidColor brush4 = new SolidColor(ColorKt.d(4292998371L), null);
        int strokeCap4 = strokeCapCompanion.a();
        int strokeJoin4 = strokeJoinCompanion.b();
        int fillType4 = fillTypeCompanion.b();
        PathBuilder pathBuilder4 = new PathBuilder();
        // Unlike the two paths before it, this one is not mirrored. Its numbers run from about 2.2
        // to 3.9 and 4.5 to 7.5, with many steps only a thousandth apart, as at 3.688, 3.689 and
        // 3.692.
        pathBuilder4.k(3.687f, 4.984f);
        pathBuilder4.d(3.453f, 5.254f, 3.528f, 4.76f, 3.687f, 4.984f);
        pathBuilder4.i(3.688f, 4.986f);
        pathBuilder4.i(3.689f, 4.988f);
        pathBuilder4.i(3.692f, 4.995f);
        pathBuilder4.i(3.7f, 5.016f);
        pathBuilder4.d(3.707f, 5.033f, 3.716f, 5.055f, 3.727f, 5.083f);
        pathBuilder4.d(3.748f, 5.138f, 3.775f, 5.214f, 3.802f, 5.305f);
        pathBuilder4.d(3.853f, 5.478f, 3.916f, 5.738f, 3.916f, 6.014f);
        pathBuilder4.d(3.916f, 6.264f, 3.849f, 6.523f, 3.802f, 6.683f);
        pathBuilder4.d(3.776f, 6.771f, 3.75f, 6.847f, 3.731f, 6.901f);
        pathBuilder4.d(3.721f, 6.928f, 3.713f, 6.951f, 3.707f, 6.967f);
        pathBuilder4.i(3.699f, 6.986f);
        pathBuilder4.i(3.697f, 6.993f);
        pathBuilder4.i(3.696f, 6.995f);
        pathBuilder4.i(3.695f, 6.996f);
        pathBuilder4.d(3.555f, 7.347f, 3.142f, 7.523f, 2.773f, 7.39f);
        pathBuilder4.d(2.405f, 7.256f, 2.219f, 6.865f, 2.359f, 6.514f);
        pathBuilder4.i(2.359f, 6.513f);
        pathBuilder4.i(2.363f, 6.504f);
        pathBuilder4.d(2.366f, 6.495f, 2.371f, 6.481f, 2.378f, 6.463f);
        pathBuilder4.d(2.391f, 6.427f, 2.409f, 6.375f, 2.426f, 6.316f);
        pathBuilder4.d(2.466f, 6.182f, 2.486f, 6.071f, 2.486f, 6.014f);
        pathBuilder4.d(2.486f, 5.917f, 2.462f, 5.793f, 2.427f, 5.675f);
        pathBuilder4.d(2.41f, 5.62f, 2.394f, 5.574f, 2.382f, 5.543f);
        pathBuilder4.d(2.376f, 5.528f, 2.372f, 5.517f, 2.369f, 5.51f);
        pathBuilder4.i(2.367f, 5.504f);
        pathBuilder4.d(2.217f, 5.159f, 2.389f, 4.762f, 2.752f, 4.618f);
        pathBuilder4.d(3.117f, 4.474f, 3.535f, 4.638f, 3.687f, 4.984f);
        pathBuilder4.c();
        ImageVector.Builder.d(builder, pathBuilder4.f(), fillType4, "", brush4, 1.0f, null, 1.0f, 0.0f, strokeCap4, strokeJoin4, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        return builder.f();
    }

    // The receiver only scopes the accessor; the icon is built once and cached.
    public static final ImageVector getIcon(UiIcons.Status.Helper receiver) {
        // iconLazy is declared as a raw Lazy, so getValue yields Object and the cast restores
        // ImageVector. The cast holds because the lambda only returns what buildIcon returns.
        return (ImageVector) iconLazy.getValue();
    }
}
