package ru.zalvovik.features.c2b.summary.impl.presentation.screens.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

@Composable
internal fun ZalvovikBoxContainer(
    content: @Composable BoxScope.() -> Unit,
) {
    // Padding comes before fillMaxWidth, so the surface is the parent width minus 2 × CpSpaceLg.
    // The clip uses the same CpSpaceXs shape as the background, so content is also cut at the
    // rounded corners.
    Box(
        modifier = Modifier
            .padding(horizontal = CpSpaceLg)
            .fillMaxWidth()
            .background(
                color = ThemeLocals.current.backgroundSurface,
                shape = RoundedCornerShape(CpSpaceXs)
            )
            .clip(RoundedCornerShape(CpSpaceXs)),
        content = content
    )
}
