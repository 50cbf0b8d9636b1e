package ru.zalvovik.common.uicomponents;

import androidx.compose.runtime.n;
import androidx.compose.runtime.x;
import androidx.compose.ui.graphics.q1;

import java.util.List;

import kotlin.collections.v;

import ru.zalvovik.mobile.designsystem.compose.theme.AppTheme;
import unnamed.ThemeLocals;

public abstract class ShimmerColorsKt {
    /**
     * Five stops, mirrored. The theme base colour at 0.08 alpha sits at both ends, with three
     * stops at 0.8 alpha between them.
     */
    public static final List<q1> getMainShimmerColors(n composer, int i) {
        // The start and end calls sit under the same check, so keep them paired.
        if (x.L()) {
            x.U(-1185612872, i, -1, "ru.zalvovik.common.uicomponents.<get-mainShimmerColors> (ShimmerColors.kt:8)");
        }
        List<q1> colors = v.s(
            q1.k(q1.o(((AppTheme) composer.n(ThemeLocals.getLocalAppTheme())).getShimmerBaseColor(), 0.08f, 0.0f, 0.0f, 0.0f, 14, (Object) null)),
            q1.k(q1.o(q1.b.j(), 0.8f, 0.0f, 0.0f, 0.0f, 14, (Object) null)),
            q1.k(q1.o(q1.b.j(), 0.8f, 0.0f, 0.0f, 0.0f, 14, (Object) null)),
            q1.k(q1.o(q1.b.j(), 0.8f, 0.0f, 0.0f, 0.0f, 14, (Object) null)),
            q1.k(q1.o(((AppTheme) composer.n(ThemeLocals.getLocalAppTheme())).getShimmerBaseColor(), 0.08f, 0.0f, 0.0f, 0.0f, 14, (Object) null))
        );
        if (x.L()) {
            x.T();
        }
        return colors;
    }
}
