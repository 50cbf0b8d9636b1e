/*
 * Creates a new Json instance configured by JsonConfigurator on each call.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.di

import kotlinx.serialization.json.Json

internal object JsonFactory : () -> Json {
    override fun invoke(): Json = Json(builderAction = JsonConfigurator)
}
