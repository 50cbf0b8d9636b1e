package ru.zalvovik.common.uicomponents.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.Dp

/**
 * Builds the icon from eight separately added paths: a right column of bands centred on x=20.5 (x
 * 14..27) and a left column centred on x=8.5 (x 4..13), all inside the 32 by 32 range given to the
 * builder.
 */
object PartnersIcon {
    @JvmField
    val partnersIconLazy: Lazy<ImageVector> = lazy { PartnersIcon.buildPartnersIcon() }

    /**
     * Each call makes a fresh builder and fresh paths. getPartnersIcon reads through
     * partnersIconLazy instead of calling this directly.
     */
    @JvmStatic
    fun buildPartnersIcon(): ImageVector {
        val aVar = ImageVector.Builder("Partners", Dp(32.0f), Dp(32.0f), 32.0f, 32.0f)
        val o3Var = SolidColor(Color(4278190080L))
        val a2 = StrokeCap.Butt
        val b2 = StrokeJoin.Miter
        // This path and the fVar3 path pass PathFillType.EvenOdd, and the other six pass PathFillType.NonZero. The two a()
        // paths are the only ones with a second, inner subpath, so keep that pairing when
        // reshaping.
        val a3 = PathFillType.EvenOdd
        val fVar = PathBuilder()
        fVar.moveTo(14.0f, 7.9f)
        // The edges at x=14 and x=27 cover y 7.9 to 8.0 in two tiny segments each, bowing out by
        // 0.001 at y 7.95.
        fVar.curveTo(14.0f, 7.917f, 14.0f, 7.933f, 14.001f, 7.95f)
        fVar.curveTo(14.0f, 7.967f, 14.0f, 7.983f, 14.0f, 8.0f)
        fVar.curveTo(14.0f, 9.381f, 16.91f, 10.5f, 20.5f, 10.5f)
        fVar.curveTo(24.09f, 10.5f, 27.0f, 9.381f, 27.0f, 8.0f)
        fVar.curveTo(27.0f, 7.983f, 27.0f, 7.967f, 26.999f, 7.95f)
        fVar.curveTo(27.0f, 7.933f, 27.0f, 7.917f, 27.0f, 7.9f)
        fVar.curveTo(27.0f, 6.519f, 24.09f, 5.4f, 20.5f, 5.4f)
        fVar.curveTo(16.91f, 5.4f, 14.0f, 6.519f, 14.0f, 7.9f)
        fVar.close()
        // Inner subpath: x 16.432..24.568, y 7.4..8.5, centred on (20.5, 7.95). It sits inside the
        // outer subpath, which spans x 14..27 and y 5.4..10.5.
        fVar.moveTo(20.5f, 7.4f)
        fVar.curveTo(22.04f, 7.4f, 23.454f, 7.606f, 24.568f, 7.95f)
        fVar.curveTo(23.454f, 8.294f, 22.04f, 8.5f, 20.5f, 8.5f)
        fVar.curveTo(18.96f, 8.5f, 17.546f, 8.294f, 16.432f, 7.95f)
        fVar.curveTo(17.546f, 7.606f, 18.96f, 7.4f, 20.5f, 7.4f)
        fVar.close()
        aVar.addPath(fVar.nodes, a3, "", o3Var, 1.0f, null, 1.0f, 0.0f, a2, b2, 4.0f)
        val o3Var2 = SolidColor(Color(4278190080L))
        val a4 = StrokeCap.Butt
        val b3 = StrokeJoin.Miter
        val b4 = PathFillType.NonZero
        val fVar2 = PathBuilder()
        // Right-column bands repeat every 4 units in y: this one spans y 11.0..14.5, fVar8
        // 15.0..18.5, fVar7 19.0..22.5 and fVar6 23.0..26.5. The 0.5 gaps mean no two bands share
        // a y range.
        fVar2.moveTo(20.5f, 12.5f)
        fVar2.curveTo(23.165f, 12.5f, 25.456f, 11.883f, 26.459f, 11.0f)
        fVar2.curveTo(26.807f, 11.306f, 27.0f, 11.644f, 27.0f, 12.0f)
        fVar2.curveTo(27.0f, 13.381f, 24.09f, 14.5f, 20.5f, 14.5f)
        fVar2.curveTo(16.91f, 14.5f, 14.0f, 13.381f, 14.0f, 12.0f)
        fVar2.curveTo(14.0f, 11.644f, 14.193f, 11.306f, 14.541f, 11.0f)
        fVar2.curveTo(15.544f, 11.883f, 17.835f, 12.5f, 20.5f, 12.5f)
        fVar2.close()
        aVar.addPath(fVar2.nodes, b4, "", o3Var2, 1.0f, null, 1.0f, 0.0f, a4, b3, 4.0f)
        val o3Var3 = SolidColor(Color(4278190080L))
        val a5 = StrokeCap.Butt
        val b5 = StrokeJoin.Miter
        val a6 = PathFillType.EvenOdd
        val fVar3 = PathBuilder()
        // The outer subpath spans x 4..13 and y 10.3..15.5. The inner one at (11.425, 12.9) spans
        // x 5.575..11.425 and y 12.3..13.5, both centred on x=8.5.
        fVar3.moveTo(12.997f, 12.9f)
        fVar3.curveTo(12.999f, 12.867f, 13.0f, 12.833f, 13.0f, 12.8f)
        fVar3.curveTo(13.0f, 11.419f, 10.985f, 10.3f, 8.5f, 10.3f)
        fVar3.curveTo(6.015f, 10.3f, 4.0f, 11.419f, 4.0f, 12.8f)
        fVar3.curveTo(4.0f, 12.833f, 4.001f, 12.867f, 4.004f, 12.9f)
        fVar3.curveTo(4.001f, 12.933f, 4.0f, 12.967f, 4.0f, 13.0f)
        fVar3.curveTo(4.0f, 14.381f, 6.015f, 15.5f, 8.5f, 15.5f)
        fVar3.curveTo(10.985f, 15.5f, 13.0f, 14.381f, 13.0f, 13.0f)
        fVar3.curveTo(13.0f, 12.967f, 12.999f, 12.933f, 12.997f, 12.9f)
        fVar3.close()
        fVar3.moveTo(11.425f, 12.9f)
        fVar3.curveTo(10.638f, 12.526f, 9.617f, 12.3f, 8.5f, 12.3f)
        fVar3.curveTo(7.383f, 12.3f, 6.362f, 12.526f, 5.575f, 12.9f)
        fVar3.curveTo(6.362f, 13.274f, 7.383f, 13.5f, 8.5f, 13.5f)
        fVar3.curveTo(9.617f, 13.5f, 10.638f, 13.274f, 11.425f, 12.9f)
        fVar3.close()
        aVar.addPath(fVar3.nodes, a6, "", o3Var3, 1.0f, null, 1.0f, 0.0f, a5, b5, 4.0f)
        val o3Var4 = SolidColor(Color(4278190080L))
        val a7 = StrokeCap.Butt
        val b6 = StrokeJoin.Miter
        val b7 = PathFillType.NonZero
        val fVar4 = PathBuilder()
        // Left-column bands also repeat every 4 units: this one spans y 15.5..19.0, and fVar5
        // spans 19.5..23.0.
        fVar4.moveTo(12.626f, 15.5f)
        fVar4.curveTo(11.931f, 16.383f, 10.345f, 17.0f, 8.5f, 17.0f)
        fVar4.curveTo(6.655f, 17.0f, 5.069f, 16.383f, 4.374f, 15.5f)
        fVar4.curveTo(4.134f, 15.806f, 4.0f, 16.144f, 4.0f, 16.5f)
        fVar4.curveTo(4.0f, 17.881f, 6.015f, 19.0f, 8.5f, 19.0f)
        fVar4.curveTo(10.985f, 19.0f, 13.0f, 17.881f, 13.0f, 16.5f)
        fVar4.curveTo(13.0f, 16.144f, 12.866f, 15.806f, 12.626f, 15.5f)
        fVar4.close()
        aVar.addPath(fVar4.nodes, b7, "", o3Var4, 1.0f, null, 1.0f, 0.0f, a7, b6, 4.0f)
        val o3Var5 = SolidColor(Color(4278190080L))
        val a8 = StrokeCap.Butt
        val b8 = StrokeJoin.Miter
        val b9 = PathFillType.NonZero
        val fVar5 = PathBuilder()
        fVar5.moveTo(12.626f, 19.5f)
        fVar5.curveTo(11.931f, 20.383f, 10.345f, 21.0f, 8.5f, 21.0f)
        fVar5.curveTo(6.655f, 21.0f, 5.069f, 20.383f, 4.374f, 19.5f)
        fVar5.curveTo(4.134f, 19.806f, 4.0f, 20.144f, 4.0f, 20.5f)
        fVar5.curveTo(4.0f, 21.881f, 6.015f, 23.0f, 8.5f, 23.0f)
        fVar5.curveTo(10.985f, 23.0f, 13.0f, 21.881f, 13.0f, 20.5f)
        fVar5.curveTo(13.0f, 20.144f, 12.866f, 19.806f, 12.626f, 19.5f)
        fVar5.close()
        aVar.addPath(fVar5.nodes, b9, "", o3Var5, 1.0f, null, 1.0f, 0.0f, a8, b8, 4.0f)
        val o3Var6 = SolidColor(Color(4278190080L))
        val a9 = StrokeCap.Butt
        val b10 = StrokeJoin.Miter
        val b11 = PathFillType.NonZero
        val fVar6 = PathBuilder()
        // This band is added before fVar7 and fVar8 even though it sits lower. Because the bands
        // share no y range, changing the order does not change what is drawn.
        fVar6.moveTo(26.459f, 23.0f)
        fVar6.curveTo(25.456f, 23.883f, 23.165f, 24.5f, 20.5f, 24.5f)
        fVar6.curveTo(17.835f, 24.5f, 15.544f, 23.883f, 14.541f, 23.0f)
        fVar6.curveTo(14.193f, 23.306f, 14.0f, 23.644f, 14.0f, 24.0f)
        fVar6.curveTo(14.0f, 25.381f, 16.91f, 26.5f, 20.5f, 26.5f)
        fVar6.curveTo(24.09f, 26.5f, 27.0f, 25.381f, 27.0f, 24.0f)
        fVar6.curveTo(27.0f, 23.644f, 26.807f, 23.306f, 26.459f, 23.0f)
        fVar6.close()
        aVar.addPath(fVar6.nodes, b11, "", o3Var6, 1.0f, null, 1.0f, 0.0f, a9, b10, 4.0f)
        val o3Var7 = SolidColor(Color(4278190080L))
        val a10 = StrokeCap.Butt
        val b12 = StrokeJoin.Miter
        val b13 = PathFillType.NonZero
        val fVar7 = PathBuilder()
        fVar7.moveTo(20.5f, 20.5f)
        fVar7.curveTo(23.165f, 20.5f, 25.456f, 19.883f, 26.459f, 19.0f)
        fVar7.curveTo(26.807f, 19.306f, 27.0f, 19.644f, 27.0f, 20.0f)
        fVar7.curveTo(27.0f, 21.381f, 24.09f, 22.5f, 20.5f, 22.5f)
        fVar7.curveTo(16.91f, 22.5f, 14.0f, 21.381f, 14.0f, 20.0f)
        fVar7.curveTo(14.0f, 19.644f, 14.193f, 19.306f, 14.541f, 19.0f)
        fVar7.curveTo(15.544f, 19.883f, 17.835f, 20.5f, 20.5f, 20.5f)
        fVar7.close()
        aVar.addPath(fVar7.nodes, b13, "", o3Var7, 1.0f, null, 1.0f, 0.0f, a10, b12, 4.0f)
        val o3Var8 = SolidColor(Color(4278190080L))
        val a11 = StrokeCap.Butt
        val b14 = StrokeJoin.Miter
        val b15 = PathFillType.NonZero
        val fVar8 = PathBuilder()
        fVar8.moveTo(26.459f, 15.0f)
        fVar8.curveTo(25.456f, 15.883f, 23.165f, 16.5f, 20.5f, 16.5f)
        fVar8.curveTo(17.835f, 16.5f, 15.544f, 15.883f, 14.541f, 15.0f)
        fVar8.curveTo(14.193f, 15.306f, 14.0f, 15.644f, 14.0f, 16.0f)
        fVar8.curveTo(14.0f, 17.381f, 16.91f, 18.5f, 20.5f, 18.5f)
        fVar8.curveTo(24.09f, 18.5f, 27.0f, 17.381f, 27.0f, 16.0f)
        fVar8.curveTo(27.0f, 15.644f, 26.807f, 15.306f, 26.459f, 15.0f)
        fVar8.close()
        aVar.addPath(fVar8.nodes, b15, "", o3Var8, 1.0f, null, 1.0f, 0.0f, a11, b14, 4.0f)
        return aVar.build()
    }

    @JvmStatic
    fun getPartnersIcon(iconSet: IconSet): ImageVector {
        return partnersIconLazy.value
    }
}

val IconSet.Partners: ImageVector
    get() = PartnersIcon.getPartnersIcon(this)
