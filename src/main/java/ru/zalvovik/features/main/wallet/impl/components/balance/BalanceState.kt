/*
 * Holds the wallet balance card's display values. It is passed as a UiEffect, and each default is
 * the state shown before any customer data arrives.
 */
package ru.zalvovik.features.main.wallet.impl.components.balance

import ru.zalvovik.core.ui.presentation.UiEffect
import ru.zalvovik.mobile.designsystem.compose.components.button.CpButtonState

internal data class BalanceState(
    val isBlocked: Boolean = false,
    val balance: String = "",
    val refillButtonState: CpButtonState = CpButtonState.ENABLED,
    val withdrawButtonState: CpButtonState = CpButtonState.ENABLED,
    val refillButtonAnimatedGradientVisible: Boolean = false,
) : UiEffect
