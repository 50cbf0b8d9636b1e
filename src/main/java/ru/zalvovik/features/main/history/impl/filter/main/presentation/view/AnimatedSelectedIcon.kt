package ru.zalvovik.features.main.history.impl.filter.main.presentation.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.zalvovik.common.uicomponents.icons.IconSet
import ru.zalvovik.common.uicomponents.icons.SelectedCheckIcon2
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

/**
 * A check icon that fades and scales in while [selected] is true and out when it turns false
 * (the Kotlin form of AnimatedSelectedIconKt.java, which Kotlin callers cannot call).
 */
@Composable
fun AnimatedSelectedIcon(modifier: Modifier = Modifier, selected: Boolean = false) {
    AnimatedVisibility(
        visible = selected,
        enter = fadeIn() + scaleIn(),
        exit = fadeOut() + scaleOut(),
    ) {
        Icon(
            imageVector = SelectedCheckIcon2.getIcon(IconSet),
            contentDescription = null,
            modifier = modifier.size(CpSpaceLg),
            tint = ThemeLocals.current.iconAccent,
        )
    }
}
