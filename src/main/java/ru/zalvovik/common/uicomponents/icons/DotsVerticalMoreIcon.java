/*
 * Builds a 24-by-24 image from Compose's vector graphics package, made of three equal rings
 * stacked in a column, and serves it through a static holder. The holder wraps a lambda that calls
 * the builder, and the getter casts the holder's getValue result to d.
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
import kotlin.o;

public abstract class DotsVerticalMoreIcon {
    /**
     * Created by kotlin.n.a with o.NONE and a lambda that wraps buildDotsVerticalMoreIcon; the
     * getter below reads it through getValue.
     */
    public static final m dotsVerticalMoreIconLazy = kotlin.n.a(o.NONE, () -> DotsVerticalMoreIcon.buildDotsVerticalMoreIcon());

    /**
     * Each call creates a new aVar named "DotsVerticalMore", passing the value 24 four times. All
     * three rings go into one fVar and are added in a single d.a.d call, and the method returns
     * aVar.f().
     */
    public static final d buildDotsVerticalMoreIcon() {
        d.a aVar = new d.a("DotsVerticalMore", androidx.compose.ui.unit.h.h(24.0f), androidx.compose.ui.unit.h.h(24.0f), 24.0f, 24.0f, 0L, 0, false, 224, null);
        o3 o3Var = new o3(s1.d(4278190080L), null);
        int a2 = p3.b.a();
        int b2 = q3.b.b();
        int b3 = u2.b.b();
        f fVar = new f();
        // Every pair in this run lies 2 units from (12, 18): (14, 18), (12, 20), (10, 18), and
        // (13.414, 16.586), since 1.414 squared twice sums to about 4. The final pair repeats the
        // start (12, 16) before fVar.c().
        fVar.k(12.0f, 16.0f);
        fVar.d(12.53f, 16.0f, 13.039f, 16.211f, 13.414f, 16.586f);
        fVar.d(13.789f, 16.961f, 14.0f, 17.47f, 14.0f, 18.0f);
        fVar.d(14.0f, 18.53f, 13.789f, 19.039f, 13.414f, 19.414f);
        fVar.d(13.039f, 19.789f, 12.53f, 20.0f, 12.0f, 20.0f);
        fVar.d(11.47f, 20.0f, 10.961f, 19.789f, 10.586f, 19.414f);
        fVar.d(10.211f, 19.039f, 10.0f, 18.53f, 10.0f, 18.0f);
        fVar.d(10.0f, 17.47f, 10.211f, 16.961f, 10.586f, 16.586f);
        fVar.d(10.961f, 16.211f, 11.47f, 16.0f, 12.0f, 16.0f);
        fVar.c();
        // The next two runs repeat the first with every y value lowered by 6 and then by 12, so
        // they centre on (12, 12) and (12, 6). The rings span y 16 to 20, 10 to 14 and 4 to 8,
        // which leaves gaps of 2 between them.
        fVar.k(12.0f, 10.0f);
        fVar.d(12.53f, 10.0f, 13.039f, 10.211f, 13.414f, 10.586f);
        fVar.d(13.789f, 10.961f, 14.0f, 11.47f, 14.0f, 12.0f);
        fVar.d(14.0f, 12.53f, 13.789f, 13.039f, 13.414f, 13.414f);
        fVar.d(13.039f, 13.789f, 12.53f, 14.0f, 12.0f, 14.0f);
        fVar.d(11.47f, 14.0f, 10.961f, 13.789f, 10.586f, 13.414f);
        fVar.d(10.211f, 13.039f, 10.0f, 12.53f, 10.0f, 12.0f);
        fVar.d(10.0f, 11.47f, 10.211f, 10.961f, 10.586f, 10.586f);
        fVar.d(10.961f, 10.211f, 11.47f, 10.0f, 12.0f, 10.0f);
        fVar.c();
        fVar.k(12.0f, 4.0f);
        fVar.d(12.53f, 4.0f, 13.039f, 4.211f, 13.414f, 4.586f);
        fVar.d(13.789f, 4.961f, 14.0f, 5.47f, 14.0f, 6.0f);
        fVar.d(14.0f, 6.53f, 13.789f, 7.039f, 13.414f, 7.414f);
        fVar.d(13.039f, 7.789f, 12.53f, 8.0f, 12.0f, 8.0f);
        fVar.d(11.47f, 8.0f, 10.961f, 7.789f, 10.586f, 7.414f);
        fVar.d(10.211f, 7.039f, 10.0f, 6.53f, 10.0f, 6.0f);
        fVar.d(10.0f, 5.47f, 10.211f, 4.961f, 10.586f, 4.586f);
        fVar.d(10.961f, 4.211f, 11.47f, 4.0f, 12.0f, 4.0f);
        fVar.c();
        d.a.d(aVar, fVar.f(), b3, "", o3Var, 1.0f, null, 1.0f, 0.0f, a2, b2, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        return aVar.f();
    }

    public static final d getDotsVerticalMoreIcon(IconSet iconSet) {
        return (d) dotsVerticalMoreIconLazy.getValue();
    }
}
