package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.di

import kotlinx.serialization.json.Json

/**
 * Обёртка для использования Json с настройками
 */
private object JsonProvider : () -> Json {
    /**
     * Each call builds a new Json instance configured by JsonConfigAction.
     */
    override fun invoke() = Json(builderAction = JsonConfigAction)
}
