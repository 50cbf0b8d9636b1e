/*
 * Shows a banner carousel from the InAppStory SDK on the main wallet screen, but only after the
 * view model reports that a user id has been set. InAppBannerComponent reads state from a Hilt
 * view model and passes it to BannerContent. BannerContent creates the carousel, configures it and
 * starts loading. The load callback then sets a saved flag, and that flag animates the bottom
 * padding from zero to CpSpaceMd, so the gap appears only after banners have loaded.
 */
package ru.zalvovik.features.main.wallet.impl.components.banner

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.inappstory.sdk.banners.ui.carousel.BannerCarousel
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceMd
import ru.zalvovik.stories.inappstory.impl.StoryAppearance

@Composable
fun InAppBannerComponent() {
    val viewModel = hiltViewModel<InAppBannerViewModel>()
    val state by viewModel.stateFlow.collectAsState()
    BannerContent(state)
}

@Composable
private fun BannerContent(state: InAppBannerState) {
    // While userIdSet is false, nothing is composed, so no carousel is created and no load request
    // is made.
    if (state.userIdSet) {
        // rememberSaveable keeps the flag through saved-state restoration, so the padding does not
        // reset to zero.
        var loaded by rememberSaveable { mutableStateOf(false) }
        // Example: loaded false gives 0.dp, and loaded true animates the padding to CpSpaceMd.
        val animatedPadding by animateDpAsState(if (loaded) CpSpaceMd else 0.dp)
        AndroidView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = animatedPadding)
                .testTag("inAppBanner"),
            factory = { context ->
                BannerCarousel(context).apply {
                    placeId = "main_screen_android"
                    appearanceManager =
                        StoryAppearance.getOrCreateAppearanceManager(context = context)
                    // Receives true when a place loads with at least one banner or a single banner
                    // loads, and false for an empty place or any error.
                    loadCallback(InAppBannerLoadCallback { loaded = it })
                    // Called last, once the place id, appearance manager and callback are set on
                    // the carousel.
                    loadBanners()
                }
            },
        )
    }
}
