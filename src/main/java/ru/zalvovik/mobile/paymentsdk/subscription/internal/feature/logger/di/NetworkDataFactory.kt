/*
 * Creates a new LogSettingsStorage over the module's context on each call; CompositeLogger reads
 * its logLevel setting from storage of this type.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.data.LogSettingsStorage

internal class NetworkDataFactory(
    private val component: LoggerModule
) : Function0<LogSettingsStorage> {

    override fun invoke(): LogSettingsStorage {
        return LogSettingsStorage(component.context)
    }

}
