/*
 * Defines a padlock glyph as a Compose vector, exposes it on IconSet as LockedIcon and builds it
 * lazily once. It layers two white paths at 0.4 alpha. The first is a small rounded keyhole bar.
 * The second is a padlock outline whose shackle and body interiors are cut out by even-odd
 * filling, so the keyhole sits inside the body's hole.
 */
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
    // The viewport is 20 by 20 over a 20dp square, so one unit equals one dp.
    val builder = ImageVector.Builder("Locked", 20.dp, 20.dp, 20.0f, 20.0f)
    val keyholePath = PathBuilder()
    // The keyhole is a rounded bar from (9,11) to (11,14), 2 wide and 3 tall, with corner radius
    // 1. The 0.552 offsets are the usual Bézier control distance for a quarter circle of radius 1.
    keyholePath.moveTo(10.0f, 11.0f)
    keyholePath.curveTo(9.448f, 11.0f, 9.0f, 11.448f, 9.0f, 12.0f)
    keyholePath.verticalLineTo(13.0f)
    keyholePath.curveTo(9.0f, 13.552f, 9.448f, 14.0f, 10.0f, 14.0f)
    keyholePath.curveTo(10.552f, 14.0f, 11.0f, 13.552f, 11.0f, 13.0f)
    keyholePath.verticalLineTo(12.0f)
    keyholePath.curveTo(11.0f, 11.448f, 10.552f, 11.0f, 10.0f, 11.0f)
    keyholePath.close()
    // The keyhole lies inside the body's cut-out (5..15, 9..16), so it never overlaps the padlock
    // outline drawn next.
    builder.addPath(keyholePath.nodes, fill = SolidColor(Color.White), fillAlpha = 0.4f, strokeAlpha = 0.4f)
    val padlockPath = PathBuilder()
    // The outer contour is the shackle, x 6 to 14 from top y 2, widening into the body, x 3 to 17
    // down to y 18. The bottom corners have radius 4, and 2.209 is 4 times 0.552.
    padlockPath.moveTo(9.0f, 2.0f)
    padlockPath.curveTo(7.343f, 2.0f, 6.0f, 3.343f, 6.0f, 5.0f)
    padlockPath.verticalLineTo(7.126f)
    padlockPath.curveTo(4.275f, 7.57f, 3.0f, 9.136f, 3.0f, 11.0f)
    padlockPath.verticalLineTo(14.0f)
    padlockPath.curveTo(3.0f, 16.209f, 4.791f, 18.0f, 7.0f, 18.0f)
    padlockPath.horizontalLineTo(13.0f)
    padlockPath.curveTo(15.209f, 18.0f, 17.0f, 16.209f, 17.0f, 14.0f)
    padlockPath.verticalLineTo(11.0f)
    padlockPath.curveTo(17.0f, 9.136f, 15.725f, 7.57f, 14.0f, 7.126f)
    padlockPath.verticalLineTo(5.0f)
    padlockPath.curveTo(14.0f, 3.343f, 12.657f, 2.0f, 11.0f, 2.0f)
    padlockPath.horizontalLineTo(9.0f)
    padlockPath.close()
    // This inner shackle rectangle (8..12, 4..7) becomes a hole, leaving a shackle band 2 units
    // thick on each side and at the top.
    padlockPath.moveTo(12.0f, 7.0f)
    padlockPath.horizontalLineTo(8.0f)
    padlockPath.verticalLineTo(5.0f)
    padlockPath.curveTo(8.0f, 4.448f, 8.448f, 4.0f, 9.0f, 4.0f)
    padlockPath.horizontalLineTo(11.0f)
    padlockPath.curveTo(11.552f, 4.0f, 12.0f, 4.448f, 12.0f, 5.0f)
    padlockPath.verticalLineTo(7.0f)
    padlockPath.close()
    // The body's inner rectangle (5..15, 9..16), with radius 2, is also punched out, so the body
    // draws as a frame about 2 units wide.
    padlockPath.moveTo(7.0f, 9.0f)
    padlockPath.curveTo(5.895f, 9.0f, 5.0f, 9.895f, 5.0f, 11.0f)
    padlockPath.verticalLineTo(14.0f)
    padlockPath.curveTo(5.0f, 15.105f, 5.895f, 16.0f, 7.0f, 16.0f)
    padlockPath.horizontalLineTo(13.0f)
    padlockPath.curveTo(14.105f, 16.0f, 15.0f, 15.105f, 15.0f, 14.0f)
    padlockPath.verticalLineTo(11.0f)
    padlockPath.curveTo(15.0f, 9.895f, 14.105f, 9.0f, 13.0f, 9.0f)
    padlockPath.horizontalLineTo(7.0f)
    padlockPath.close()
    // EvenOdd makes each nested subpath a hole whatever direction it is drawn in.
    builder.addPath(padlockPath.nodes, pathFillType = PathFillType.EvenOdd, fill = SolidColor(Color.White), fillAlpha = 0.4f, strokeAlpha = 0.4f)
    // This is built once inside lazy, and both properties of this file follow the same pattern.
    builder.build()
}

/**
 * The getter returns the single cached vector. The receiver only scopes the name.
 */
val IconSet.LockedIcon: ImageVector get() = lockedIcon
