/*
 * Holds what the cashback screen renders: whether the partners button is visible, and two partner
 * page URLs.
 */
package ru.zalvovik.newwallet.feature.main.components.cashback

import kotlinx.parcelize.Parcelize
import ru.zalvovik.newwallet.presentation.core.BaseState

@Parcelize
data class MainCashbackState(
    val isVisiblePartnersCashback: Boolean = false,
    val urlSweetcard: String = "",
    val testUrlSweetcard: String = "",
) : BaseState
