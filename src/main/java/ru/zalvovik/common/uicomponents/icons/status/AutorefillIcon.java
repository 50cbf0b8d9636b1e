/*
 * Builds the "Autorefill" drawing on a 12-by-12 grid on the first getIcon call. It keeps the
 * result in the public static field icon, and later calls return that field without repeating the
 * path work.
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

import ru.zalvovik.common.uicomponents.icons.IconSet;

public abstract class AutorefillIcon {
    /**
     * Starts null and is filled by getIcon; anything that writes null here makes the next getIcon
     * call build a fresh instance.
     */
    public static d icon;

    public static final d getIcon(IconSet.StatusGroup statusGroup) {
        d cached = icon;
        if (cached != null) {
            return cached;
        }
        d.a builder = new d.a("Autorefill", h.h((float) 12.0), h.h((float) 12.0), 12.0f, 12.0f, 0L, 0, false, 224, null);
        int cap = p3.b.b();
        int join = q3.b.c();
        int fillType = u2.b.b();
        f path = new f();
        path.k(6.0f, 9.5f);
        path.b(3.5f, 3.5f, 0.0f, false, true, -2.75f, -5.665f);
        path.k(6.0f, 2.5f);
        path.b(3.5f, 3.5f, 0.0f, false, true, 2.5f, 5.95f);
        path.k(2.128f, 3.27f);
        path.j(1.847f, -0.229f);
        path.j(0.049f, 1.834f);
        path.k(9.8f, 8.849f);
        path.j(-1.848f, 0.229f);
        path.j(-0.048f, -1.833f);
        d.a.d(builder, path.f(), fillType, "", new o3(s1.b(0), null), 1.0f, new o3(s1.d(4289902013L), null), 1.0f, 1.0f, cap, join, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        d built = builder.f();
        // Storing before returning is what lets the next call take the early return above; without
        // it, every call would rebuild the drawing.
        icon = built;
        return built;
    }
}
