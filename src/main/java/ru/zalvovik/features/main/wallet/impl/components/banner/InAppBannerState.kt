/*
 * Defaults to false, so the banner stays hidden until an id arrives.
 */
package ru.zalvovik.features.main.wallet.impl.components.banner

import ru.zalvovik.core.ui.presentation.UiEffect

data class InAppBannerState(
    val userIdSet: Boolean = false,
) : UiEffect
