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
import ru.zalvovik.mobile.designsystem.compose.dimen.cpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.dimen.cpSpaceXs
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

@Composable
internal fun ZalvovikBoxContainer(
    content: @Composable BoxScope.() -> Unit,
) {
    // Padding comes before fillMaxWidth, so the surface is the parent width minus 2 × cpSpaceLg.
    // The clip uses the same cpSpaceXs shape as the background, so content is also cut at the
    // rounded corners.
    Box(
        modifier = Modifier
            .padding(horizontal = cpSpaceLg)
            .fillMaxWidth()
            .background(
                color = ThemeLocals.localColors.current.backgroundAndSurface,
                shape = RoundedCornerShape(cpSpaceXs)
            )
            .clip(RoundedCornerShape(cpSpaceXs)),
        content = content
    )
}
