/*
 * Immutable screen state holding loading, offer-accepted and button-enabled flags, each false by
 * default.
 */
package ru.zalvovik.features.removeaccount.impl.acceptance

import ru.zalvovik.core.ui.presentation.UiEffect

data class AcceptanceRemoveState(
    val isLoading: Boolean = false,
    val isAcceptOffer: Boolean = false,
    val isEnabledButton: Boolean = false
) : UiEffect
