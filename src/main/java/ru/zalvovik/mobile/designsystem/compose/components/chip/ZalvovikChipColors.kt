package ru.zalvovik.mobile.designsystem.compose.components.chip

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

/**
 * The constructor is private, so instances are created through defaultChipColors. Each property
 * holds the container colour for one chip state.
 */
data class ZalvovikChipColors private constructor(
    val containerChecked: Color = Color.Companion.i(),
    val containerUnchecked: Color = Color.Companion.i(),
    val containerDisabled: Color = Color.Companion.i()
) {

    companion object {
        /**
         * Defaults read the current app theme, so this must be called during composition. Passing
         * an argument overrides only that state's colour.
         */
        @Composable
        fun defaultChipColors(
            containerChecked: Color = ThemeLocals.localAppTheme().current.checkedContainerColor,
            containerUnchecked: Color = ThemeLocals.localAppTheme().current.uncheckedContainerColor,
            containerDisabled: Color = ThemeLocals.localAppTheme().current.disabledContainerColor
        ) = ZalvovikChipColors(
            containerChecked = containerChecked,
            containerUnchecked = containerUnchecked,
            containerDisabled = containerDisabled
        )
    }
}
