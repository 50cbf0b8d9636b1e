/*
 * Produces one image, named "Locked", on a 20 by 20 grid from two separately added paths: a small
 * shape near the middle and a larger three-outline shape around it. createLocked does the
 * building, the static icon field is set in the static initializer with that method as its
 * factory, and getLockedIcon reads the value back. Both paths are added with 0.4f where the other
 * icon files here pass 1.0f.
 */
package ru.zalvovik.newwallet.feature.digitalcard.main.presentation.icons;

import androidx.compose.ui.graphics.o3;
import androidx.compose.ui.graphics.p3;
import androidx.compose.ui.graphics.q3;
import androidx.compose.ui.graphics.s1;
import androidx.compose.ui.graphics.u2;

import kotlin.m;
import kotlin.n;
import ru.zalvovik.common.uicomponents.icons.IconSet;

public abstract class LockedIcon {
    // Vector is built once, on first access
    public static final m icon;

    static {
        // Assigned in the static initializer, so icon is set as soon as the class is initialized,
        // before any call to getLockedIcon can read it.
        icon = n.b(LockedIcon::createLocked);
    }

    public static final androidx.compose.ui.graphics.vector.d createLocked() {
        // Width and height are both 20, given once through h.h and once as the raw range used by
        // the coordinates below, which stay between 2 and 18.
        androidx.compose.ui.graphics.vector.d.a builder = new androidx.compose.ui.graphics.vector.d.a("Locked", androidx.compose.ui.unit.h.h(20.0f), androidx.compose.ui.unit.h.h(20.0f), 20.0f, 20.0f, 0L, 0, false, 224, null);
        androidx.compose.ui.graphics.vector.f fVar = new androidx.compose.ui.graphics.vector.f();
        // First path is a small closed shape from x 9 to 11 and y 11 to 14. It mixes d calls with
        // single-value q calls that carry only a y coordinate.
        fVar.k(10.0f, 11.0f);
        fVar.d(9.448f, 11.0f, 9.0f, 11.448f, 9.0f, 12.0f);
        fVar.q(13.0f);
        fVar.d(9.0f, 13.552f, 9.448f, 14.0f, 10.0f, 14.0f);
        fVar.d(10.552f, 14.0f, 11.0f, 13.552f, 11.0f, 13.0f);
        fVar.q(12.0f);
        fVar.d(11.0f, 11.448f, 10.552f, 11.0f, 10.0f, 11.0f);
        fVar.c();

        // The first path is added on its own before fVar2 is started, so it stays a separate path
        // from the larger shape, with its own call arguments.
        androidx.compose.ui.graphics.vector.d.a.d(builder, fVar.f(), u2.b.b(), "", new o3(s1.d(4294967295L), null), 0.4f, null, 0.4f, 0.0f, p3.b.a(), q3.b.b(), 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        androidx.compose.ui.graphics.vector.f fVar2 = new androidx.compose.ui.graphics.vector.f();

        // Second path has three outlines; this outer one spans x 3 to 17 and y 2 to 18, and the
        // next two sit inside it.
        fVar2.k(9.0f, 2.0f);
        fVar2.d(7.343f, 2.0f, 6.0f, 3.343f, 6.0f, 5.0f);
        fVar2.q(7.126f);
        fVar2.d(4.275f, 7.57f, 3.0f, 9.136f, 3.0f, 11.0f);
        fVar2.q(14.0f);
        fVar2.d(3.0f, 16.209f, 4.791f, 18.0f, 7.0f, 18.0f);
        fVar2.g(13.0f);
        fVar2.d(15.209f, 18.0f, 17.0f, 16.209f, 17.0f, 14.0f);
        fVar2.q(11.0f);
        fVar2.d(17.0f, 9.136f, 15.725f, 7.57f, 14.0f, 7.126f);
        fVar2.q(5.0f);
        fVar2.d(14.0f, 3.343f, 12.657f, 2.0f, 11.0f, 2.0f);
        fVar2.g(9.0f);
        fVar2.c();
        // Inner outline from x 8 to 12 and y 4 to 7, drawn with g calls carrying only an x value
        // and q calls carrying only a y value.
        fVar2.k(12.0f, 7.0f);
        fVar2.g(8.0f);
        fVar2.q(5.0f);
        fVar2.d(8.0f, 4.448f, 8.448f, 4.0f, 9.0f, 4.0f);
        fVar2.g(11.0f);
        fVar2.d(11.552f, 4.0f, 12.0f, 4.448f, 12.0f, 5.0f);
        fVar2.q(7.0f);
        fVar2.c();
        // Inner outline from x 5 to 15 and y 9 to 16, which also encloses the first path's area of
        // x 9 to 11 and y 11 to 14.
        fVar2.k(7.0f, 9.0f);
        fVar2.d(5.895f, 9.0f, 5.0f, 9.895f, 5.0f, 11.0f);
        fVar2.q(14.0f);
        fVar2.d(5.0f, 15.105f, 5.895f, 16.0f, 7.0f, 16.0f);
        fVar2.g(13.0f);
        fVar2.d(14.105f, 16.0f, 15.0f, 15.105f, 15.0f, 14.0f);
        fVar2.q(11.0f);
        fVar2.d(15.0f, 9.895f, 14.105f, 9.0f, 13.0f, 9.0f);
        fVar2.g(7.0f);
        fVar2.c();

        // The only argument that differs from the first path's call is u2.b.a() in place of
        // u2.b.b(); the rest match.
        androidx.compose.ui.graphics.vector.d.a.d(builder, fVar2.f(), u2.b.a(), "", new o3(s1.d(4294967295L), null), 0.4f, null, 0.4f, 0.0f, p3.b.a(), q3.b.b(), 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        return builder.f();
    }

    /**
     * Ignores iconSet and returns the cast icon.getValue(), so every IconSet, null included,
     * yields the same image.
     */
    public static final androidx.compose.ui.graphics.vector.d getLockedIcon(IconSet iconSet) {
        return (androidx.compose.ui.graphics.vector.d) icon.getValue();
    }
}
