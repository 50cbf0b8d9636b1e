/*
 * Builds a new PaymentStatusProcessor on each invoke, taking the common dependencies and the
 * logger from the same StatusStoreFactory it passes in.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.domain

internal class ProcessorFactory(
    private val dependencies: StatusStoreFactory,
    ) : Function0<PaymentStatusProcessor> {
    override fun invoke() = PaymentStatusProcessor(
        dependencies = dependencies,
        commonDeps = dependencies.commonDeps,
        logger = dependencies.logger
    )
}
