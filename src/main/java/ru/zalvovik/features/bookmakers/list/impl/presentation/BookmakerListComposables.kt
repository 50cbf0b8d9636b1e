package ru.zalvovik.features.bookmakers.list.impl.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import ru.zalvovik.common.uicomponents.mainShimmerColors
import ru.zalvovik.mobile.designsystem.compose.components.shimmer.CpShimmerEffectComponent
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceSm
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXxs

/**
 * The skeleton pieces of the bookmakers list (Kotlin form of the two lambdas of
 * BookmakerListComposables.java that BookmakersListContentKt uses; the Java file is left out).
 */
internal object BookmakerListComposables {

    /** The header placeholder: a short rounded block. */
    val skeletonLambda: @Composable LazyItemScope.() -> Unit = {
        CpShimmerEffectComponent(
            modifier = Modifier
                .padding(top = CpSpaceLg, bottom = CpSpaceXxs)
                .size(BottomInset, ItemSpacing)
                .clip(RoundedCornerShape(CpSpaceSm))
                .testTag("shimmerBlock"),
            colors = mainShimmerColors,
        )
    }

    /** One row placeholder, as tall as a bookmaker row. */
    val shimmerBlockLambda: @Composable LazyItemScope.(Int) -> Unit = {
        CpShimmerEffectComponent(
            modifier = Modifier
                .fillMaxWidth()
                .height(TopInset)
                .clip(RoundedCornerShape(CpSpaceSm))
                .testTag("shimmerBlock"),
            colors = mainShimmerColors,
        )
    }
}
