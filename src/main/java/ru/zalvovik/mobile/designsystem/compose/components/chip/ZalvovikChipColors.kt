/*
 * Holds the container colors a chip uses when checked, unchecked and disabled. Instances come from
 * a composable factory whose defaults are read from ThemeLocals.current.
 */
package ru.zalvovik.mobile.designsystem.compose.components.chip

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

/**
 * Because the constructor is private, outside code gets instances only through defaultChipColors.
 * The Color.Unspecified defaults apply only when this class calls the constructor without
 * arguments.
 */
data class ZalvovikChipColors private constructor(
    val containerChecked: Color = Color.Unspecified,
    val containerUnchecked: Color = Color.Unspecified,
    val containerDisabled: Color = Color.Unspecified
) {

    companion object {
        /**
         * The factory is composable because its defaults read ThemeLocals.current, so it can be
         * called only from a composable.
         */
        @Composable
        fun defaultChipColors(
            containerChecked: Color = ThemeLocals.current.backgroundAccentSubtle,
            containerUnchecked: Color = ThemeLocals.current.backgroundContainer,
            containerDisabled: Color = ThemeLocals.current.buttonDisabled
        ) = ZalvovikChipColors(
            containerChecked = containerChecked,
            containerUnchecked = containerUnchecked,
            containerDisabled = containerDisabled
        )
    }
}
