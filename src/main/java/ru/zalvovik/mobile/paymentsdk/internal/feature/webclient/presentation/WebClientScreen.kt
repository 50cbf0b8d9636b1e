/*
 * Navigation screen that carries only a URL; declared open so other screens can extend it.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.webclient.presentation

import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.Screen

internal open class WebClientScreen(
    val url: String,
) : Screen
