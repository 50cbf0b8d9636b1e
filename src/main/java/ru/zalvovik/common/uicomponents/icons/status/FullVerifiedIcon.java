/*
 * Builds the "FullVerified" drawing on a 12-by-12 grid from two pieces added in turn to one
 * builder, first circle and then checkmark. The result is kept in a kotlin Lazy, so getIcon
 * returns one shared instance, while a direct createIcon call builds a new one.
 */
package ru.zalvovik.common.uicomponents.icons.status;

import androidx.compose.ui.graphics.o3;
import androidx.compose.ui.graphics.p3;
import androidx.compose.ui.graphics.q3;
import androidx.compose.ui.graphics.s1;
import androidx.compose.ui.graphics.u2;
import androidx.compose.ui.graphics.vector.d;
import androidx.compose.ui.graphics.vector.f;
import androidx.compose.ui.unit.h;

import kotlin.Lazy;
import kotlin.LazyKt;
import ru.zalvovik.common.uicomponents.icons.IconSet;

public abstract class FullVerifiedIcon {
    // Built once on first access.
    public static final Lazy icon = LazyKt.lazy(() -> createIcon());

    public static final d createIcon() {
        d.a builder = new d.a("FullVerified", h.h((float) 12.0), h.h((float) 12.0), 12.0f, 12.0f, 0L, 0, false, 224, null);
        int cap = p3.b.a();
        int join = q3.b.b();
        int fillType = u2.b.b();
        f circle = new f();
        // Each value here comes from the grid half-width 6: the start (6, 6), the -6 step, the 6,
        // 6 pair and the 12 and -12 spans equal to the full grid width. Resizing the grid means
        // changing all of them together.
        circle.k(6.0f, 6.0f);
        circle.l(-6.0f, 0.0f);
        circle.b(6.0f, 6.0f, 0.0f, true, true, 12.0f, 0.0f);
        circle.b(6.0f, 6.0f, 0.0f, true, true, -12.0f, 0.0f);
        d.a.d(builder, circle.f(), fillType, "", new o3(s1.d(4286738651L), null), 1.0f, null, 1.0f, 0.0f, cap, join, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        f checkmark = new f();
        // Two runs: (2.5, 6) to (4.5, 8) to (7.5, 4), then (6.75, 8.25) to (9.25, 5). The second
        // opens with the same call that opens the first.
        checkmark.k(2.5f, 6.0f);
        checkmark.i(4.5f, 8.0f);
        checkmark.i(7.5f, 4.0f);
        checkmark.k(6.75f, 8.25f);
        checkmark.i(9.25f, 5.0f);
        d.a.d(builder, checkmark.f(), u2.b.b(), "", new o3(s1.b(0), null), 1.0f, new o3(s1.d(4293649919L), null), 1.0f, 1.0f, p3.b.b(), q3.b.c(), 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        d result = builder.f();
        return result;
    }

    public static final d getIcon(IconSet.StatusGroup statusGroup) {
        return (d) icon.getValue();
    }
}
