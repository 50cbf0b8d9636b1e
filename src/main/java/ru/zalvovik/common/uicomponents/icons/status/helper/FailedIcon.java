/*
 * Builds the "Failed" 12 by 12 vector image from two paths. The first path matches the one in the
 * other status icons, and the second has its own brush and fill type. iconLazy caches the result,
 * so getIcon returns one instance built on first access, while buildIcon itself creates a new
 * image on each call.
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

public abstract class FailedIcon {
    /**
     * Lazy holder that calls buildIcon. NONE mode takes no lock, so the first read is meant to
     * come from one thread at a time.
     */
    public static final Lazy iconLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> FailedIcon.buildIcon());

    public static final ImageVector buildIcon() {
        float size = 12.0f;
        ImageVector.Builder builder = new ImageVector.Builder("Failed", Dp.h(size), Dp.h(size), 12.0f, 12.0f, 0L, 0, false, 224, null);
        // Only this brush value sets the first path apart from the matching path in
        // ContactlessIcon and HoldIcon.
        SolidColor brush1 = new SolidColor(ColorKt.d(4293019452L), null);
        StrokeCap.Companion strokeCapCompanion = StrokeCap.b;
        int strokeCap1 = strokeCapCompanion.a();
        StrokeJoin.Companion strokeJoinCompanion = StrokeJoin.b;
        int strokeJoin1 = strokeJoinCompanion.b();
        PathFillType.Companion fillTypeCompanion = PathFillType.b;
        int fillType1 = fillTypeCompanion.b();
        PathBuilder pathBuilder1 = new PathBuilder();
        pathBuilder1.k(6.0f, 6.0f);
        pathBuilder1.l(-6.0f, 0.0f);
        pathBuilder1.b(6.0f, 6.0f, 0.0f, true, true, 12.0f, 0.0f);
        pathBuilder1.b(6.0f, 6.0f, 0.0f, true, true, -12.0f, 0.0f);
        ImageVector.Builder.d(builder, pathBuilder1.f(), fillType1, "", brush1, 1.0f, null, 1.0f, 0.0f, strokeCap1, strokeJoin1, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        SolidColor brush2 = new SolidColor(ColorKt.d(4294960102L), null);
        int strokeCap2 = strokeCapCompanion.a();
        int strokeJoin2 = strokeJoinCompanion.b();
        // Unlike the first path, this one takes its fill type from a() instead of b(), so the two
        // paths need not fill by the same rule.
        int fillType2 = fillTypeCompanion.a();
        PathBuilder pathBuilder2 = new PathBuilder();
        // The numbers balance around 6 in both positions of each pair, which centers the shape in
        // the 12-unit viewport. For example, 2.0 with 10.0 and 5.25 with 6.75 each sum to 12.
        pathBuilder2.k(2.0f, 6.0f);
        pathBuilder2.d(2.0f, 5.586f, 2.336f, 5.25f, 2.75f, 5.25f);
        pathBuilder2.g(9.25f);
        pathBuilder2.d(9.664f, 5.25f, 10.0f, 5.586f, 10.0f, 6.0f);
        pathBuilder2.d(10.0f, 6.414f, 9.664f, 6.75f, 9.25f, 6.75f);
        pathBuilder2.g(2.75f);
        pathBuilder2.d(2.336f, 6.75f, 2.0f, 6.414f, 2.0f, 6.0f);
        pathBuilder2.c();
        ImageVector.Builder.d(builder, pathBuilder2.f(), fillType2, "", brush2, 1.0f, null, 1.0f, 0.0f, strokeCap2, strokeJoin2, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        return builder.f();
    }

    // The receiver only scopes the accessor; the icon is built once and cached.
    public static final ImageVector getIcon(UiIcons.Status.Helper receiver) {
        // The raw Lazy yields Object, so the cast restores the ImageVector that buildIcon
        // produced.
        return (ImageVector) iconLazy.getValue();
    }
}
