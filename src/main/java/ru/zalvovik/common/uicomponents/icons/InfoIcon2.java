/*
 * Builds a 20-by-20 vector icon named "Info" and hands it out through a shared Lazy, so
 * createInfoIcon does its work on the first read and later getIcon calls get the same ImageVector.
 * The icon is three filled paths added to one ImageVector.Builder before it is finished: a short
 * upper mark, a taller bar beneath it and a ring around both.
 */
package ru.zalvovik.common.uicomponents.icons;

import androidx.compose.ui.graphics.PathFillType;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.ui.graphics.s1;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

import kotlin.Lazy;

public abstract class InfoIcon2 {
    public static final Lazy<ImageVector> lazyIcon = kotlin.n.b(InfoIcon2::createInfoIcon);

    public static final ImageVector createInfoIcon() {
        float size = (float) 20.0;
        // The viewport is 20 by 20 and the default width and height come from the same size value,
        // so the coordinates below lie in a 20-unit box; keep the two in step if the icon is
        // resized.
        ImageVector.Builder builder = new ImageVector.Builder("Info", androidx.compose.ui.unit.h.h(size),
                androidx.compose.ui.unit.h.h(size), 20.0f, 20.0f, 0L, 0, false, 224, null);
        SolidColor fill = new SolidColor(s1.d(4278190080L), null);
        StrokeCap.a strokeCaps = StrokeCap.b;
        int strokeCap = strokeCaps.a();
        StrokeJoin.a strokeJoins = StrokeJoin.b;
        int strokeJoin = strokeJoins.b();
        PathFillType.a fillTypes = PathFillType.b;
        // Upper mark: its coordinates stay within x 9 to 11 and y 6 to 8.031, centred on x = 10,
        // leaving a gap above the bar that starts at y = 9.
        ImageVector.Builder.d(builder, new PathBuilder().k(11.0f, 7.0f).q(7.031f).d(11.0f, 7.584f, 10.552f, 8.031f, 10.0f, 8.031f).d(9.448f, 8.031f, 9.0f, 7.584f, 9.0f, 7.031f).q(7.0f).d(9.0f, 6.448f, 9.448f, 6.0f, 10.0f, 6.0f).d(10.552f, 6.0f, 11.0f, 6.448f, 11.0f, 7.0f)
                .c().f(), fillTypes.b(), "", fill, 1.0f, null, 1.0f, 0.0f, strokeCap, strokeJoin, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        SolidColor fill2 = new SolidColor(s1.d(4278190080L), null);
        int strokeCap2 = strokeCaps.a();
        int strokeJoin2 = strokeJoins.b();
        ImageVector.Builder.d(builder, new PathBuilder().k(10.0f, 14.0f).d(9.448f, 14.0f, 9.0f, 13.552f, 9.0f, 13.0f).q(10.0f).d(9.0f, 9.448f, 9.448f, 9.0f, 10.0f, 9.0f).d(10.552f, 9.0f, 11.0f, 9.448f, 11.0f, 10.0f).q(13.0f).d(11.0f, 13.552f, 10.552f, 14.0f, 10.0f, 14.0f)
                .c().f(), fillTypes.b(), "", fill2, 1.0f, null, 1.0f, 0.0f, strokeCap2, strokeJoin2, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        // Ring: the outer contour passes (10,2), (2,10), (10,18), (18,10), each 8 units from the
        // centre (10,10), and the inner one passes (4,10), (10,4), (16,10), (10,16), 6 units away
        // and turning the other way, which leaves a band 2 units wide; this path takes
        // fillTypes.a() where the two above take b().
        ImageVector.Builder.d(builder, new PathBuilder().k(10.0f, 2.0f).d(5.582f, 2.0f, 2.0f, 5.582f, 2.0f, 10.0f).d(2.0f, 14.418f, 5.582f, 18.0f, 10.0f, 18.0f).d(14.418f, 18.0f, 18.0f, 14.418f, 18.0f, 10.0f).d(18.0f, 5.582f, 14.418f, 2.0f, 10.0f, 2.0f)
                .c().k(4.0f, 10.0f).d(4.0f, 6.686f, 6.686f, 4.0f, 10.0f, 4.0f).d(13.314f, 4.0f, 16.0f, 6.686f, 16.0f, 10.0f).d(16.0f, 13.314f, 13.314f, 16.0f, 10.0f, 16.0f).d(6.686f, 16.0f, 4.0f, 13.314f, 4.0f, 10.0f).c().f(), fillTypes.a(), "", new SolidColor(s1.d(4278190080L), null), 1.0f, null, 1.0f, 0.0f,
                strokeCaps.a(), strokeJoins.b(), 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        return builder.f();
    }

    public static final ImageVector getIcon(IconSet $this$icon) {
        return lazyIcon.getValue();
    }
}
