/*
 * Builds a 20-by-20 vector icon named "SelectedCheck" from one filled path on the first getIcon
 * call and stores it in the static _selectedCheck field, which later calls return while the field
 * is non-null.
 */
package ru.zalvovik.common.uicomponents.icons;

import androidx.compose.ui.graphics.PathFillType;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.ui.graphics.s1;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

public abstract class SelectedCheckIcon2 {
    /**
     * Null until the first getIcon call finishes. It is the only cache here, so setting it back to
     * null makes the next call build a new vector.
     */
    public static ImageVector _selectedCheck;

    public static final ImageVector getIcon(IconSet $this$icon) {
        // Reuse the vector once it has been built
        ImageVector imageVector = _selectedCheck;
        if (imageVector != null) {
            return imageVector;
        }
        float size = (float) 20.0;
        // The viewport and the default size both come from the 20 above, so the path coordinates
        // lie in a 20-unit box.
        ImageVector.Builder builder = new ImageVector.Builder("SelectedCheck", androidx.compose.ui.unit.h.h(size),
                androidx.compose.ui.unit.h.h(size), 20.0f, 20.0f, 0L, 0, false, 224, null);
        StrokeCap.a strokeCaps = StrokeCap.b;
        int strokeCap = strokeCaps.a();
        SolidColor solidColor = new SolidColor(s1.d(4278190080L), null);
        StrokeJoin.a strokeJoins = StrokeJoin.b;
        int strokeJoin = strokeJoins.b();
        PathFillType.a fillTypes = PathFillType.b;
        int fillType = fillTypes.a();
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.k(16.707f, 5.293f);
        pathBuilder.b(1.0f, 1.0f, 0.0f, false, true, 0.0f, 1.414f);
        pathBuilder.j(-8.0f, 8.0f);
        pathBuilder.b(1.0f, 1.0f, 0.0f, false, true, -1.414f, 0.0f);
        pathBuilder.j(-4.0f, -4.0f);
        pathBuilder.b(1.0f, 1.0f, 0.0f, false, true, 1.414f, -1.414f);
        pathBuilder.i(8.0f, 12.586f);
        pathBuilder.j(7.293f, -7.293f);
        pathBuilder.b(1.0f, 1.0f, 0.0f, false, true, 1.414f, 0.0f);
        ImageVector.Builder.d(builder, pathBuilder.f(), fillType, "", solidColor, 1.0f, null, 1.0f, 0.0f, strokeCap,
                strokeJoin, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        // The vector is stored before it is returned, so the next call takes the early return
        // above instead of rebuilding.
        ImageVector built = builder.f();
        _selectedCheck = built;
        return built;
    }
}
