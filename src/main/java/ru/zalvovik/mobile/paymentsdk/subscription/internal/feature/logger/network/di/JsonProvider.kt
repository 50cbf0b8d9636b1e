package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.di

import kotlinx.serialization.json.Json
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.di.JsonConfigurator

/**
 * Обёртка для использования Json с настройками
 */
internal object JsonProvider : () -> Json {
    /**
     * Each call builds a new Json instance configured by JsonConfigurator.
     */
    override fun invoke() = Json(builderAction = JsonConfigurator)
}
