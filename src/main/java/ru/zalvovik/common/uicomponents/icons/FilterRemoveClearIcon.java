/*
 * Builds a 24-by-24 icon of three stacked horizontal bars with a cross at the lower right, and
 * caches it in the static field icon. getIcon returns the cached object once the field is set.
 * Otherwise it traces four subpaths with PathBuilder, passes their nodes with fixed paint values
 * to the builder, stores what builder.f() returns and hands it back, so later calls skip the
 * build.
 */
package ru.zalvovik.common.uicomponents.icons;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.o3;
import androidx.compose.ui.graphics.p3;
import androidx.compose.ui.graphics.q3;
import androidx.compose.ui.graphics.u2;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.d;

public abstract class FilterRemoveClearIcon {

    public static d icon = null;

    public static final d getIcon(IconSet source) {
        d cachedIcon = icon;
        if (cachedIcon != null) {
            return cachedIcon;
        } else {
            float size;
            // 224: tint colour, blend mode and auto-mirror take their defaults
            d.a builder = new d.a(
                "FilterRemoveClear",
                androidx.compose.ui.unit.h.h(size = (float) 24.0),
                androidx.compose.ui.unit.h.h(size),
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224,
                null
            );

            PathBuilder path = new PathBuilder();
            // Top bar: from (21,8) to (3,8) to (3,6), then 18 units right to (21,6); close returns
            // to (21,8).
            path.moveTo(21.0f, 8.0f);
            path.lineTo(3.0f, 8.0f);
            path.lineTo(3.0f, 6.0f);
            path.horizontalLineToRelative(18.0f);
            path.close();
            // Bottom bar: from (10,16) down 2 to (10,18), then right 3.09 to (13.09,18). The
            // relative curve ends at 13.09+0.72, 18-2 = (13.81,16), which is back at the start, so
            // no close is needed before the next moveTo.
            path.moveTo(13.81f, 16.0f);
            path.lineTo(10.0f, 16.0f);
            path.verticalLineToRelative(2.0f);
            path.horizontalLineToRelative(3.09f);
            path.curveToRelative(0.12f, -0.72f, 0.37f, -1.39f, 0.72f, -2.0f);
            // Middle bar spans x 6..18 and y 11..13.
            path.moveTo(18.0f, 11.0f);
            path.lineTo(6.0f, 11.0f);
            path.verticalLineToRelative(2.0f);
            path.horizontalLineToRelative(12.0f);
            path.close();
            // Cross centred on (19,19) with twelve corners. For example, (19,17.59) moves by
            // -2.12,-2.13 to (16.88,15.46).
            path.moveTo(21.12f, 15.46f);
            path.lineTo(19.0f, 17.59f);
            path.lineToRelative(-2.12f, -2.13f);
            path.lineToRelative(-1.41f, 1.42f);
            path.lineTo(17.59f, 19.0f);
            path.lineToRelative(-2.12f, 2.12f);
            path.lineToRelative(1.41f, 1.42f);
            path.lineTo(19.0f, 20.41f);
            path.lineToRelative(2.12f, 2.13f);
            path.lineToRelative(1.42f, -1.42f);
            path.lineTo(20.41f, 19.0f);
            path.lineToRelative(2.13f, -2.12f);
            path.close();

            // 14336: the trim-path values take their defaults
            d.a.d(
                builder,
                path.getNodes(),
                u2.b.b(),
                "",
                new o3(ColorKt.Color(4278190080L), null),
                1.0f,
                null,
                1.0f,
                0.0f,
                p3.b.a(),
                q3.b.b(),
                4.0f,
                0.0f,
                0.0f,
                0.0f,
                14336,
                null
            );

            // The assignment caches the result before returning it.
            return icon = builder.f();
        }
    }

}
