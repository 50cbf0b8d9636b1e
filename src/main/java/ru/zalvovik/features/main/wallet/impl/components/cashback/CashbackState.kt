/*
 * Holds cashback screen state: a loading flag, partner section visibility and two URLs.
 */
package ru.zalvovik.features.main.wallet.impl.components.cashback

import ru.zalvovik.core.ui.presentation.UiEffect

internal data class CashbackState(
    val isLoading: Boolean = true,
    val partnersCashbackVisible: Boolean = false,
    val sweetcardUrl: String = "",
    val sweetcardTestUrl: String = ""
): UiEffect {
    /**
     * True only when sweetcardTestUrl is non-empty.
     */
    internal fun hasSweetcardTestUrl(): Boolean = sweetcardTestUrl.isNotEmpty() && sweetcardTestUrl.isNotEmpty()
}
