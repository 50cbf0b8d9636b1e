/*
 * Builds a 32-by-32 image named "FileDoc" from five closed runs of coordinates in one f instance,
 * all added to the builder in a single d.a.d call. A static holder made by kotlin.n.b, around a
 * lambda that calls the builder, backs the getter, which casts the holder's getValue result to d.
 */
package ru.zalvovik.common.uicomponents.icons;

import androidx.compose.ui.graphics.o3;
import androidx.compose.ui.graphics.p3;
import androidx.compose.ui.graphics.q3;
import androidx.compose.ui.graphics.s1;
import androidx.compose.ui.graphics.u2;
import androidx.compose.ui.graphics.vector.d;
import androidx.compose.ui.graphics.vector.f;

import kotlin.m;

public abstract class FileDocIcon {
    public static final m fileDocIconLazy = kotlin.n.b(() -> FileDocIcon.buildFileDocIcon());

    /**
     * Each call creates a new aVar, with the value 32 passed four times, and a new fVar. A direct
     * call therefore builds fresh objects and does not read the holder.
     */
    public static final d buildFileDocIcon() {
        d.a aVar = new d.a("FileDoc", androidx.compose.ui.unit.h.h(32.0f), androidx.compose.ui.unit.h.h(32.0f), 32.0f, 32.0f, 0L, 0, false, 224, null);
        o3 o3Var = new o3(s1.d(4278190080L), null);
        int a2 = p3.b.a();
        int b2 = q3.b.b();
        int b3 = u2.b.b();
        f fVar = new f();
        // Outermost run: its pairs stay within x 7 to 25 and y 5 to 27. It moves from (19.496, 5)
        // to (25, 11.071) with no pair in between.
        fVar.k(19.496f, 5.0f);
        fVar.i(25.0f, 11.071f);
        fVar.q(22.714f);
        fVar.d(25.0f, 24.979f, 23.295f, 26.881f, 21.084f, 26.994f);
        fVar.i(20.875f, 27.0f);
        fVar.g(11.125f);
        fVar.d(8.883f, 27.0f, 7.11f, 25.166f, 7.005f, 22.926f);
        fVar.i(7.0f, 22.714f);
        fVar.q(9.286f);
        fVar.d(7.0f, 7.015f, 8.7f, 5.118f, 10.916f, 5.006f);
        fVar.i(11.125f, 5.0f);
        fVar.g(19.496f);
        fVar.c();
        // The second run sits 2 units inside the first, within x 9 to 23 and y 7 to 25. For
        // example, (10.973, 7.006) here matches (10.916, 5.006) in the outer run.
        fVar.k(16.0f, 7.0f);
        fVar.g(11.125f);
        fVar.i(10.973f, 7.006f);
        fVar.d(9.916f, 7.086f, 9.079f, 7.985f, 9.005f, 9.122f);
        fVar.i(9.0f, 9.286f);
        fVar.q(22.714f);
        fVar.i(9.005f, 22.878f);
        fVar.d(9.08f, 24.01f, 9.921f, 24.914f, 10.973f, 24.994f);
        fVar.i(11.125f, 25.0f);
        fVar.g(20.875f);
        fVar.i(21.027f, 24.994f);
        fVar.d(22.079f, 24.914f, 22.92f, 24.01f, 22.995f, 22.878f);
        fVar.i(23.0f, 22.714f);
        fVar.q(13.0f);
        fVar.g(16.0f);
        fVar.q(7.0f);
        fVar.c();
        // Two short runs begin at (17, 20) and (20, 16), and both reuse 11 as one of their values.
        // The last run starts at (18.625, 7) and ends on that same pair.
        fVar.k(17.0f, 20.0f);
        fVar.q(22.0f);
        fVar.g(11.0f);
        fVar.q(20.0f);
        fVar.g(17.0f);
        fVar.c();
        fVar.k(20.0f, 16.0f);
        fVar.q(18.0f);
        fVar.g(11.0f);
        fVar.q(16.0f);
        fVar.g(20.0f);
        fVar.c();
        fVar.k(18.625f, 7.0f);
        fVar.g(18.0f);
        fVar.q(11.0f);
        fVar.g(22.203f);
        fVar.i(18.625f, 7.0f);
        fVar.c();
        d.a.d(aVar, fVar.f(), b3, "", o3Var, 1.0f, null, 1.0f, 0.0f, a2, b2, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        return aVar.f();
    }

    public static final d getFileDocIcon(IconSet iconSet) {
        return (d) fileDocIconLazy.getValue();
    }
}
