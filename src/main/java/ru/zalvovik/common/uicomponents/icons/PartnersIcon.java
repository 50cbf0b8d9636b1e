/*
 * Builds a 32-by-32 image named "Partners" from eight separate f instances. Each one is finished
 * and added to one shared builder by its own d.a.d call before aVar.f() returns the result. The
 * shapes form a right column centred on x 20.5 and a shorter left column centred on x 8.5. As in
 * the sibling icons, a static holder made by kotlin.n.b, around a lambda that calls the builder,
 * backs the getter, which casts the holder's getValue result to d.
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

public abstract class PartnersIcon {
    public static final m partnersIconLazy = kotlin.n.b(() -> PartnersIcon.buildPartnersIcon());

    /**
     * Every block passes an o3 built from 4278190080L and the same p3 and q3 calls. Only the u2.b
     * value differs: a() is used for the two blocks that hold two closed loops (fVar and fVar3),
     * and b() for the six single-loop blocks.
     */
    public static final d buildPartnersIcon() {
        d.a aVar = new d.a("Partners", androidx.compose.ui.unit.h.h(32.0f), androidx.compose.ui.unit.h.h(32.0f), 32.0f, 32.0f, 0L, 0, false, 224, null);
        o3 o3Var = new o3(s1.d(4278190080L), null);
        int a2 = p3.b.a();
        int b2 = q3.b.b();
        int a3 = u2.b.a();
        f fVar = new f();
        // Top right shape: the outer loop passes (14, 8), (20.5, 10.5), (27, 8) and (20.5, 5.4)
        // around (20.5, 7.95). The second loop, started after fVar.c(), lies inside it, from x
        // 16.432 to 24.568 and y 7.4 to 8.5.
        fVar.k(14.0f, 7.9f);
        fVar.d(14.0f, 7.917f, 14.0f, 7.933f, 14.001f, 7.95f);
        fVar.d(14.0f, 7.967f, 14.0f, 7.983f, 14.0f, 8.0f);
        fVar.d(14.0f, 9.381f, 16.91f, 10.5f, 20.5f, 10.5f);
        fVar.d(24.09f, 10.5f, 27.0f, 9.381f, 27.0f, 8.0f);
        fVar.d(27.0f, 7.983f, 27.0f, 7.967f, 26.999f, 7.95f);
        fVar.d(27.0f, 7.933f, 27.0f, 7.917f, 27.0f, 7.9f);
        fVar.d(27.0f, 6.519f, 24.09f, 5.4f, 20.5f, 5.4f);
        fVar.d(16.91f, 5.4f, 14.0f, 6.519f, 14.0f, 7.9f);
        fVar.c();
        fVar.k(20.5f, 7.4f);
        fVar.d(22.04f, 7.4f, 23.454f, 7.606f, 24.568f, 7.95f);
        fVar.d(23.454f, 8.294f, 22.04f, 8.5f, 20.5f, 8.5f);
        fVar.d(18.96f, 8.5f, 17.546f, 8.294f, 16.432f, 7.95f);
        fVar.d(17.546f, 7.606f, 18.96f, 7.4f, 20.5f, 7.4f);
        fVar.c();
        d.a.d(aVar, fVar.f(), a3, "", o3Var, 1.0f, null, 1.0f, 0.0f, a2, b2, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        // Each later block builds its own o3 and repeats the p3, q3 and u2 calls into new locals
        // rather than reusing the first block's values.
        o3 o3Var2 = new o3(s1.d(4278190080L), null);
        int a4 = p3.b.a();
        int b3 = q3.b.b();
        int b4 = u2.b.b();
        f fVar2 = new f();
        // The right column bands below the top shape each span 3.5 in y, with a step of 4: fVar2
        // covers 11 to 14.5, fVar8 15 to 18.5, fVar7 19 to 22.5 and fVar6 23 to 26.5. Blocks are
        // added in the order 11, 23, 19, 15 by starting y, not from top to bottom.
        fVar2.k(20.5f, 12.5f);
        fVar2.d(23.165f, 12.5f, 25.456f, 11.883f, 26.459f, 11.0f);
        fVar2.d(26.807f, 11.306f, 27.0f, 11.644f, 27.0f, 12.0f);
        fVar2.d(27.0f, 13.381f, 24.09f, 14.5f, 20.5f, 14.5f);
        fVar2.d(16.91f, 14.5f, 14.0f, 13.381f, 14.0f, 12.0f);
        fVar2.d(14.0f, 11.644f, 14.193f, 11.306f, 14.541f, 11.0f);
        fVar2.d(15.544f, 11.883f, 17.835f, 12.5f, 20.5f, 12.5f);
        fVar2.c();
        d.a.d(aVar, fVar2.f(), b4, "", o3Var2, 1.0f, null, 1.0f, 0.0f, a4, b3, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        o3 o3Var3 = new o3(s1.d(4278190080L), null);
        int a5 = p3.b.a();
        int b5 = q3.b.b();
        int a6 = u2.b.a();
        f fVar3 = new f();
        // Left top shape: the outer loop spans x 4 to 13 and y 10.3 to 15.5 around x 8.5. An inner
        // loop runs from x 5.575 to 11.425 and y 12.3 to 13.5.
        fVar3.k(12.997f, 12.9f);
        fVar3.d(12.999f, 12.867f, 13.0f, 12.833f, 13.0f, 12.8f);
        fVar3.d(13.0f, 11.419f, 10.985f, 10.3f, 8.5f, 10.3f);
        fVar3.d(6.015f, 10.3f, 4.0f, 11.419f, 4.0f, 12.8f);
        fVar3.d(4.0f, 12.833f, 4.001f, 12.867f, 4.004f, 12.9f);
        fVar3.d(4.001f, 12.933f, 4.0f, 12.967f, 4.0f, 13.0f);
        fVar3.d(4.0f, 14.381f, 6.015f, 15.5f, 8.5f, 15.5f);
        fVar3.d(10.985f, 15.5f, 13.0f, 14.381f, 13.0f, 13.0f);
        fVar3.d(13.0f, 12.967f, 12.999f, 12.933f, 12.997f, 12.9f);
        fVar3.c();
        fVar3.k(11.425f, 12.9f);
        fVar3.d(10.638f, 12.526f, 9.617f, 12.3f, 8.5f, 12.3f);
        fVar3.d(7.383f, 12.3f, 6.362f, 12.526f, 5.575f, 12.9f);
        fVar3.d(6.362f, 13.274f, 7.383f, 13.5f, 8.5f, 13.5f);
        fVar3.d(9.617f, 13.5f, 10.638f, 13.274f, 11.425f, 12.9f);
        fVar3.c();
        d.a.d(aVar, fVar3.f(), a6, "", o3Var3, 1.0f, null, 1.0f, 0.0f, a5, b5, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        o3 o3Var4 = new o3(s1.d(4278190080L), null);
        int a7 = p3.b.a();
        int b6 = q3.b.b();
        int b7 = u2.b.b();
        f fVar4 = new f();
        // fVar4 and fVar5 are identical apart from a y shift of 4. Both start at x 12.626 and span
        // x 4 to 13, covering y 15.5 to 19 and 19.5 to 23.
        fVar4.k(12.626f, 15.5f);
        fVar4.d(11.931f, 16.383f, 10.345f, 17.0f, 8.5f, 17.0f);
        fVar4.d(6.655f, 17.0f, 5.069f, 16.383f, 4.374f, 15.5f);
        fVar4.d(4.134f, 15.806f, 4.0f, 16.144f, 4.0f, 16.5f);
        fVar4.d(4.0f, 17.881f, 6.015f, 19.0f, 8.5f, 19.0f);
        fVar4.d(10.985f, 19.0f, 13.0f, 17.881f, 13.0f, 16.5f);
        fVar4.d(13.0f, 16.144f, 12.866f, 15.806f, 12.626f, 15.5f);
        fVar4.c();
        d.a.d(aVar, fVar4.f(), b7, "", o3Var4, 1.0f, null, 1.0f, 0.0f, a7, b6, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        o3 o3Var5 = new o3(s1.d(4278190080L), null);
        int a8 = p3.b.a();
        int b8 = q3.b.b();
        int b9 = u2.b.b();
        f fVar5 = new f();
        fVar5.k(12.626f, 19.5f);
        fVar5.d(11.931f, 20.383f, 10.345f, 21.0f, 8.5f, 21.0f);
        fVar5.d(6.655f, 21.0f, 5.069f, 20.383f, 4.374f, 19.5f);
        fVar5.d(4.134f, 19.806f, 4.0f, 20.144f, 4.0f, 20.5f);
        fVar5.d(4.0f, 21.881f, 6.015f, 23.0f, 8.5f, 23.0f);
        fVar5.d(10.985f, 23.0f, 13.0f, 21.881f, 13.0f, 20.5f);
        fVar5.d(13.0f, 20.144f, 12.866f, 19.806f, 12.626f, 19.5f);
        fVar5.c();
        d.a.d(aVar, fVar5.f(), b9, "", o3Var5, 1.0f, null, 1.0f, 0.0f, a8, b8, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        o3 o3Var6 = new o3(s1.d(4278190080L), null);
        int a9 = p3.b.a();
        int b10 = q3.b.b();
        int b11 = u2.b.b();
        f fVar6 = new f();
        // fVar6 starts at (26.459, 23), 8 below fVar8's start at (26.459, 15), and ends on its
        // starting pair before fVar6.c().
        fVar6.k(26.459f, 23.0f);
        fVar6.d(25.456f, 23.883f, 23.165f, 24.5f, 20.5f, 24.5f);
        fVar6.d(17.835f, 24.5f, 15.544f, 23.883f, 14.541f, 23.0f);
        fVar6.d(14.193f, 23.306f, 14.0f, 23.644f, 14.0f, 24.0f);
        fVar6.d(14.0f, 25.381f, 16.91f, 26.5f, 20.5f, 26.5f);
        fVar6.d(24.09f, 26.5f, 27.0f, 25.381f, 27.0f, 24.0f);
        fVar6.d(27.0f, 23.644f, 26.807f, 23.306f, 26.459f, 23.0f);
        fVar6.c();
        d.a.d(aVar, fVar6.f(), b11, "", o3Var6, 1.0f, null, 1.0f, 0.0f, a9, b10, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        o3 o3Var7 = new o3(s1.d(4278190080L), null);
        int a10 = p3.b.a();
        int b12 = q3.b.b();
        int b13 = u2.b.b();
        f fVar7 = new f();
        // fVar7 repeats fVar2 with every y value increased by 8; for example, the start (20.5,
        // 12.5) becomes (20.5, 20.5).
        fVar7.k(20.5f, 20.5f);
        fVar7.d(23.165f, 20.5f, 25.456f, 19.883f, 26.459f, 19.0f);
        fVar7.d(26.807f, 19.306f, 27.0f, 19.644f, 27.0f, 20.0f);
        fVar7.d(27.0f, 21.381f, 24.09f, 22.5f, 20.5f, 22.5f);
        fVar7.d(16.91f, 22.5f, 14.0f, 21.381f, 14.0f, 20.0f);
        fVar7.d(14.0f, 19.644f, 14.193f, 19.306f, 14.541f, 19.0f);
        fVar7.d(15.544f, 19.883f, 17.835f, 20.5f, 20.5f, 20.5f);
        fVar7.c();
        d.a.d(aVar, fVar7.f(), b13, "", o3Var7, 1.0f, null, 1.0f, 0.0f, a10, b12, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        o3 o3Var8 = new o3(s1.d(4278190080L), null);
        int a11 = p3.b.a();
        int b14 = q3.b.b();
        int b15 = u2.b.b();
        f fVar8 = new f();
        fVar8.k(26.459f, 15.0f);
        fVar8.d(25.456f, 15.883f, 23.165f, 16.5f, 20.5f, 16.5f);
        fVar8.d(17.835f, 16.5f, 15.544f, 15.883f, 14.541f, 15.0f);
        fVar8.d(14.193f, 15.306f, 14.0f, 15.644f, 14.0f, 16.0f);
        fVar8.d(14.0f, 17.381f, 16.91f, 18.5f, 20.5f, 18.5f);
        fVar8.d(24.09f, 18.5f, 27.0f, 17.381f, 27.0f, 16.0f);
        fVar8.d(27.0f, 15.644f, 26.807f, 15.306f, 26.459f, 15.0f);
        fVar8.c();
        d.a.d(aVar, fVar8.f(), b15, "", o3Var8, 1.0f, null, 1.0f, 0.0f, a11, b14, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        return aVar.f();
    }

    /**
     * Returns the holder's getValue result cast to d instead of calling buildPartnersIcon itself.
     */
    public static final d getPartnersIcon(IconSet iconSet) {
        return (d) partnersIconLazy.getValue();
    }
}
