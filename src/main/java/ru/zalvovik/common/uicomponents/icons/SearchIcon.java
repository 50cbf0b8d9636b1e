/*
 * Builds a 24-by-24 vector icon named "Search" as one filled path made of two contours and keeps
 * it in a Lazy, so createSearchIcon runs on the first getIcon call and later calls get the same
 * ImageVector.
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

public abstract class SearchIcon {
    public static final Lazy<ImageVector> lazyIcon = kotlin.n.b(SearchIcon::createSearchIcon);

    public static final ImageVector createSearchIcon() {
        float size = (float) 24.0;
        ImageVector.Builder builder = new ImageVector.Builder("Search", androidx.compose.ui.unit.h.h(size),
                androidx.compose.ui.unit.h.h(size), 24.0f, 24.0f, 0L, 0, false, 224, null);
        long color = s1.d(4278190080L);
        SolidColor fill = new SolidColor(color, null);
        int strokeCap = StrokeCap.b.a();
        int strokeJoin = StrokeJoin.b.b();
        int fillType = PathFillType.b.b();
        PathBuilder pathBuilder = new PathBuilder();
        // Outer contour: a round part whose listed points (9.5,3), (16,9.5), (9.5,16) and (3,9.5)
        // are 6.5 units from (9.5,9.5), joined to a handle whose corners (20.5,19) and (19,20.5)
        // lie toward the lower right of the viewport.
        pathBuilder.k(9.5f, 3.0f);
        pathBuilder.d(11.224f, 3.0f, 12.877f, 3.685f, 14.096f, 4.904f);
        pathBuilder.d(15.315f, 6.123f, 16.0f, 7.776f, 16.0f, 9.5f);
        pathBuilder.d(16.0f, 11.11f, 15.41f, 12.59f, 14.44f, 13.73f);
        pathBuilder.i(14.71f, 14.0f);
        pathBuilder.g(15.5f);
        pathBuilder.i(20.5f, 19.0f);
        pathBuilder.i(19.0f, 20.5f);
        pathBuilder.i(14.0f, 15.5f);
        pathBuilder.q(14.71f);
        pathBuilder.i(13.73f, 14.44f);
        pathBuilder.d(12.59f, 15.41f, 11.11f, 16.0f, 9.5f, 16.0f);
        pathBuilder.d(7.776f, 16.0f, 6.123f, 15.315f, 4.904f, 14.096f);
        pathBuilder.d(3.685f, 12.877f, 3.0f, 11.224f, 3.0f, 9.5f);
        pathBuilder.d(3.0f, 7.776f, 3.685f, 6.123f, 4.904f, 4.904f);
        pathBuilder.d(6.123f, 3.685f, 7.776f, 3.0f, 9.5f, 3.0f);
        pathBuilder.c();
        // Inner contour: points (9.5,5), (5,9.5), (9.5,14) and (14,9.5), 4.5 units from the same
        // centre, visited top, left, bottom, right, while the outer round part goes top, right,
        // bottom, left; the two contours turn opposite ways and the band between them is 2 units
        // wide.
        pathBuilder.k(9.5f, 5.0f);
        pathBuilder.d(7.0f, 5.0f, 5.0f, 7.0f, 5.0f, 9.5f);
        pathBuilder.d(5.0f, 12.0f, 7.0f, 14.0f, 9.5f, 14.0f);
        pathBuilder.d(12.0f, 14.0f, 14.0f, 12.0f, 14.0f, 9.5f);
        pathBuilder.d(14.0f, 7.0f, 12.0f, 5.0f, 9.5f, 5.0f);
        pathBuilder.c();
        ImageVector.Builder.d(builder, pathBuilder.f(), fillType, "", fill, 1.0f, null, 1.0f,
                0.0f, strokeCap, strokeJoin, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        return builder.f();
    }

    public static final ImageVector getIcon(IconSet $this$icon) {
        return lazyIcon.getValue();
    }
}
