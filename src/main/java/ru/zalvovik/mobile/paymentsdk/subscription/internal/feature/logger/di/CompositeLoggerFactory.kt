/*
 * Builds a CompositeLogger from the module's delegate list and the settings storage taken from its
 * deviceLazy value, where the logger reads its level.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.CompositeLogger

internal class CompositeLoggerFactory(
    private val component: LoggerModule
) : Function0<CompositeLogger> {

    override fun invoke(): CompositeLogger {
        return CompositeLogger(
            loggers = component.loggers,
            preferences = component.deviceLazy.value
        )
    }

}
