/*
 * Flags for the wallet screen: blocked or anonymous user, refresh in progress, and visibility of
 * the push prompt and the error placeholder.
 */
package ru.zalvovik.features.main.wallet.impl

import ru.zalvovik.core.ui.presentation.UiEffect

internal data class MainState(
    val isBlocked: Boolean = false,
    val isAnonymous: Boolean = false,
    val isRefreshing: Boolean = false,
    val enablePushNotificationVisible: Boolean = false,
    val errorPlaceholderVisible: Boolean = false,
) : UiEffect
