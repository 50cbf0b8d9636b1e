/*
 * Builds the push-permission illustration as one ImageVector in which every path is a filled shape
 * with no stroke, colored from theme colors read at composition. The colors are passed to remember
 * as keys, so ordinary recompositions reuse the cached vector and a change of theme colors builds
 * a new one. Paths are painted in the order they are added. An accent blob comes first, then small
 * primary dots, arrows and plus signs around it. Larger groups follow in background, secondary,
 * surface and primary, each covering what came before where they overlap.
 */
package ru.zalvovik.features.notification.request.impl.presentation.image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

/**
 * Push notification illustration, built from vector paths tinted with the current theme colors
 * and remembered until those colors change.
 *
 * Every coordinate is in a 236 by 178 space. The backdrop (accent) is listed first, so every later
 * shape covers it where they overlap.
 */
@Composable
fun rememberZalvovikPushImage(): ImageVector {
    // The colors are read here at composition and become the keys of remember below.
    val appTheme = ThemeLocals.current
    val primary = appTheme.primary
    // The local names differ from the theme fields: secondary is iconNeutralSubtle and accent is
    // backgroundAccentSubtle. Search by the theme field when changing a color.
    val secondary = appTheme.iconNeutralSubtle
    val accent = appTheme.backgroundAccentSubtle
    val background = appTheme.backgroundPrimary
    val surface = appTheme.backgroundSurface
    // Rebuilt only when one of the five theme colors it uses changes.
    return remember(primary, secondary, accent, background, surface) {
        // The default size equals the viewport, 236 by 178 dp, so one path unit is one dp unless
        // the caller sizes the image differently.
        ImageVector.Builder(
            name = "ZalvovikPushImage",
            defaultWidth = 236.dp,
            defaultHeight = 178.dp,
            viewportWidth = 236f,
            viewportHeight = 178f,
        ).apply {
            // Each addPath sets only path data, fill rule and fill. The stroke stays at its
            // default of none, so only the outlines' interiors are drawn.
            addPath(
                pathData = PathBuilder().apply {
                    // The backdrop blob, one closed loop of cubic curves running from about y 11
                    // down to 167 and across nearly the full width.
                    moveTo(149.5f, 14.93f)
                    curveTo(137.24f, 9.45f, 118.89f, 10.8f, 107.69f, 12.46f)
                    curveTo(56.79f, 19.99f, 14.52f, 61.52f, 7.93f, 71.61f)
                    curveTo(-5.5f, 92.16f, -1.51f, 120.62f, 17.15f, 137.54f)
                    curveTo(23.5f, 143.3f, 27.35f, 145.29f, 35.71f, 148.7f)
                    curveTo(49.69f, 154.4f, 64.24f, 147.64f, 84.28f, 154.4f)
                    curveTo(104.32f, 161.17f, 115.42f, 169.11f, 138.5f, 166.49f)
                    curveTo(170.29f, 162.87f, 181.05f, 150.19f, 207.04f, 133.47f)
                    curveTo(218.43f, 126.14f, 229.18f, 117.03f, 233.88f, 105.17f)
                    curveTo(238.57f, 93.31f, 235.57f, 78.27f, 223.93f, 71.25f)
                    curveTo(219.1f, 68.35f, 213.36f, 67.04f, 207.73f, 65.81f)
                    curveTo(199.43f, 63.99f, 191.0f, 62.2f, 183.52f, 58.52f)
                    curveTo(175.78f, 54.71f, 166.64f, 47.35f, 168.16f, 38.92f)
                    curveTo(169.81f, 29.88f, 161.76f, 20.4f, 149.5f, 14.93f)
                    close()
                }.nodes,
                pathFillType = PathFillType.EvenOdd,
                fill = SolidColor(accent),
            )
            addPath(
                pathData = PathBuilder().apply {
                    // A circle of radius 1.5 centred at (18.75, 41.25), traced as four quarter
                    // arcs. Each handle is 0.83 long (19.58 − 18.75), about 0.553 of the radius.
                    moveTo(18.75f, 42.75f)
                    curveTo(19.58f, 42.75f, 20.25f, 42.08f, 20.25f, 41.25f)
                    curveTo(20.25f, 40.42f, 19.58f, 39.75f, 18.75f, 39.75f)
                    curveTo(17.92f, 39.75f, 17.25f, 40.42f, 17.25f, 41.25f)
                    curveTo(17.25f, 42.08f, 17.92f, 42.75f, 18.75f, 42.75f)
                    close()
                }.nodes,
                pathFillType = DefaultFillType,
                fill = SolidColor(primary),
            )
            addPath(
                pathData = PathBuilder().apply {
                    // An upward arrow with its tip at (199, 72). The head spans x 194 to 204 at y
                    // 77, and the shaft is 1.25 wide (198.38 to 199.63) and ends at y 82, making
                    // it 10 units tall.
                    moveTo(199.63f, 82.0f)
                    verticalLineTo(74.41f)
                    lineTo(203.13f, 77.91f)
                    lineTo(204.0f, 77.0f)
                    lineTo(199.0f, 72.0f)
                    lineTo(194.0f, 77.0f)
                    lineTo(194.88f, 77.88f)
                    lineTo(198.38f, 74.41f)
                    verticalLineTo(82.0f)
                    horizontalLineTo(199.63f)
                    close()
                }.nodes,
                pathFillType = DefaultFillType,
                fill = SolidColor(primary),
            )
            addPath(
                pathData = PathBuilder().apply {
                    // A smaller copy of the arrow above at 0.6 scale: tip at (224, 60), head 6
                    // wide (221 to 227), shaft 0.75 wide (1.25 × 0.6), 6 units tall.
                    moveTo(224.38f, 66.0f)
                    verticalLineTo(61.44f)
                    lineTo(226.48f, 63.54f)
                    lineTo(227.0f, 63.0f)
                    lineTo(224.0f, 60.0f)
                    lineTo(221.0f, 63.0f)
                    lineTo(221.52f, 63.53f)
                    lineTo(223.63f, 61.44f)
                    verticalLineTo(66.0f)
                    horizontalLineTo(224.38f)
                    close()
                }.nodes,
                pathFillType = DefaultFillType,
                fill = SolidColor(primary),
            )
            addPath(
                pathData = PathBuilder().apply {
                    // A circle of radius 2.5 centred at (124.5, 23.5), with handles of 1.38.
                    moveTo(124.5f, 26.0f)
                    curveTo(125.88f, 26.0f, 127.0f, 24.88f, 127.0f, 23.5f)
                    curveTo(127.0f, 22.12f, 125.88f, 21.0f, 124.5f, 21.0f)
                    curveTo(123.12f, 21.0f, 122.0f, 22.12f, 122.0f, 23.5f)
                    curveTo(122.0f, 24.88f, 123.12f, 26.0f, 124.5f, 26.0f)
                    close()
                }.nodes,
                pathFillType = DefaultFillType,
                fill = SolidColor(primary),
            )
            addPath(
                pathData = PathBuilder().apply {
                    // A circle of radius 1.5 centred at (64, 78.25).
                    moveTo(64.0f, 79.75f)
                    curveTo(64.83f, 79.75f, 65.5f, 79.08f, 65.5f, 78.25f)
                    curveTo(65.5f, 77.42f, 64.83f, 76.75f, 64.0f, 76.75f)
                    curveTo(63.17f, 76.75f, 62.5f, 77.42f, 62.5f, 78.25f)
                    curveTo(62.5f, 79.08f, 63.17f, 79.75f, 64.0f, 79.75f)
                    close()
                }.nodes,
                pathFillType = DefaultFillType,
                fill = SolidColor(primary),
            )
            addPath(
                pathData = PathBuilder().apply {
                    // A circle of radius 1 centred at (177.25, 145.25), with handles of 0.55.
                    moveTo(177.25f, 146.25f)
                    curveTo(177.8f, 146.25f, 178.25f, 145.8f, 178.25f, 145.25f)
                    curveTo(178.25f, 144.7f, 177.8f, 144.25f, 177.25f, 144.25f)
                    curveTo(176.7f, 144.25f, 176.25f, 144.7f, 176.25f, 145.25f)
                    curveTo(176.25f, 145.8f, 176.7f, 146.25f, 177.25f, 146.25f)
                    close()
                }.nodes,
                pathFillType = DefaultFillType,
                fill = SolidColor(primary),
            )
            addPath(
                pathData = PathBuilder().apply {
                    // A circle of radius 1 centred at (33.75, 71.5).
                    moveTo(33.75f, 72.5f)
                    curveTo(34.3f, 72.5f, 34.75f, 72.05f, 34.75f, 71.5f)
                    curveTo(34.75f, 70.95f, 34.3f, 70.5f, 33.75f, 70.5f)
                    curveTo(33.2f, 70.5f, 32.75f, 70.95f, 32.75f, 71.5f)
                    curveTo(32.75f, 72.05f, 33.2f, 72.5f, 33.75f, 72.5f)
                    close()
                }.nodes,
                pathFillType = DefaultFillType,
                fill = SolidColor(primary),
            )
            addPath(
                pathData = PathBuilder().apply {
                    // A plus sign traced as one twelve-sided outline. Each arm is 8.25 long (200
                    // to 208.25 across, 106 to 114.25 down) and 0.5 thick, and the two arms cross
                    // at (204.13, 110.13).
                    moveTo(208.25f, 109.88f)
                    horizontalLineTo(204.38f)
                    verticalLineTo(106.0f)
                    horizontalLineTo(203.88f)
                    verticalLineTo(109.88f)
                    horizontalLineTo(200.0f)
                    verticalLineTo(110.38f)
                    horizontalLineTo(203.88f)
                    verticalLineTo(114.25f)
                    horizontalLineTo(204.38f)
                    verticalLineTo(110.38f)
                    horizontalLineTo(208.25f)
                    verticalLineTo(109.88f)
                    close()
                }.nodes,
                pathFillType = DefaultFillType,
                fill = SolidColor(primary),
            )
            addPath(
                pathData = PathBuilder().apply {
                    // A thinner plus sign, 5 by 5 (170.75 to 175.75, 93.13 to 98.13) with arms
                    // about 0.3 thick.
                    moveTo(175.75f, 95.47f)
                    horizontalLineTo(173.4f)
                    verticalLineTo(93.13f)
                    horizontalLineTo(173.1f)
                    verticalLineTo(95.47f)
                    horizontalLineTo(170.75f)
                    verticalLineTo(95.78f)
                    horizontalLineTo(173.1f)
                    verticalLineTo(98.13f)
                    horizontalLineTo(173.4f)
                    verticalLineTo(95.78f)
                    horizontalLineTo(175.75f)
                    verticalLineTo(95.47f)
                    close()
                }.nodes,
                pathFillType = DefaultFillType,
                fill = SolidColor(primary),
            )
            addPath(
                pathData = PathBuilder().apply {
                    // The largest plus sign, 12 by 12 (141 to 153, 145 to 157) with arms 0.74
                    // thick.
                    moveTo(153.0f, 150.63f)
                    horizontalLineTo(147.37f)
                    verticalLineTo(145.0f)
                    horizontalLineTo(146.63f)
                    verticalLineTo(150.63f)
                    horizontalLineTo(141.0f)
                    verticalLineTo(151.37f)
                    horizontalLineTo(146.63f)
                    verticalLineTo(157.0f)
                    horizontalLineTo(147.37f)
                    verticalLineTo(151.37f)
                    horizontalLineTo(153.0f)
                    verticalLineTo(150.63f)
                    close()
                }.nodes,
                pathFillType = DefaultFillType,
                fill = SolidColor(primary),
            )
            addPath(
                pathData = PathBuilder().apply {
                    // A 5 by 5 plus sign with arms 0.3 thick, crossing near (42.25, 133.88).
                    moveTo(44.75f, 133.72f)
                    horizontalLineTo(42.4f)
                    verticalLineTo(131.38f)
                    horizontalLineTo(42.1f)
                    verticalLineTo(133.72f)
                    horizontalLineTo(39.75f)
                    verticalLineTo(134.03f)
                    horizontalLineTo(42.1f)
                    verticalLineTo(136.38f)
                    horizontalLineTo(42.4f)
                    verticalLineTo(134.03f)
                    horizontalLineTo(44.75f)
                    verticalLineTo(133.72f)
                    close()
                }.nodes,
                pathFillType = DefaultFillType,
                fill = SolidColor(primary),
            )
            addPath(
                pathData = PathBuilder().apply {
                    // A 5 by 5 plus sign with arms 0.3 thick, crossing near (25.75, 89.88).
                    moveTo(28.25f, 89.72f)
                    horizontalLineTo(25.9f)
                    verticalLineTo(87.38f)
                    horizontalLineTo(25.6f)
                    verticalLineTo(89.72f)
                    horizontalLineTo(23.25f)
                    verticalLineTo(90.03f)
                    horizontalLineTo(25.6f)
                    verticalLineTo(92.38f)
                    horizontalLineTo(25.9f)
                    verticalLineTo(90.03f)
                    horizontalLineTo(28.25f)
                    verticalLineTo(89.72f)
                    close()
                }.nodes,
                pathFillType = DefaultFillType,
                fill = SolidColor(primary),
            )
            addPath(
                pathData = PathBuilder().apply {
                    // A closed outline spanning about x 189.6 to 205 and y 128.6 to 146.6; its
                    // first edge is about 14.3 long. The outlines starting at (55.16, 25.89) and
                    // (50.76, 93.61) use the same sequence of segment commands at other sizes and
                    // angles, each followed by two bands like the ones below.
                    moveTo(202.55f, 128.99f)
                    lineTo(205.04f, 143.07f)
                    curveTo(205.07f, 143.26f, 205.0f, 143.46f, 204.84f, 143.58f)
                    curveTo(204.77f, 143.64f, 204.69f, 143.68f, 204.6f, 143.69f)
                    curveTo(204.5f, 143.71f, 204.4f, 143.7f, 204.3f, 143.66f)
                    lineTo(204.29f, 143.65f)
                    lineTo(197.35f, 140.52f)
                    lineTo(196.07f, 140.75f)
                    lineTo(197.74f, 145.54f)
                    curveTo(197.79f, 145.67f, 197.78f, 145.82f, 197.71f, 145.95f)
                    curveTo(197.63f, 146.07f, 197.51f, 146.16f, 197.37f, 146.19f)
                    lineTo(195.02f, 146.6f)
                    curveTo(194.78f, 146.64f, 194.55f, 146.51f, 194.47f, 146.28f)
                    lineTo(192.74f, 141.33f)
                    lineTo(191.52f, 141.55f)
                    curveTo(191.02f, 141.64f, 190.53f, 141.3f, 190.45f, 140.79f)
                    lineTo(189.62f, 136.12f)
                    curveTo(189.53f, 135.61f, 189.87f, 135.13f, 190.38f, 135.04f)
                    lineTo(196.21f, 134.01f)
                    lineTo(201.66f, 128.68f)
                    curveTo(201.8f, 128.55f, 202.01f, 128.51f, 202.19f, 128.57f)
                    curveTo(202.38f, 128.63f, 202.52f, 128.79f, 202.55f, 128.99f)
                    close()
                }.nodes,
                pathFillType = DefaultFillType,
                fill = SolidColor(primary),
            )
            addPath(
                pathData = PathBuilder().apply {
                    // A crescent band about 0.9 thick curving around the right end of the outline
                    // above, from (204.45, 133.72) to (205.2, 137.97).
                    moveTo(205.2f, 137.97f)
                    lineTo(204.98f, 137.1f)
                    curveTo(205.61f, 136.93f, 206.01f, 136.3f, 205.9f, 135.65f)
                    curveTo(205.79f, 135.01f, 205.19f, 134.56f, 204.54f, 134.62f)
                    lineTo(204.45f, 133.72f)
                    curveTo(204.99f, 133.67f, 205.53f, 133.82f, 205.96f, 134.15f)
                    curveTo(206.4f, 134.48f, 206.69f, 134.96f, 206.79f, 135.5f)
                    curveTo(206.88f, 136.04f, 206.77f, 136.59f, 206.48f, 137.05f)
                    curveTo(206.18f, 137.51f, 205.73f, 137.83f, 205.2f, 137.97f)
                    close()
                }.nodes,
                pathFillType = DefaultFillType,
                fill = SolidColor(primary),
            )
            addPath(
                pathData = PathBuilder().apply {
                    // A second, wider crescent band of the same thickness, farther out from the
                    // outline, spanning x 205.27 to 209.51.
                    moveTo(207.21f, 140.45f)
                    lineTo(206.7f, 139.7f)
                    curveTo(208.18f, 138.71f, 208.93f, 136.93f, 208.62f, 135.18f)
                    curveTo(208.32f, 133.42f, 207.0f, 132.01f, 205.27f, 131.58f)
                    lineTo(205.49f, 130.71f)
                    curveTo(207.56f, 131.22f, 209.14f, 132.92f, 209.51f, 135.02f)
                    curveTo(209.88f, 137.12f, 208.98f, 139.26f, 207.21f, 140.45f)
                    close()
                }.nodes,
                pathFillType = DefaultFillType,
                fill = SolidColor(primary),
            )
            addPath(
                pathData = PathBuilder().apply {
                    // A circle of radius 24 centred at (57.38, 40.05). Opposite start points such
                    // as (72.81, 58.43) and (41.95, 21.66) average to that centre. It is traced
                    // from a rotated start, so no arc end lies on an axis.
                    moveTo(72.81f, 58.43f)
                    curveTo(82.96f, 49.91f, 84.28f, 34.77f, 75.76f, 24.62f)
                    curveTo(67.24f, 14.46f, 52.11f, 13.14f, 41.95f, 21.66f)
                    curveTo(31.8f, 30.18f, 30.47f, 45.32f, 38.99f, 55.47f)
                    curveTo(47.51f, 65.62f, 62.65f, 66.95f, 72.81f, 58.43f)
                    close()
                }.nodes,
                pathFillType = DefaultFillType,
                fill = SolidColor(background),
            )
            addPath(
                pathData = PathBuilder().apply {
                    // The second copy of the outline, about 20.5 along its first edge against 14.3
                    // for the first. Its farthest points stay about 13 units from the centre of
                    // the radius-24 circle, so it and its two bands are drawn on the background
                    // disc.
                    moveTo(55.16f, 25.89f)
                    lineTo(68.37f, 41.62f)
                    curveTo(68.55f, 41.84f, 68.59f, 42.14f, 68.49f, 42.4f)
                    curveTo(68.45f, 42.53f, 68.37f, 42.63f, 68.27f, 42.71f)
                    curveTo(68.16f, 42.81f, 68.02f, 42.87f, 67.87f, 42.89f)
                    lineTo(67.85f, 42.89f)
                    lineTo(56.98f, 43.97f)
                    lineTo(55.54f, 45.18f)
                    lineTo(61.06f, 49.93f)
                    curveTo(61.22f, 50.07f, 61.31f, 50.27f, 61.31f, 50.47f)
                    curveTo(61.31f, 50.68f, 61.22f, 50.88f, 61.06f, 51.01f)
                    lineTo(58.43f, 53.21f)
                    curveTo(58.17f, 53.44f, 57.78f, 53.43f, 57.52f, 53.21f)
                    lineTo(51.82f, 48.3f)
                    lineTo(50.46f, 49.44f)
                    curveTo(49.9f, 49.91f, 49.05f, 49.84f, 48.58f, 49.27f)
                    lineTo(44.19f, 44.05f)
                    curveTo(43.72f, 43.48f, 43.79f, 42.64f, 44.36f, 42.16f)
                    lineTo(50.87f, 36.7f)
                    lineTo(53.83f, 26.15f)
                    curveTo(53.91f, 25.89f, 54.14f, 25.68f, 54.41f, 25.63f)
                    curveTo(54.69f, 25.57f, 54.98f, 25.67f, 55.16f, 25.89f)
                    close()
                }.nodes,
                pathFillType = DefaultFillType,
                fill = SolidColor(primary),
            )
            addPath(
                pathData = PathBuilder().apply {
                    // The inner band of this copy, about 1.3 thick, curving from (64.91, 35.16)
                    // round to (60.92, 30.41).
                    moveTo(64.91f, 35.16f)
                    lineTo(64.0f, 34.24f)
                    curveTo(64.67f, 33.58f, 64.72f, 32.5f, 64.11f, 31.78f)
                    curveTo(63.51f, 31.06f, 62.44f, 30.93f, 61.68f, 31.47f)
                    lineTo(60.92f, 30.41f)
                    curveTo(61.56f, 29.96f, 62.33f, 29.76f, 63.11f, 29.86f)
                    curveTo(63.89f, 29.96f, 64.6f, 30.34f, 65.1f, 30.94f)
                    curveTo(65.61f, 31.55f, 65.87f, 32.31f, 65.83f, 33.1f)
                    curveTo(65.79f, 33.88f, 65.46f, 34.61f, 64.91f, 35.16f)
                    close()
                }.nodes,
                pathFillType = DefaultFillType,
                fill = SolidColor(primary),
            )
            addPath(
                pathData = PathBuilder().apply {
                    // The outer band, from (69.18, 36.81) to (60.04, 25.92), which still lies
                    // within the background circle.
                    moveTo(69.18f, 36.81f)
                    lineTo(68.01f, 36.24f)
                    curveTo(69.13f, 33.94f, 68.8f, 31.19f, 67.16f, 29.23f)
                    curveTo(65.51f, 27.27f, 62.86f, 26.46f, 60.4f, 27.17f)
                    lineTo(60.04f, 25.92f)
                    curveTo(63.0f, 25.07f, 66.18f, 26.04f, 68.15f, 28.4f)
                    curveTo(70.12f, 30.75f, 70.53f, 34.05f, 69.18f, 36.81f)
                    close()
                }.nodes,
                pathFillType = DefaultFillType,
                fill = SolidColor(primary),
            )
            addPath(
                pathData = PathBuilder().apply {
                    // The third and largest copy of the outline, about 23.4 along its first edge.
                    // It is drawn straight over the accent backdrop, with its bands to its left.
                    moveTo(50.76f, 93.61f)
                    lineTo(37.34f, 112.78f)
                    curveTo(37.16f, 113.04f, 37.13f, 113.39f, 37.27f, 113.68f)
                    curveTo(37.34f, 113.81f, 37.44f, 113.92f, 37.56f, 114.01f)
                    curveTo(37.69f, 114.1f, 37.86f, 114.16f, 38.03f, 114.16f)
                    lineTo(38.04f, 114.16f)
                    lineTo(50.5f, 114.31f)
                    lineTo(52.25f, 115.54f)
                    lineTo(46.45f, 121.48f)
                    curveTo(46.29f, 121.65f, 46.2f, 121.89f, 46.22f, 122.12f)
                    curveTo(46.24f, 122.36f, 46.37f, 122.57f, 46.56f, 122.71f)
                    lineTo(49.76f, 124.95f)
                    curveTo(50.08f, 125.17f, 50.52f, 125.13f, 50.8f, 124.85f)
                    lineTo(56.78f, 118.71f)
                    lineTo(58.43f, 119.87f)
                    curveTo(59.12f, 120.35f, 60.08f, 120.18f, 60.56f, 119.49f)
                    lineTo(65.01f, 113.13f)
                    curveTo(65.5f, 112.44f, 65.33f, 111.49f, 64.64f, 111.01f)
                    lineTo(56.7f, 105.45f)
                    lineTo(52.3f, 93.78f)
                    curveTo(52.18f, 93.48f, 51.9f, 93.28f, 51.59f, 93.24f)
                    curveTo(51.27f, 93.2f, 50.95f, 93.35f, 50.76f, 93.61f)
                    close()
                }.nodes,
                pathFillType = DefaultFillType,
                fill = SolidColor(primary),
            )
            addPath(
                pathData = PathBuilder().apply {
                    // The inner band of the third copy, spanning about x 39.4 to 44.7.
                    moveTo(40.62f, 105.1f)
                    lineTo(41.56f, 103.96f)
                    curveTo(40.74f, 103.29f, 40.57f, 102.07f, 41.19f, 101.19f)
                    curveTo(41.8f, 100.31f, 43.0f, 100.05f, 43.92f, 100.59f)
                    lineTo(44.67f, 99.32f)
                    curveTo(43.91f, 98.87f, 43.01f, 98.72f, 42.14f, 98.91f)
                    curveTo(41.26f, 99.1f, 40.49f, 99.6f, 39.98f, 100.34f)
                    curveTo(39.47f, 101.07f, 39.25f, 101.96f, 39.37f, 102.85f)
                    curveTo(39.5f, 103.74f, 39.94f, 104.54f, 40.62f, 105.1f)
                    close()
                }.nodes,
                pathFillType = DefaultFillType,
                fill = SolidColor(primary),
            )
            addPath(
                pathData = PathBuilder().apply {
                    // The outer band, about 1.5 thick, spanning x 34.1 to 45.2.
                    moveTo(35.94f, 107.4f)
                    lineTo(37.21f, 106.64f)
                    curveTo(35.7f, 104.14f, 35.81f, 100.98f, 37.48f, 98.59f)
                    curveTo(39.15f, 96.2f, 42.08f, 95.02f, 44.95f, 95.58f)
                    lineTo(45.23f, 94.13f)
                    curveTo(41.79f, 93.46f, 38.28f, 94.88f, 36.27f, 97.75f)
                    curveTo(34.27f, 100.61f, 34.13f, 104.4f, 35.94f, 107.4f)
                    close()
                }.nodes,
                pathFillType = DefaultFillType,
                fill = SolidColor(primary),
            )
            addPath(
                pathData = PathBuilder().apply {
                    // An oval-like shape running from about x 90 to 167, tilted so its right end
                    // sits higher (y near 112) than its left (y near 138). It is added before the
                    // large primary outline, so where the two overlap the primary color is on top.
                    moveTo(134.04f, 133.88f)
                    curveTo(155.04f, 126.15f, 167.9f, 114.91f, 167.04f, 112.29f)
                    curveTo(166.19f, 109.66f, 148.46f, 113.07f, 127.46f, 119.89f)
                    curveTo(106.44f, 126.72f, 89.22f, 135.59f, 90.07f, 138.22f)
                    curveTo(90.93f, 140.84f, 113.04f, 141.6f, 134.04f, 133.88f)
                    close()
                }.nodes,
                pathFillType = DefaultFillType,
                fill = SolidColor(secondary),
            )
            addPath(
                pathData = PathBuilder().apply {
                    // A small closed shape centred near (101, 47), in the same secondary color.
                    // Like the oval, it is added before the large primary outline and lies under
                    // it wherever they overlap.
                    moveTo(107.69f, 48.66f)
                    curveTo(107.7f, 48.01f, 107.63f, 47.35f, 107.43f, 46.7f)
                    curveTo(106.36f, 43.27f, 102.72f, 41.36f, 99.29f, 42.43f)
                    curveTo(95.85f, 43.5f, 93.94f, 47.14f, 95.01f, 50.57f)
                    curveTo(95.26f, 51.4f, 95.68f, 52.13f, 96.19f, 52.76f)
                    curveTo(98.26f, 50.86f, 102.11f, 48.32f, 107.69f, 48.66f)
                    close()
                }.nodes,
                pathFillType = DefaultFillType,
                fill = SolidColor(secondary),
            )
            addPath(
                pathData = PathBuilder().apply {
                    // The largest primary outline, spanning about x 84.6 to 168.1 and y 44 to
                    // 139.7. Its two long sides are chains of short steps instead of single
                    // curves.
                    moveTo(167.95f, 110.65f)
                    curveTo(167.45f, 108.9f, 165.94f, 107.64f, 164.14f, 107.43f)
                    lineTo(163.93f, 107.42f)
                    // On the right side each lineTo moves about 0.53 left, for example 148.49 to
                    // 147.96 and 139.19 to 138.65, alternating with short curves. On the left side
                    // from 85.34 onward, the steps shrink from 0.5 to about 0.21 units.
                    curveTo(158.83f, 107.08f, 153.69f, 101.86f, 148.49f, 91.75f)
                    lineTo(147.96f, 90.7f)
                    curveTo(147.17f, 89.11f, 146.38f, 87.4f, 145.58f, 85.58f)
                    lineTo(145.05f, 84.35f)
                    curveTo(144.96f, 84.14f, 144.87f, 83.93f, 144.78f, 83.72f)
                    lineTo(144.25f, 82.44f)
                    curveTo(144.07f, 82.01f, 143.9f, 81.57f, 143.72f, 81.12f)
                    lineTo(143.19f, 79.77f)
                    curveTo(143.01f, 79.32f, 142.83f, 78.86f, 142.66f, 78.39f)
                    lineTo(142.12f, 76.98f)
                    curveTo(142.04f, 76.74f, 141.95f, 76.5f, 141.86f, 76.25f)
                    lineTo(141.32f, 74.79f)
                    lineTo(140.79f, 73.29f)
                    curveTo(140.7f, 73.03f, 140.61f, 72.78f, 140.52f, 72.52f)
                    lineTo(139.99f, 70.97f)
                    curveTo(139.9f, 70.71f, 139.81f, 70.45f, 139.72f, 70.18f)
                    lineTo(139.19f, 68.58f)
                    lineTo(138.65f, 66.95f)
                    lineTo(138.12f, 65.28f)
                    curveTo(137.94f, 64.71f, 137.76f, 64.15f, 137.58f, 63.57f)
                    curveTo(137.36f, 62.87f, 137.01f, 62.27f, 136.59f, 61.71f)
                    curveTo(130.98f, 50.19f, 117.73f, 44.11f, 105.12f, 48.04f)
                    curveTo(104.71f, 48.16f, 104.35f, 48.36f, 103.96f, 48.52f)
                    curveTo(103.54f, 48.61f, 103.13f, 48.65f, 102.73f, 48.78f)
                    curveTo(90.11f, 52.71f, 82.65f, 65.23f, 84.59f, 77.9f)
                    curveTo(84.56f, 78.6f, 84.61f, 79.3f, 84.82f, 80.0f)
                    lineTo(85.34f, 81.68f)
                    lineTo(85.84f, 83.33f)
                    lineTo(86.32f, 84.95f)
                    lineTo(86.78f, 86.54f)
                    curveTo(86.86f, 86.81f, 86.93f, 87.07f, 87.01f, 87.33f)
                    lineTo(87.44f, 88.88f)
                    curveTo(87.58f, 89.4f, 87.72f, 89.9f, 87.86f, 90.41f)
                    lineTo(88.26f, 91.91f)
                    lineTo(88.64f, 93.38f)
                    curveTo(88.76f, 93.87f, 88.88f, 94.35f, 89.0f, 94.83f)
                    lineTo(89.35f, 96.25f)
                    lineTo(89.67f, 97.64f)
                    lineTo(89.98f, 99.0f)
                    lineTo(90.27f, 100.34f)
                    curveTo(90.32f, 100.56f, 90.36f, 100.78f, 90.41f, 101.0f)
                    lineTo(90.67f, 102.3f)
                    curveTo(90.75f, 102.73f, 90.84f, 103.15f, 90.91f, 103.57f)
                    lineTo(91.14f, 104.81f)
                    lineTo(91.35f, 106.03f)
                    curveTo(93.44f, 118.67f, 92.52f, 126.85f, 88.6f, 130.57f)
                    lineTo(88.41f, 130.74f)
                    curveTo(86.79f, 132.18f, 86.29f, 134.5f, 87.17f, 136.48f)
                    lineTo(87.24f, 136.63f)
                    curveTo(88.14f, 138.65f, 91.21f, 139.7f, 92.01f, 139.3f)
                    // From (92.01, 139.3) the lower edge runs right and up to (165.84, 112.68)
                    // before closing at (167.95, 110.65), so the bottom of this outline slopes
                    // upward to the right.
                    curveTo(91.43f, 138.57f, 91.97f, 137.68f, 93.64f, 136.63f)
                    curveTo(96.13f, 135.07f, 106.83f, 127.83f, 125.12f, 121.32f)
                    curveTo(143.4f, 114.8f, 164.77f, 112.62f, 165.84f, 112.68f)
                    curveTo(166.55f, 112.73f, 166.86f, 113.03f, 166.76f, 113.61f)
                    curveTo(168.47f, 113.43f, 168.12f, 112.03f, 168.06f, 111.2f)
                    curveTo(168.05f, 111.02f, 168.01f, 110.83f, 167.95f, 110.65f)
                    close()
                }.nodes,
                pathFillType = DefaultFillType,
                fill = SolidColor(primary),
            )
            addPath(
                pathData = PathBuilder().apply {
                    // A narrow strip from about (101.5, 67.7) down to (106.3 to 109, 101.6). It
                    // lies inside the large primary outline and is added after it, so it shows in
                    // surface color on top of the primary.
                    moveTo(106.34f, 101.52f)
                    curveTo(99.95f, 83.9f, 96.83f, 74.3f, 97.01f, 72.72f)
                    curveTo(97.27f, 70.34f, 98.54f, 68.08f, 101.48f, 67.65f)
                    lineTo(109.0f, 101.65f)
                    lineTo(106.34f, 101.52f)
                    close()
                }.nodes,
                pathFillType = DefaultFillType,
                fill = SolidColor(surface),
            )
            addPath(
                pathData = PathBuilder().apply {
                    // A closed shape spanning about x 111 to 136.3 and y 121.9 to 141. It is added
                    // after the secondary oval and covers the part of it that it overlaps.
                    moveTo(127.69f, 139.41f)
                    curveTo(133.48f, 137.79f, 136.35f, 132.71f, 136.3f, 124.16f)
                    lineTo(136.3f, 124.16f)
                    curveTo(136.3f, 122.89f, 135.26f, 121.87f, 133.99f, 121.88f)
                    curveTo(133.82f, 121.88f, 133.64f, 121.9f, 133.46f, 121.94f)
                    curveTo(129.17f, 122.99f, 125.43f, 124.17f, 122.24f, 125.51f)
                    curveTo(119.12f, 126.82f, 115.78f, 128.47f, 112.24f, 130.46f)
                    lineTo(112.24f, 130.46f)
                    curveTo(111.14f, 131.08f, 110.75f, 132.48f, 111.37f, 133.59f)
                    curveTo(111.46f, 133.76f, 111.58f, 133.92f, 111.72f, 134.06f)
                    curveTo(116.7f, 139.21f, 122.02f, 140.99f, 127.69f, 139.41f)
                    close()
                }.nodes,
                pathFillType = DefaultFillType,
                fill = SolidColor(primary),
            )
            addPath(
                pathData = PathBuilder().apply {
                    // A capsule 4 wide with radius-2 round ends; the gap between its long edges is
                    // 4.0 measured along their normal. Its straight part is about 26.9 long, from
                    // near (145.2, 20.1) down to near (131.5, 43.9).
                    moveTo(146.54f, 18.79f)
                    curveTo(147.48f, 19.37f, 147.78f, 20.6f, 147.21f, 21.54f)
                    lineTo(133.21f, 44.54f)
                    curveTo(132.63f, 45.48f, 131.4f, 45.78f, 130.46f, 45.21f)
                    curveTo(129.52f, 44.63f, 129.22f, 43.4f, 129.79f, 42.46f)
                    lineTo(143.79f, 19.46f)
                    curveTo(144.37f, 18.52f, 145.6f, 18.22f, 146.54f, 18.79f)
                    close()
                }.nodes,
                pathFillType = DefaultFillType,
                fill = SolidColor(primary),
            )
            addPath(
                pathData = PathBuilder().apply {
                    // A shorter capsule, also 4 wide with radius-2 ends, whose straight part is
                    // about 6.67 long.
                    moveTo(171.38f, 31.67f)
                    curveTo(172.06f, 32.54f, 171.9f, 33.8f, 171.03f, 34.48f)
                    lineTo(165.76f, 38.57f)
                    curveTo(164.89f, 39.24f, 163.63f, 39.09f, 162.95f, 38.21f)
                    curveTo(162.28f, 37.34f, 162.43f, 36.09f, 163.31f, 35.41f)
                    lineTo(168.57f, 31.32f)
                    curveTo(169.45f, 30.64f, 170.7f, 30.8f, 171.38f, 31.67f)
                    close()
                }.nodes,
                pathFillType = DefaultFillType,
                fill = SolidColor(primary),
            )
            addPath(
                pathData = PathBuilder().apply {
                    // A plain quadrilateral with square corners, 14.85 by 4, in the same direction
                    // as the short capsule above (slope −1.289). Its long edge lies on the line of
                    // the capsule's edge about 9.9 units further along, so the two sit on one line
                    // with a gap between them.
                    moveTo(157.94f, 44.64f)
                    lineTo(146.21f, 53.74f)
                    lineTo(143.76f, 50.58f)
                    lineTo(155.49f, 41.48f)
                    lineTo(157.94f, 44.64f)
                    close()
                }.nodes,
                pathFillType = DefaultFillType,
                fill = SolidColor(primary),
            )
            addPath(
                pathData = PathBuilder().apply {
                    // A third capsule, 4 wide with radius-2 ends and a straight part about 19.65
                    // long, running from near (168.5, 63.5) to (149.5, 68.5).
                    moveTo(169.01f, 65.43f)
                    curveTo(170.08f, 65.15f, 170.71f, 64.06f, 170.43f, 62.99f)
                    curveTo(170.15f, 61.92f, 169.06f, 61.28f, 167.99f, 61.57f)
                    lineTo(148.99f, 66.57f)
                    curveTo(147.92f, 66.85f, 147.29f, 67.94f, 147.57f, 69.01f)
                    curveTo(147.85f, 70.08f, 148.94f, 70.72f, 150.01f, 70.43f)
                    lineTo(169.01f, 65.43f)
                    close()
                }.nodes,
                pathFillType = DefaultFillType,
                fill = SolidColor(primary),
            )
        }.build()
    }
}
