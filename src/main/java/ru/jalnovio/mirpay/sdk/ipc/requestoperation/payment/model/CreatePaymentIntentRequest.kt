/*
 * Request model that carries only the payment token for creating a payment intent.
 */
package ru.jalnovio.mirpay.sdk.ipc.requestoperation.payment.model

import ru.jalnovio.mirpay.sdk.data.model.payment.PaymentToken

internal data class CreatePaymentIntentRequest(val paymentToken: PaymentToken)
