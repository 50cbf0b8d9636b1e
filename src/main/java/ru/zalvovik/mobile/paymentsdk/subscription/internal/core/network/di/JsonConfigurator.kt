/*
 * Sets the JSON options: defaults are written, unknown keys and loosely formatted input are
 * accepted, and null fields are omitted.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.di

import kotlinx.serialization.json.JsonBuilder

internal object JsonConfigurator : (JsonBuilder) -> Unit {
    override fun invoke(buildAction: JsonBuilder) {
        buildAction.encodeDefaults = true
        buildAction.isLenient = true
        buildAction.ignoreUnknownKeys = true
        buildAction.explicitNulls = false
    }
}
