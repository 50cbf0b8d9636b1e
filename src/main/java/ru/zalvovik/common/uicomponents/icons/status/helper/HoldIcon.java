/*
 * Builds the "Hold" 12 by 12 vector image from two paths. The first is the same path used in the
 * other status icons, and the second has its own brush and a different fill-type choice. iconLazy
 * runs buildIcon once, on the first getIcon call, and then returns that instance, while a direct
 * buildIcon call always creates a new image.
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

public abstract class HoldIcon {
    /**
     * Lazy holder that calls buildIcon. NONE mode takes no lock, so the first getValue is meant to
     * come from one thread at a time.
     */
    public static final Lazy iconLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> HoldIcon.buildIcon());

    public static final ImageVector buildIcon() {
        float size = 12.0f;
        ImageVector.Builder builder = new ImageVector.Builder("Hold", Dp.h(size), Dp.h(size), 12.0f, 12.0f, 0L, 0, false, 224, null);
        // This brush value is the only thing that separates the first path from its twins in
        // ContactlessIcon and FailedIcon.
        SolidColor brush1 = new SolidColor(ColorKt.d(4289902013L), null);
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
        SolidColor brush2 = new SolidColor(ColorKt.d(4294572794L), null);
        int strokeCap2 = strokeCapCompanion.a();
        int strokeJoin2 = strokeJoinCompanion.b();
        // Here a() is used where the first path uses b(), so the second path's fill type is chosen
        // separately.
        int fillType2 = fillTypeCompanion.a();
        PathBuilder pathBuilder2 = new PathBuilder();
        // This path is not centered. Its first numbers span 5.031 to 8.531 and its second numbers
        // 3.031 to 7.734, so moving the shape means shifting every pair by the same amount.
        pathBuilder2.k(8.531f, 6.984f);
        pathBuilder2.d(8.531f, 7.399f, 8.195f, 7.734f, 7.781f, 7.734f);
        pathBuilder2.i(5.781f, 7.734f);
        pathBuilder2.d(5.367f, 7.734f, 5.031f, 7.399f, 5.031f, 6.984f);
        pathBuilder2.i(5.031f, 3.781f);
        pathBuilder2.d(5.031f, 3.367f, 5.367f, 3.031f, 5.781f, 3.031f);
        pathBuilder2.d(6.195f, 3.031f, 6.531f, 3.367f, 6.531f, 3.781f);
        pathBuilder2.i(6.531f, 6.234f);
        pathBuilder2.i(7.781f, 6.234f);
        pathBuilder2.d(8.195f, 6.234f, 8.531f, 6.57f, 8.531f, 6.984f);
        pathBuilder2.c();
        ImageVector.Builder.d(builder, pathBuilder2.f(), fillType2, "", brush2, 1.0f, null, 1.0f, 0.0f, strokeCap2, strokeJoin2, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        return builder.f();
    }

    // The receiver only scopes the accessor; the icon is built once and cached.
    public static final ImageVector getIcon(UiIcons.Status.Helper receiver) {
        // The raw Lazy yields Object, so the cast restores the ImageVector built by buildIcon.
        return (ImageVector) iconLazy.getValue();
    }
}
