/*
 * Builds a 20-unit icon once and caches it in lazyIcon, with getIcon returning that cached object.
 * Unlike the other icons, buildIcon first passes a 20 by 20 run to builder.a, then adds a single
 * path of three runs, and calls builder.g() before builder.f().
 */
package ru.zalvovik.common.uicomponents.icons;

import androidx.compose.ui.graphics.o3;
import androidx.compose.ui.graphics.q1;
import androidx.compose.ui.graphics.u2;
import androidx.compose.ui.graphics.vector.d;
import androidx.compose.ui.graphics.vector.f;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * 20x20 circled check mark vector icon, built once on first access.
 */
public abstract class SuccessIcon {

    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first getIcon call is not guarded against
     * concurrent access and should happen on one thread.
     */
    public static final Lazy lazyIcon = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> buildIcon());

    public static final d getIcon(IconSet $this$icon) {
        return (d) lazyIcon.getValue();
    }

    public static final d buildIcon() {
        // The int literal 20 widens to 20.0f; keep it equal to the two 20.0f literals.
        float size = 20;
        d.a builder = new d.a("Success", androidx.compose.ui.unit.h.h(size), androidx.compose.ui.unit.h.h(size), 20.0f, 20.0f, 0L, 0, false, 224, null);
        // Clip group covering the whole viewport
        f clipPath = new f();
        // The offsets 20, 20 and -20 match the 20-unit size, so this run covers the same square as
        // the viewport.
        clipPath.k(0.0f, 0.0f);
        clipPath.h(20.0f);
        clipPath.r(20.0f);
        clipPath.h(-20.0f);
        clipPath.c();
        builder.a("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, clipPath.f());
        o3 fill = new o3(q1.b.a(), null);
        int fillType = u2.b.a();
        int strokeCap = androidx.compose.ui.graphics.vector.r.c();
        int strokeJoin = androidx.compose.ui.graphics.vector.r.d();
        f checkPath = new f();
        checkPath.k(10.0f, 20.0f);
        // The first two runs are centred on (10, 10) with reaches of 10 and 8; their control
        // offsets 5.523 and 4.418 are both 0.552 of the reach.
        checkPath.d(4.477f, 20.0f, 0.0f, 15.523f, 0.0f, 10.0f);
        checkPath.d(0.0f, 4.477f, 4.477f, 0.0f, 10.0f, 0.0f);
        checkPath.d(15.523f, 0.0f, 20.0f, 4.477f, 20.0f, 10.0f);
        checkPath.d(20.0f, 15.523f, 15.523f, 20.0f, 10.0f, 20.0f);
        checkPath.c();
        checkPath.k(10.0f, 18.0f);
        checkPath.d(14.418f, 18.0f, 18.0f, 14.418f, 18.0f, 10.0f);
        checkPath.d(18.0f, 5.582f, 14.418f, 2.0f, 10.0f, 2.0f);
        checkPath.d(5.582f, 2.0f, 2.0f, 5.582f, 2.0f, 10.0f);
        checkPath.d(2.0f, 14.418f, 5.582f, 18.0f, 10.0f, 18.0f);
        checkPath.c();
        // The third run lies within x 5.1 to 14.9 and y 6.1 to 14, inside the 2 to 18 bounds of
        // the second run.
        checkPath.k(9.415f, 11.594f);
        checkPath.i(13.086f, 6.5f);
        checkPath.d(13.476f, 6.109f, 14.109f, 6.109f, 14.5f, 6.5f);
        checkPath.d(14.891f, 6.891f, 14.891f, 7.524f, 14.5f, 7.914f);
        checkPath.i(10.13f, 13.707f);
        checkPath.d(9.933f, 13.904f, 9.674f, 14.002f, 9.415f, 14.0f);
        checkPath.d(9.157f, 14.002f, 8.897f, 13.904f, 8.7f, 13.707f);
        checkPath.i(5.5f, 10.914f);
        checkPath.d(5.109f, 10.524f, 5.109f, 9.891f, 5.5f, 9.5f);
        checkPath.d(5.891f, 9.109f, 6.524f, 9.109f, 6.914f, 9.5f);
        checkPath.i(9.415f, 11.594f);
        checkPath.c();
        d.a.d(builder, checkPath.f(), fillType, "", fill, 1.0f, null, 1.0f, 0.0f, strokeCap, strokeJoin, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        // builder.g() pairs with the earlier builder.a call; the d.a.d call must stay between them
        // so the path falls inside that group.
        builder.g();
        return builder.f();
    }
}
