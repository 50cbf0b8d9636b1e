/*
 * Defines a white glyph of four curved bands as a Compose vector and exposes it on IconSet as
 * ContactlessIcon. The vector is built on the first read of the extension property, and every
 * later read returns that same ImageVector. All four bands go into one PathBuilder and are added
 * as a single white-filled path. Each band sits further right and is taller than the one before
 * it.
 */
package ru.zalvovik.newwallet.feature.digitalcard.main.presentation.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import ru.zalvovik.common.uicomponents.icons.IconSet

// The ContactlessIcon icon of ContactlessIcon.java (Java built against minified Compose names; left out), same paths,
// built once.
private val contactlessIcon: ImageVector by lazy {
    // The viewport is 19 by 24, the same as the 19dp by 24dp default size, so one path unit draws
    // as one dp.
    val builder = ImageVector.Builder("Contactless", 19.dp, 24.dp, 19.0f, 24.0f)
    // One builder collects all four closed subpaths, so they share a single fill.
    val path = PathBuilder()
    // The smallest band spans x 0 to about 4 and y about 7 to 17.
    path.moveTo(0.764f, 16.832f)
    path.curveTo(0.474f, 16.713f, 0.143f, 16.319f, 0.044f, 15.976f)
    path.curveTo(-0.065f, 15.595f, 0.024f, 15.291f, 0.459f, 14.579f)
    path.curveTo(1.021f, 13.66f, 1.151f, 13.167f, 1.151f, 11.967f)
    path.curveTo(1.151f, 10.766f, 1.021f, 10.273f, 0.459f, 9.357f)
    path.curveTo(0.271f, 9.044f, 0.079f, 8.673f, 0.037f, 8.528f)
    path.curveTo(-0.145f, 7.922f, 0.362f, 7.18f, 1.04f, 7.053f)
    path.curveTo(1.618f, 6.946f, 2.012f, 7.201f, 2.543f, 8.026f)
    path.curveTo(4.076f, 10.412f, 4.076f, 13.599f, 2.542f, 15.964f)
    path.curveTo(2.0f, 16.798f, 1.398f, 17.093f, 0.764f, 16.832f)
    path.close()
    // The second band spans x about 4.3 to 8.6 and y about 4.8 to 19.2.
    path.moveTo(5.198f, 19.102f)
    path.curveTo(4.832f, 18.937f, 4.518f, 18.553f, 4.432f, 18.163f)
    path.curveTo(4.379f, 17.926f, 4.47f, 17.664f, 4.903f, 16.788f)
    path.curveTo(6.499f, 13.566f, 6.517f, 10.463f, 4.956f, 7.314f)
    path.curveTo(4.271f, 5.933f, 4.256f, 5.657f, 4.836f, 5.113f)
    path.curveTo(5.122f, 4.842f, 5.243f, 4.796f, 5.645f, 4.796f)
    path.curveTo(6.319f, 4.796f, 6.668f, 5.133f, 7.27f, 6.365f)
    path.curveTo(8.197f, 8.264f, 8.576f, 9.908f, 8.573f, 12.015f)
    path.curveTo(8.57f, 14.183f, 8.215f, 15.669f, 7.226f, 17.669f)
    path.curveTo(6.66f, 18.813f, 6.378f, 19.117f, 5.81f, 19.194f)
    path.curveTo(5.638f, 19.216f, 5.362f, 19.176f, 5.198f, 19.102f)
    path.close()
    // The third band spans x about 8.9 to 14.3 and y about 2.2 to 21.8.
    path.moveTo(9.95f, 21.54f)
    path.curveTo(9.357f, 21.367f, 8.93f, 20.643f, 9.102f, 20.098f)
    path.curveTo(9.142f, 19.968f, 9.422f, 19.363f, 9.722f, 18.754f)
    path.curveTo(10.989f, 16.177f, 11.517f, 13.414f, 11.259f, 10.7f)
    path.curveTo(11.046f, 8.472f, 10.645f, 7.066f, 9.635f, 5.009f)
    path.curveTo(8.959f, 3.628f, 8.927f, 3.414f, 9.321f, 2.859f)
    path.curveTo(9.695f, 2.332f, 10.63f, 2.244f, 11.122f, 2.694f)
    path.curveTo(11.461f, 3.005f, 12.52f, 5.209f, 12.929f, 6.456f)
    path.curveTo(14.281f, 10.585f, 14.075f, 15.017f, 12.342f, 19.074f)
    path.curveTo(11.454f, 21.153f, 10.832f, 21.794f, 9.95f, 21.54f)
    path.close()
    // The outermost band reaches the viewport edges: y 0 to 24 and x up to about 19.
    path.moveTo(14.558f, 23.942f)
    path.curveTo(14.172f, 23.83f, 13.78f, 23.373f, 13.699f, 22.934f)
    path.curveTo(13.644f, 22.649f, 13.71f, 22.451f, 14.119f, 21.662f)
    path.curveTo(15.776f, 18.47f, 16.494f, 15.532f, 16.494f, 11.967f)
    path.curveTo(16.494f, 8.521f, 15.859f, 5.84f, 14.276f, 2.628f)
    path.curveTo(13.936f, 1.937f, 13.657f, 1.297f, 13.657f, 1.203f)
    path.curveTo(13.657f, 0.862f, 13.944f, 0.367f, 14.255f, 0.172f)
    path.curveTo(14.682f, -0.095f, 15.395f, -0.044f, 15.738f, 0.276f)
    path.curveTo(15.869f, 0.398f, 16.211f, 0.957f, 16.496f, 1.517f)
    path.curveTo(17.628f, 3.734f, 18.404f, 6.164f, 18.788f, 8.694f)
    path.curveTo(19.025f, 10.262f, 19.073f, 13.228f, 18.883f, 14.663f)
    path.curveTo(18.533f, 17.307f, 17.833f, 19.668f, 16.711f, 21.979f)
    path.curveTo(16.034f, 23.378f, 15.609f, 23.951f, 15.251f, 23.951f)
    path.curveTo(15.18f, 23.951f, 15.064f, 23.969f, 14.993f, 23.992f)
    path.curveTo(14.922f, 24.013f, 14.728f, 23.992f, 14.558f, 23.942f)
    path.close()
    // The colour is fixed to white here, with the builder's default fill type.
    builder.addPath(path.nodes, fill = SolidColor(Color.White))
    // This runs once inside lazy. Kotlin's default lazy mode is synchronized, so concurrent first
    // reads still build only one vector.
    builder.build()
}

/**
 * The getter only returns the cached vector. The IconSet receiver scopes the name and is not read.
 */
val IconSet.ContactlessIcon: ImageVector get() = contactlessIcon
