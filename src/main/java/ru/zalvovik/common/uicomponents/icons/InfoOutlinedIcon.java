/*
 * Builds a 32-by-32 vector icon named "InfoOutlined" from three filled paths, a tall bar, a short
 * mark above it and a ring around both, and keeps it in a Lazy. createInfoOutlinedIcon adds the
 * paths to one ImageVector.Builder in turn and then finishes it. getIcon reads the Lazy, so the
 * building runs on the first read only.
 */
package ru.zalvovik.common.uicomponents.icons;

import androidx.compose.ui.graphics.PathFillType;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.q1;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.r;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public abstract class InfoOutlinedIcon {
    /**
     * LazyThreadSafetyMode.NONE means the Lazy uses no locking around createInfoOutlinedIcon.
     */
    public static final Lazy<ImageVector> lazyIcon = kotlin.n.a(LazyThreadSafetyMode.NONE,
            InfoOutlinedIcon::createInfoOutlinedIcon);

    public static final ImageVector createInfoOutlinedIcon() {
        float size = 32;
        ImageVector.Builder builder = new ImageVector.Builder("InfoOutlined", androidx.compose.ui.unit.h.h(size),
                androidx.compose.ui.unit.h.h(size), size, size, 0L, 0, false, 224, null);
        q1.a colors = q1.b;
        // Each path gets its own SolidColor, but all three read the same colors.a() value, so a
        // colour change has to be made in all three places.
        long color = colors.a();
        SolidColor fill = new SolidColor(color, null);
        int strokeCap = r.c();
        int strokeJoin = r.d();
        int fillType = r.b();
        PathBuilder pathBuilder = new PathBuilder();
        // Bar: coordinates span x 15 to 17 and y 14 to 23, centred on x = 16, the middle of the
        // 32-unit viewport.
        pathBuilder.k(16.0f, 14.0f);
        pathBuilder.d(16.552f, 14.0f, 17.0f, 14.448f, 17.0f, 15.0f);
        pathBuilder.q(22.0f);
        pathBuilder.d(17.0f, 22.552f, 16.552f, 23.0f, 16.0f, 23.0f);
        pathBuilder.d(15.448f, 23.0f, 15.0f, 22.552f, 15.0f, 22.0f);
        pathBuilder.q(15.0f);
        pathBuilder.d(15.0f, 14.448f, 15.448f, 14.0f, 16.0f, 14.0f);
        pathBuilder.c();
        ImageVector.Builder.d(builder, pathBuilder.f(), fillType, "", fill, 1.0f, null, 1.0f, 0.0f, strokeCap,
                strokeJoin, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        long color2 = colors.a();
        SolidColor fill2 = new SolidColor(color2, null);
        int strokeCap2 = r.c();
        int strokeJoin2 = r.d();
        int fillType2 = r.b();
        PathBuilder pathBuilder2 = new PathBuilder();
        // Mark: x 15 to 17 and y 9 to 12, leaving a 2-unit gap (y 12 to 14) above the bar.
        pathBuilder2.k(17.0f, 10.0f);
        pathBuilder2.d(17.0f, 9.448f, 16.552f, 9.0f, 16.0f, 9.0f);
        pathBuilder2.d(15.448f, 9.0f, 15.0f, 9.448f, 15.0f, 10.0f);
        pathBuilder2.q(11.0f);
        pathBuilder2.d(15.0f, 11.552f, 15.448f, 12.0f, 16.0f, 12.0f);
        pathBuilder2.d(16.552f, 12.0f, 17.0f, 11.552f, 17.0f, 11.0f);
        pathBuilder2.q(10.0f);
        pathBuilder2.c();
        ImageVector.Builder.d(builder, pathBuilder2.f(), fillType2, "", fill2, 1.0f, null, 1.0f, 0.0f, strokeCap2,
                strokeJoin2, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        SolidColor fill3 = new SolidColor(colors.a(), null);
        // The first two paths take their fill type from r.b(), but the ring takes
        // PathFillType.b.a(); it is the only path here with two contours.
        int fillType3 = PathFillType.b.a();
        int strokeCap3 = r.c();
        int strokeJoin3 = r.d();
        PathBuilder pathBuilder3 = new PathBuilder();
        // The outer contour passes about (16,4), then (28,16), (16,28) and (4,16), all about 12
        // units from the centre (16,16).
        pathBuilder3.k(15.99f, 4.0f);
        pathBuilder3.d(22.564f, 4.0f, 28.0f, 9.433f, 28.0f, 16.0f);
        pathBuilder3.d(28.0f, 22.575f, 22.575f, 28.0f, 16.0f, 28.0f);
        pathBuilder3.d(9.436f, 28.0f, 4.0f, 22.576f, 4.0f, 16.0f);
        pathBuilder3.d(4.0f, 9.437f, 9.422f, 4.0f, 15.99f, 4.0f);
        pathBuilder3.c();
        // The inner contour passes (26,16), about (16,6), (6,16) and (16,26), 10 units from the
        // centre and turning the opposite way to the outer one, so the ring is 2 units wide.
        pathBuilder3.k(26.0f, 16.0f);
        pathBuilder3.d(26.0f, 10.539f, 21.461f, 6.0f, 15.99f, 6.0f);
        pathBuilder3.d(10.529f, 6.0f, 6.0f, 10.539f, 6.0f, 16.0f);
        pathBuilder3.d(6.0f, 21.471f, 10.539f, 26.0f, 16.0f, 26.0f);
        pathBuilder3.d(21.471f, 26.0f, 26.0f, 21.471f, 26.0f, 16.0f);
        pathBuilder3.c();
        ImageVector.Builder.d(builder, pathBuilder3.f(), fillType3, "", fill3, 1.0f, null,
                1.0f, 0.0f, strokeCap3, strokeJoin3, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        return builder.f();
    }

    public static final ImageVector getIcon(IconSet $this$icon) {
        return lazyIcon.getValue();
    }
}
