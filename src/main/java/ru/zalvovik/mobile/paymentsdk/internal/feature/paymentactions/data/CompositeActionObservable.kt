/*
 * Turns the upstream payment-action updates into domain PaymentActionData, attaching SBP payment
 * details only to terminal actions shown in one of the listed SBP withdrawal or refill view
 * styles. observeActions wraps the upstream flow, maps each item to the domain type and drops
 * consecutive duplicates. For each remaining action it resolves details through
 * getSbpPaymentDetails, then emits. It can optionally complete after the first terminal action. A
 * failed details load is logged and yields null, while cancellation is rethrown.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.data

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformWhile

import ru.zalvovik.mobile.core.action.domain.PaymentActionObservable
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.data.http.data.toDomain
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain.PaymentAction
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain.PaymentActionData
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain.PaymentActionsObservable
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain.isTerminal
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.ViewStyle
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.paymentdetails.data.SbpPaymentDetails
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.paymentdetails.data.SbpPaymentDetailsRepository

internal class CompositeActionObservable(
    private val sbpPaymentDetailsRepository: SbpPaymentDetailsRepository,
    private val paymentActionObservable: PaymentActionObservable,
    loggerFactory: LoggerFactory,
) : PaymentActionsObservable {
    private val logger = loggerFactory.create("CompositeActionObservable")

    private suspend fun PaymentAction.getSbpPaymentDetails(
        paymentSummary: PaymentSummary?,
    ): SbpPaymentDetails? = when {
        // A null summary gives a null viewStyle, which is not in the list, so no details are
        // loaded.
        paymentSummary?.viewStyle !in listOf(
            ViewStyle.SBP_BOOKMAKER_WITHDRAWAL_C2C,
            ViewStyle.SBP_WALLET_WITHDRAWAL_C2C,
            ViewStyle.SBP_WHITE_LABEL_WITHDRAWAL,
            ViewStyle.SBP_WALLET_WITHDRAWAL_C2C_PULL,
            ViewStyle.SBP_WALLET_REFILL,
        ) -> null
        !isTerminal() -> null
        paymentSummary?.isAutoRefillEnabling == true -> null
        else -> try {
            sbpPaymentDetailsRepository.getSbpPaymentDetails()
        } catch (throwable: Throwable) {
            // Rethrowing cancellation keeps a cancelled collector from being turned into a logged
            // null result.
            if (throwable is CancellationException) throw throwable

            logger.v(throwable) { "Could not load sbpPaymentDetails" }
            null
        }
    }

    override fun observeActions(
        paymentSummary: PaymentSummary?,
        closeOnTerminalAction: Boolean,
    ): Flow<PaymentActionData> {
        logger.v { "observing actions" }
        // Wrapping in flow with emitAll delays the observePaymentActions call until collection,
        // and repeats that call for each collector.
        return flow { emitAll(paymentActionObservable.observePaymentActions().map { it.toDomain() }) }
            .distinctUntilChanged()
            .transformWhile { action ->
                val sbpPaymentDetails: SbpPaymentDetails? = action.getSbpPaymentDetails(paymentSummary)

                // The action is emitted before the stop check, so a terminal action still reaches
                // the collector.
                emit(PaymentActionData(action, sbpPaymentDetails))

                // Returning false ends the flow, so with closeOnTerminalAction the updates
                // pending, terminal and pending yield only pending and then terminal.
                !(closeOnTerminalAction && action.isTerminal())
            }
    }
}
