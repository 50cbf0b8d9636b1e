/*
 * Builds the "Help" drawing on a 12-by-12 grid from four pieces added in order to one builder:
 * circle, dot, dotCenter and hook. The finished value lives in a kotlin Lazy, so getIcon always
 * returns the instance made on first read. createIcon itself starts a new builder on every direct
 * call.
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

public abstract class HelpIcon {
    // Built once on first access.
    public static final Lazy icon = LazyKt.lazy(() -> createIcon());

    public static final d createIcon() {
        d.a builder = new d.a("Help", h.h((float) 12.0), h.h((float) 12.0), 12.0f, 12.0f, 0L, 0, false, 224, null);
        int cap = p3.b.a();
        int join = q3.b.b();
        int fillType = u2.b.b();
        f circle = new f();
        circle.k(6.0f, 6.0f);
        circle.l(-6.0f, 0.0f);
        circle.b(6.0f, 6.0f, 0.0f, true, true, 12.0f, 0.0f);
        circle.b(6.0f, 6.0f, 0.0f, true, true, -12.0f, 0.0f);
        // Only circle passes null in the slot where dot, dotCenter and hook pass a second o3.
        // Circle also passes 0.0f where those three pass 1.0f, and they pass s1.b(0) as their
        // first o3 color.
        d.a.d(builder, circle.f(), fillType, "", new o3(s1.d(4293019452L), null), 1.0f, null, 1.0f, 0.0f, cap, join, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int dotJoin = q3.b.c();
        int dotFillType = u2.b.b();
        f dot = new f();
        // Both dot and dotCenter centre on (6, 9): dot uses x 5.75 and 6.25 at y 9, and dotCenter
        // uses y 8.75 and 9.25 at x 6, each 0.25 either side.
        dot.k(5.75f, 9.0f);
        dot.g(6.25f);
        d.a.d(builder, dot.f(), dotFillType, "", new o3(s1.b(0), null), 1.0f, new o3(s1.d(4294960102L), null), 1.0f, 1.0f, p3.b.b(), dotJoin, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int dotCenterFillType = u2.b.b();
        f dotCenter = new f();
        dotCenter.k(6.0f, 8.75f);
        dotCenter.i(6.0f, 9.25f);
        d.a.d(builder, dotCenter.f(), dotCenterFillType, "", new o3(s1.b(0), null), 1.0f, new o3(s1.d(4294960102L), null), 1.0f, 1.0f, p3.b.b(), q3.b.c(), 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int hookJoin = q3.b.c();
        int hookFillType = u2.b.b();
        f hook = new f();
        // hook starts at (4.5, 4.538), and its last point pair reaches (6, 6.59) before the final
        // value 7. That leaves a 1.75 gap down to the dotCenter start at y 8.75.
        hook.k(4.5f, 4.538f);
        hook.d(4.5f, 4.538f, 4.667f, 3.0f, 6.0f, 3.0f);
        hook.d(7.333f, 3.0f, 7.5f, 3.855f, 7.5f, 4.538f);
        hook.d(7.5f, 5.052f, 7.218f, 5.566f, 6.653f, 5.79f);
        hook.d(6.31f, 5.926f, 6.0f, 6.212f, 6.0f, 6.59f);
        hook.q(7.0f);
        d.a.d(builder, hook.f(), hookFillType, "", new o3(s1.b(0), null), 1.0f, new o3(s1.d(4294960102L), null), 1.0f, 1.0f, p3.b.b(), hookJoin, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        d result = builder.f();
        return result;
    }

    public static final d getIcon(IconSet.StatusGroup statusGroup) {
        return (d) icon.getValue();
    }
}
