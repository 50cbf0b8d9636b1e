package ru.zalvovik.features.web.impl.game

import ru.zalvovik.core.ui.presentation.UiEffect

/**
 * The game page the screen shows.
 */
data class WebGameState(
    val url: String,
) : UiEffect {
    companion object {
        fun initialState(url: String) = WebGameState(url = url)
    }
}
