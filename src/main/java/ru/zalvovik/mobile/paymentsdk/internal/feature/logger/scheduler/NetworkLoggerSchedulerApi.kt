/*
 * Exposes the network logger scheduler as a single read-only property for dependency lookup.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.logger.scheduler

import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.scheduler.domain.NetworkLoggerScheduler

internal interface NetworkLoggerSchedulerApi {
    val networkLoggerScheduler: NetworkLoggerScheduler
}
