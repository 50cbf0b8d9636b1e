/*
 * Creates a LoggerWrapper around the logger held in the module's merchantLazy, reading its value
 * on each call.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.LoggerWrapper

internal class LoggerWrapperFactory(
    private val component: LoggerModule
) : Function0<LoggerWrapper> {

    override fun invoke(): LoggerWrapper {
        return LoggerWrapper(component.merchantLazy.value)
    }

}
