/*
 * Customizes the InAppStory banner carousel with a Compose shimmer card while banners load, and
 * fixed gap and corner radius values.
 */
package ru.zalvovik.stories.inappstory.impl

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import com.inappstory.sdk.banners.ui.carousel.DefaultBannerCarouselAppearance
import ru.zalvovik.mobile.designsystem.compose.components.shimmer.CpShimmerEffectComponent
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals
import ru.zalvovik.mobile.designsystem.compose.theme.ZalvovikTheme

class ZalvovikBannerCarouselAppearance : DefaultBannerCarouselAppearance() {

    /**
     * A shimmering rounded card in the app theme while the banners load.
     */
    override fun loadingPlaceholder(context: Context): View = ComposeView(context).apply {
        setContent {
            // Forced to the light theme whatever the system setting, so the placeholder looks the
            // same in dark mode.
            ZalvovikTheme(darkTheme = false) {
                Surface {
                    // The colors list runs base, white, white, white, base: an 8% tint of the
                    // theme's base color at both ends and 80% white across the middle three stops.
                    val base = ThemeLocals.current.baseColor.copy(alpha = 0.08f)
                    val white = Color.White.copy(alpha = 0.8f)
                    CpShimmerEffectComponent(
                        modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(CpSpaceXs)),
                        colors = listOf(base, white, white, white, base),
                    )
                }
            }
        }
    }

    override fun bannersGap(): Int = 20

    /**
     * Returned as a raw number, with no dp-to-px conversion, unlike the list item radius in
     * StoryAppearance.
     */
    override fun cornerRadius(): Int = 8
}
