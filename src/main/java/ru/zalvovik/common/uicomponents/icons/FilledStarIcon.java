/*
 * Builds a 24-by-24 star icon from one closed outline and keeps it in a lazily created static
 * value. The first read of icon's value, directly or through getIcon, runs createIcon; later reads
 * return that same object. createIcon traces the outline with PathBuilder, hands its nodes with
 * fixed paint values to the builder, and returns what builder.f() yields.
 */
package ru.zalvovik.common.uicomponents.icons;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.o3;
import androidx.compose.ui.graphics.u2;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.d;
import androidx.compose.ui.graphics.vector.r;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class FilledStarIcon {

    /**
     * LazyThreadSafetyMode.NONE puts no locking around the first createIcon call.
     */
    public static final Lazy<d> icon = LazyKt.lazy(LazyThreadSafetyMode.NONE, FilledStarIcon::createIcon);

    public static final d getIcon(IconSet source) {
        return icon.getValue();
    }

    public static final d createIcon() {
        float size;
        // 224: tint colour, blend mode and auto-mirror take their defaults
        d.a builder = new d.a(
            "FilledStar",
            androidx.compose.ui.unit.h.h(size = 24),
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
        // The outline starts at the left foot of the top point, curves round each of the five tips
        // and joins them through inner corners such as (16.198, 7.137) and (12.0, 20.551). A few
        // control points fall just outside 0..24, for example y = -0.212, to round the tips.
        path.moveTo(10.793f, 0.772f);
        path.curveTo(11.102f, 0.114f, 11.911f, -0.212f, 12.611f, 0.151f);
        path.curveTo(12.879f, 0.289f, 13.085f, 0.511f, 13.207f, 0.772f);
        path.lineTo(16.198f, 7.137f);
        path.lineTo(22.864f, 8.154f);
        path.curveTo(23.634f, 8.271f, 24.082f, 8.989f, 23.987f, 9.674f);
        path.curveTo(23.949f, 9.955f, 23.822f, 10.223f, 23.616f, 10.434f);
        path.lineTo(18.761f, 15.404f);
        path.lineTo(19.909f, 22.434f);
        path.curveTo(20.021f, 23.116f, 19.590f, 23.843f, 18.826f, 23.981f);
        path.curveTo(18.523f, 24.035f, 18.214f, 23.983f, 17.949f, 23.836f);
        path.lineTo(12.0f, 20.551f);
        path.lineTo(6.051f, 23.836f);
        path.curveTo(5.362f, 24.217f, 4.544f, 23.914f, 4.217f, 23.262f);
        path.curveTo(4.088f, 23.004f, 4.045f, 22.714f, 4.091f, 22.434f);
        path.lineTo(5.239f, 15.404f);
        path.lineTo(0.385f, 10.434f);
        path.curveTo(-0.120f, 9.918f, -0.129f, 9.093f, 0.361f, 8.565f);
        path.curveTo(0.562f, 8.349f, 0.833f, 8.2f, 1.136f, 8.154f);
        path.lineTo(7.802f, 7.137f);
        path.lineTo(10.793f, 0.772f);
        path.close();

        // 14336: the trim-path values take their defaults
        d.a.d(
            builder,
            path.getNodes(),
            u2.b.a(),
            "",
            new o3(ColorKt.Color(4282366026L), null),
            1.0f,
            null,
            1.0f,
            0.0f,
            r.c(),
            r.d(),
            4.0f,
            0.0f,
            0.0f,
            0.0f,
            14336,
            null
        );

        return builder.f();
    }

}
