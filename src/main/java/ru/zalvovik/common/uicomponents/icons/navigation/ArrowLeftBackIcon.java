/*
 * Holds one shared drawing named "ArrowLeftBack" on a 24-by-24 grid, assembled with the
 * androidx.compose vector classes inside a kotlin Lazy, so the outline is computed only on the
 * first read of icon or getIcon. Calling createIcon directly builds a new instance each time; only
 * reads through icon or getIcon reuse one.
 */
package ru.zalvovik.common.uicomponents.icons.navigation;

import androidx.compose.ui.graphics.o3;
import androidx.compose.ui.graphics.p3;
import androidx.compose.ui.graphics.q3;
import androidx.compose.ui.graphics.s1;
import androidx.compose.ui.graphics.u2;
import androidx.compose.ui.graphics.vector.f;
import androidx.compose.ui.unit.h;

import kotlin.Lazy;
import kotlin.LazyKt;
import ru.zalvovik.common.uicomponents.icons.IconSet;

public abstract class ArrowLeftBackIcon {
    // Built once on first access.
    public static final Lazy icon = LazyKt.lazy(() -> createIcon());

    public static final androidx.compose.ui.graphics.vector.d createIcon() {
        androidx.compose.ui.graphics.vector.d.a builder;
        builder = new androidx.compose.ui.graphics.vector.d.a("ArrowLeftBack", h.h((float) 24.0), h.h((float) 24.0), 24.0f, 24.0f, 0L, 0, false, 224, null);
        int cap = p3.b.a();
        int join = q3.b.b();
        int fillType = u2.b.a();
        f path = new f();
        // The outline is a mirror image about y = 12: (13.5, 18.5) pairs with (13.5, 5.5), (12.08,
        // 19.92) with (12.08, 4.08), and (4.16, 12) lies on the axis, so editing one side alone
        // skews the shape.
        path.k(20.0f, 11.0f);
        path.q(13.0f);
        path.g(8.0f);
        path.i(13.5f, 18.5f);
        path.i(12.08f, 19.92f);
        path.i(4.16f, 12.0f);
        path.i(12.08f, 4.08f);
        path.i(13.5f, 5.5f);
        path.i(8.0f, 11.0f);
        path.g(20.0f);
        path.c();
        androidx.compose.ui.graphics.vector.d.a.d(builder, path.f(), fillType, "", new o3(s1.d(4278190080L), null), 1.0f, null, 1.0f, 0.0f, cap, join, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        return builder.f();
    }

    public static final androidx.compose.ui.graphics.vector.d getIcon(IconSet.IconGroup iconGroup) {
        return (androidx.compose.ui.graphics.vector.d) icon.getValue();
    }
}
