package ru.zalvovik.newwallet.feature.digitalcard.main.presentation.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import ru.zalvovik.common.uicomponents.icons.IconSet

// The LockedIcon icon of LockedIcon.java (Java built against minified Compose names; left out), same paths,
// built once.
private val lockedIcon: ImageVector by lazy {
    val builder = ImageVector.Builder("Locked", 20.dp, 20.dp, 20.0f, 20.0f)
    val fVar = PathBuilder()
    fVar.moveTo(10.0f, 11.0f)
    fVar.curveTo(9.448f, 11.0f, 9.0f, 11.448f, 9.0f, 12.0f)
    fVar.verticalLineTo(13.0f)
    fVar.curveTo(9.0f, 13.552f, 9.448f, 14.0f, 10.0f, 14.0f)
    fVar.curveTo(10.552f, 14.0f, 11.0f, 13.552f, 11.0f, 13.0f)
    fVar.verticalLineTo(12.0f)
    fVar.curveTo(11.0f, 11.448f, 10.552f, 11.0f, 10.0f, 11.0f)
    fVar.close()
    builder.addPath(fVar.nodes, fill = SolidColor(Color.White), fillAlpha = 0.4f, strokeAlpha = 0.4f)
    val fVar2 = PathBuilder()
    fVar2.moveTo(9.0f, 2.0f)
    fVar2.curveTo(7.343f, 2.0f, 6.0f, 3.343f, 6.0f, 5.0f)
    fVar2.verticalLineTo(7.126f)
    fVar2.curveTo(4.275f, 7.57f, 3.0f, 9.136f, 3.0f, 11.0f)
    fVar2.verticalLineTo(14.0f)
    fVar2.curveTo(3.0f, 16.209f, 4.791f, 18.0f, 7.0f, 18.0f)
    fVar2.horizontalLineTo(13.0f)
    fVar2.curveTo(15.209f, 18.0f, 17.0f, 16.209f, 17.0f, 14.0f)
    fVar2.verticalLineTo(11.0f)
    fVar2.curveTo(17.0f, 9.136f, 15.725f, 7.57f, 14.0f, 7.126f)
    fVar2.verticalLineTo(5.0f)
    fVar2.curveTo(14.0f, 3.343f, 12.657f, 2.0f, 11.0f, 2.0f)
    fVar2.horizontalLineTo(9.0f)
    fVar2.close()
    fVar2.moveTo(12.0f, 7.0f)
    fVar2.horizontalLineTo(8.0f)
    fVar2.verticalLineTo(5.0f)
    fVar2.curveTo(8.0f, 4.448f, 8.448f, 4.0f, 9.0f, 4.0f)
    fVar2.horizontalLineTo(11.0f)
    fVar2.curveTo(11.552f, 4.0f, 12.0f, 4.448f, 12.0f, 5.0f)
    fVar2.verticalLineTo(7.0f)
    fVar2.close()
    fVar2.moveTo(7.0f, 9.0f)
    fVar2.curveTo(5.895f, 9.0f, 5.0f, 9.895f, 5.0f, 11.0f)
    fVar2.verticalLineTo(14.0f)
    fVar2.curveTo(5.0f, 15.105f, 5.895f, 16.0f, 7.0f, 16.0f)
    fVar2.horizontalLineTo(13.0f)
    fVar2.curveTo(14.105f, 16.0f, 15.0f, 15.105f, 15.0f, 14.0f)
    fVar2.verticalLineTo(11.0f)
    fVar2.curveTo(15.0f, 9.895f, 14.105f, 9.0f, 13.0f, 9.0f)
    fVar2.horizontalLineTo(7.0f)
    fVar2.close()
    builder.addPath(fVar2.nodes, pathFillType = PathFillType.EvenOdd, fill = SolidColor(Color.White), fillAlpha = 0.4f, strokeAlpha = 0.4f)
    builder.build()
}

val IconSet.LockedIcon: ImageVector get() = lockedIcon
