/*
 * Holds one shared drawing named "Close" on a 24-by-24 grid, built with the androidx.compose
 * vector classes inside a kotlin Lazy. getIcon hands back that single instance, computed on the
 * first read. A direct createIcon call starts a fresh builder and returns a new instance every
 * time.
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

public abstract class CloseIcon {
    // Built once on first access.
    public static final Lazy icon = LazyKt.lazy(() -> createIcon());

    public static final androidx.compose.ui.graphics.vector.d createIcon() {
        androidx.compose.ui.graphics.vector.d.a builder;
        builder = new androidx.compose.ui.graphics.vector.d.a("Close", h.h((float) 24.0), h.h((float) 24.0), 24.0f, 24.0f, 0L, 0, false, 224, null);
        int cap = p3.b.a();
        int join = q3.b.b();
        int fillType = u2.b.a();
        f path = new f();
        // Every coordinate is 12 plus or minus 1.41, 5.59 or 7; for example, 6.41 = 12 - 5.59 and
        // 19 = 12 + 7. The points are therefore symmetric about x = 12, about y = 12 and about the
        // line x = y, and the sequence ends on (19, 6.41), its first point.
        path.k(19.0f, 6.41f);
        path.i(17.59f, 5.0f);
        path.i(12.0f, 10.59f);
        path.i(6.41f, 5.0f);
        path.i(5.0f, 6.41f);
        path.i(10.59f, 12.0f);
        path.i(5.0f, 17.59f);
        path.i(6.41f, 19.0f);
        path.i(12.0f, 13.41f);
        path.i(17.59f, 19.0f);
        path.i(19.0f, 17.59f);
        path.i(13.41f, 12.0f);
        path.i(19.0f, 6.41f);
        path.c();
        androidx.compose.ui.graphics.vector.d.a.d(builder, path.f(), fillType, "", new o3(s1.d(4278190080L), null), 1.0f, null, 1.0f, 0.0f, cap, join, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        return builder.f();
    }

    public static final androidx.compose.ui.graphics.vector.d getIcon(IconSet.IconGroup iconGroup) {
        return (androidx.compose.ui.graphics.vector.d) icon.getValue();
    }
}
