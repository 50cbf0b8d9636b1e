/*
 * Builds the "Locked" drawing on a 12-by-12 grid from three pieces added in order to one builder:
 * circle, body and shackle. The value sits in a kotlin Lazy, so getIcon returns one shared
 * instance computed on first read. A direct createIcon call always makes a new one.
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

public abstract class LockedIcon {
    // Built once on first access.
    public static final Lazy icon = LazyKt.lazy(() -> createIcon());

    public static final d createIcon() {
        d.a builder = new d.a("Locked", h.h((float) 12.0), h.h((float) 12.0), 12.0f, 12.0f, 0L, 0, false, 224, null);
        int cap = p3.b.a();
        int join = q3.b.b();
        int fillType = u2.b.b();
        f circle = new f();
        circle.k(6.0f, 6.0f);
        circle.l(-6.0f, 0.0f);
        circle.b(6.0f, 6.0f, 0.0f, true, true, 12.0f, 0.0f);
        circle.b(6.0f, 6.0f, 0.0f, true, true, -12.0f, 0.0f);
        // circle is built exactly as in HelpIcon, with the same s1.d value, so the two drawings
        // share this first piece.
        d.a.d(builder, circle.f(), fillType, "", new o3(s1.d(4293019452L), null), 1.0f, null, 1.0f, 0.0f, cap, join, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int bodyJoin = q3.b.c();
        int bodyFillType = u2.b.b();
        f body = new f();
        // body's values stay within x 3 to 9 and y 4.947 to 9 and mirror about x = 6: 3.659 pairs
        // with 8.341, 3.805 with 8.195 and 4.472 with 7.528, each summing to 12. Keep the pairs
        // matched when editing.
        body.k(3.0f, 7.528f);
        body.d(3.0f, 8.341f, 3.659f, 9.0f, 4.472f, 9.0f);
        body.g(7.528f);
        body.d(8.341f, 9.0f, 9.0f, 8.341f, 9.0f, 7.528f);
        body.q(7.04f);
        body.d(9.0f, 6.476f, 8.691f, 5.958f, 8.195f, 5.689f);
        body.q(5.689f);
        body.d(6.826f, 4.947f, 5.174f, 4.947f, 3.805f, 5.689f);
        body.q(5.689f);
        body.d(3.309f, 5.958f, 3.0f, 6.476f, 3.0f, 7.04f);
        body.q(7.528f);
        body.c();
        d.a.d(builder, body.f(), bodyFillType, "", new o3(s1.b(0), null), 1.0f, new o3(s1.d(4294960102L), null), 1.0f, 1.0f, p3.b.b(), bodyJoin, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int shackleJoin = q3.b.c();
        int shackleFillType = u2.b.b();
        f shackle = new f();
        // shackle also mirrors about x = 6, with 4.5 pairing with 7.5 and 5.172 with 6.828. It
        // starts and finishes at y 5 and reaches y 2.5 at x 6.
        shackle.k(4.5f, 5.0f);
        shackle.q(4.0f);
        shackle.d(4.5f, 3.172f, 5.172f, 2.5f, 6.0f, 2.5f);
        shackle.q(2.5f);
        shackle.d(6.828f, 2.5f, 7.5f, 3.172f, 7.5f, 4.0f);
        shackle.q(5.0f);
        d.a.d(builder, shackle.f(), shackleFillType, "", new o3(s1.b(0), null), 1.0f, new o3(s1.d(4294960102L), null), 1.0f, 1.0f, p3.b.b(), shackleJoin, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        d result = builder.f();
        return result;
    }

    public static final d getIcon(IconSet.StatusGroup statusGroup) {
        return (d) icon.getValue();
    }
}
