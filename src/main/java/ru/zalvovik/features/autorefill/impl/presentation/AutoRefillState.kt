/*
 * Holds the auto-refill screen's loading flag, false by default, as a UiEffect.
 */
package ru.zalvovik.features.autorefill.impl.presentation

import ru.zalvovik.core.ui.presentation.UiEffect

data class AutoRefillState(
    val isLoading: Boolean = false,
) : UiEffect
