/*
 * Shows a bank logo loaded from a URL with Coil inside a fixed 32 dp rounded tile. A tinted
 * placeholder icon stands in until the image succeeds. The painter's state is collected as Compose
 * state, so each load step recomposes and picks between the image and the placeholder. The
 * optional overlay is drawn on top of whichever one is shown.
 */
package ru.zalvovik.common.uicomponents.bank

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import ru.zalvovik.common.uicomponents.icons.IconSet
import ru.zalvovik.common.uicomponents.icons.BankIcon as BankPlaceholderIcon
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

@Composable
fun BankIcon(
    url: String,
    modifier: Modifier = Modifier,
    shape: (@Composable BoxScope.() -> Unit)? = null,
) {
    val theme = ThemeLocals.current
    val imageRequest = ImageRequest.Builder(LocalContext.current)
        .data(url)
        .build()
    val asyncImagePainter = rememberAsyncImagePainter(imageRequest)
    // Reading this state below subscribes the composable, so it recomposes as the painter moves
    // through its load states.
    val painterState = asyncImagePainter.state.collectAsState()
    val cornerShape = RoundedCornerShape(9.dp)
    // The background is the primary text color at 4% alpha, which gives the tile a faint fill
    // behind transparent logos or the placeholder.
    Box(
        modifier
            .size(32.dp)
            .clip(cornerShape)
            .background(theme.textPrimary.copy(alpha = 0.04f))
            .clip(cornerShape)
    ) {
        // Show the loaded image only on success, the placeholder otherwise
        if (readState(painterState) is AsyncImagePainter.State.Success) {
            // Crop fills the tile at the image's aspect ratio and cuts off any overflow.
            Image(
                painter = asyncImagePainter,
                contentDescription = null,
                modifier = Modifier.testTag("bankIcon"),
                contentScale = ContentScale.Crop,
            )
        } else {
            // Shown for Coil's empty, loading and error states alike.
            BankIconPlaceholder()
        }
        // The overlay is invoked last, so it draws above the image or placeholder.
        shape?.invoke(this)
    }
}

/**
 * If the value is not an AsyncImagePainter.State, this cast throws.
 */
fun readState(state: State<*>): AsyncImagePainter.State = state.value as AsyncImagePainter.State

/**
 * Draws the placeholder icon with the theme's placeholder tint.
 */
@Composable
fun BankIconPlaceholder(modifier: Modifier = Modifier) {
    Icon(
        imageVector = BankPlaceholderIcon.getIcon(IconSet),
        contentDescription = null,
        modifier = modifier,
        tint = ThemeLocals.current.iconNeutralSubtle,
    )
}
