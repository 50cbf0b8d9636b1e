/*
 * Builds the history tab icon as a Compose ImageVector and caches it in a static Lazy, so
 * buildHistoryIcon runs on the first getHistoryIcon call and later calls share its result. The
 * icon is a single filled path in the fill color shared by the tab icon classes.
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

public abstract class HistoryIcon {

    /**
     * Lazy that holds buildHistoryIcon's result, computed once on the first getValue.
     */
    public static final Lazy historyIconLazy = n.b(HistoryIcon::buildHistoryIcon);

    public static final ImageVector buildHistoryIcon() {
        // Named History, with a 24 by 24 default size and a 24 by 24 viewport, and all coordinates
        // below fit within it.
        ImageVector.Builder builder = new ImageVector.Builder("History", h.h(24f), h.h(24f), 24f, 24f, 0L, 0, false, 224, null);
        // One path is filled with a SolidColor at full alpha, with no stroke brush and zero stroke
        // width.
        ImageVector.Builder.d(builder, new PathBuilder()
                .k(12f, 0f)
                .d(18.627f, 0f, 24f, 5.373f, 24f, 12f)
                .d(24f, 18.627f, 18.627f, 24f, 12f, 24f)
                .d(5.373f, 24f, 0f, 18.627f, 0f, 12f)
                .d(0f, 5.373f, 5.373f, 0f, 12f, 0f)
                .c()
                .k(12.75f, 4.992f)
                .i(7.857f, 13.534f)
                .d(7.476f, 14.201f, 7.957f, 15.031f, 8.726f, 15.031f)
                .g(16.837f)
                .i(18.156f, 12.516f)
                .g(11.609f)
                .i(15.75f, 4.992f)
                .g(12.75f)
                .c().f(), PathFillType.b.a(), "", new SolidColor(s1.d(4281874748L), null), 1.0f, null, 1.0f, 0.0f, StrokeCap.b.a(), StrokeJoin.b.b(), 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        ImageVector imageVector = builder.f();

        return imageVector;
    }

    /**
     * Returns the vector cached in historyIconLazy.
     */
    public static final ImageVector getHistoryIcon(TabsIcons historyIcon) {
        return (ImageVector) historyIconLazy.getValue();
    }
}
