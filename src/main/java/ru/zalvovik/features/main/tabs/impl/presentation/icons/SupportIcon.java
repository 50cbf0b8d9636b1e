/*
 * Builds the support tab icon as a Compose ImageVector and caches it in a static Lazy that
 * buildSupportIcon fills on the first getSupportIcon call. Unlike the other tab icons here, it
 * adds two filled paths, both in the shared fill color. The order of the two addPath steps sets
 * which path is drawn on top.
 */
package ru.zalvovik.features.main.tabs.impl.presentation.icons;

import androidx.compose.ui.graphics.PathFillType;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.ui.graphics.s1;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.unit.h;

import kotlin.Lazy;
import kotlin.n;

public abstract class SupportIcon {

    /**
     * Lazy that holds buildSupportIcon's result, computed on the first getValue and reused after
     * that.
     */
    public static final Lazy supportIconLazy = n.b(SupportIcon::buildSupportIcon);

    public static final ImageVector buildSupportIcon() {
        // Named Support, with a 24 by 24 default size and a 24 by 24 viewport that contains every
        // coordinate below.
        ImageVector.Builder builder = new ImageVector.Builder("Support", h.h(24f), h.h(24f), 24f, 24f, 0L, 0, false, 224, null);
        // The first path is added first, so it is drawn beneath the second. It also uses a
        // different PathFillType value from the second path.
        ImageVector.Builder.d(builder, new PathBuilder()
                        .k(18.281f, 9f)
                        .i(17.106f, 11f)
                        .g(10.019f)
                        .i(11.148f, 9f)
                        .g(18.281f)
                        .c().f(), PathFillType.b.b(), "", new SolidColor(s1.d(4281874748L), null), 1f, null, 1f, 0f, StrokeCap.b.a(), StrokeJoin.b.b(), 4f, 0f, 0f, 0f, 14336, null);
        // The second path is drawn over the first where they overlap, with the same SolidColor at
        // full alpha, no stroke brush and zero stroke width.
        ImageVector.Builder.d(builder, new PathBuilder()
                        .k(12f, 0f)
                        .d(18.627f, 0f, 24f, 5.373f, 24f, 12f)
                        .d(24f, 18.627f, 18.627f, 24f, 12f, 24f)
                        .d(5.373f, 24f, 0f, 18.627f, 0f, 12f)
                        .d(0f, 5.373f, 5.373f, 0f, 12f, 0f)
                        .c()
                        .k(6.985f, 6.75f)
                        .i(1.483f, 16.033f)
                        .i(9.849f, 16.031f)
                        .i(11.688f, 19f)
                        .g(12.375f)
                        .i(14.239f, 16.031f)
                        .g(16.25f)
                        .d(18.7f, 11.869f, 18.88f, 11.624f, 21.75f, 6.75f)
                        .g(6.985f)
                        .c().f(), PathFillType.b.a(), "", new SolidColor(s1.d(4281874748L), null), 1f, null, 1f, 0f, StrokeCap.b.a(), StrokeJoin.b.b(), 4f, 0f, 0f, 0f, 14336, null);
        // The vector is taken only after both paths are added, so it contains both.
        ImageVector imageVector = builder.f();

        return imageVector;
    }

    /**
     * Every call returns the vector cached in supportIconLazy.
     */
    public static final ImageVector getSupportIcon(TabsIcons supportIcon) {
        return (ImageVector) supportIconLazy.getValue();
    }
}
