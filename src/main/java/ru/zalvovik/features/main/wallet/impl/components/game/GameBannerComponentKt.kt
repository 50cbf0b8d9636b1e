/*
 * Shows a full-width tappable banner image on the wallet screen, and shows nothing when the view
 * model's state is not visible. The public composable collects the view model's state, and only
 * while isVisible is true does it pass a click lambda and a padded modifier to the internal
 * overload. That overload forwards both to BannerContent, which sets the ripple, sizes and clips
 * the box, and fills it with the cropped drawable.
 */
package ru.zalvovik.features.main.wallet.impl.components.game

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import coil3.compose.rememberAsyncImagePainter
import ru.zalvovik.features.main.wallet.impl.R
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceMd

@Composable
@Suppress("CyclomaticComplexMethod", "MagicNumber")
public fun GameBannerComponent(
    modifier: Modifier = Modifier,
    viewModel: GameBannerViewModel = hiltViewModel(),
) {
    // collectAsState recomposes this function on each new state, so the banner appears or
    // disappears as soon as isVisible changes.
    val state by viewModel.stateFlow.collectAsState()
    if (state.isVisible) {
        // The lambda is remembered per view model, so each recomposition passes the same onClick
        // to the child; a new lambda is built only when a different view model is supplied.
        val onClick = remember(viewModel) { { viewModel.onBannerClicked() } }
        GameBannerComponent(
            onClick = onClick,
            modifier = modifier.padding(start = CpSpaceLg, end = CpSpaceLg, bottom = CpSpaceMd),
        )
    }
}

@Composable
@Suppress("UnusedPrivateMember")
internal fun GameBannerComponent(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    BannerContent(
        onClick,
        modifier,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BannerContent(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This ripple configuration applies only to the clickable Box inside this provider, with all
    // four ripple alpha values set to 0.2.
    CompositionLocalProvider(
        LocalRippleConfiguration provides RippleConfiguration(
            color = Color.Transparent,
            rippleAlpha = RippleAlpha(0.2f, 0.2f, 0.2f, 0.2f),
        ),
    ) {
        // Because clip comes before clickable, the ripple is drawn inside the 12 dp rounded
        // corners of the 64 dp tall box.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(64.dp)
                .clip(RoundedCornerShape(12.dp))
                .clickable(role = Role.Button, onClick = onClick),
        ) {
            // matchParentSize fits the image to the box without changing the box's size, and
            // ContentScale.Crop fills that area by cropping the drawable instead of stretching it.
            Image(
                modifier = Modifier
                    .matchParentSize()
                    .align(alignment = Alignment.Center),
                painter = rememberAsyncImagePainter(
                    model = R.drawable.game_banner,
                ),
                contentDescription = "",
                contentScale = ContentScale.Crop,
            )
        }
    }
}
