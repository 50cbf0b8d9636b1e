/*
 * Payment direction, refill or withdraw, decoded from JSON by the serial names shown and mapped
 * from the shared domain enum by fromKmp.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

import ru.zalvovik.mobile.core.paymentsummary.domain.PaymentMethod as KmpPaymentMethod

@Serializable
internal enum class PaymentMethodResponse(val serialName: String) {
    @SerialName("refill")
    REFILL(serialName = "refill"),

    @SerialName("withdraw")
    WITHDRAW(serialName = "withdraw");

    companion object {
        /**
         * The when covers the domain enum exhaustively, so a new domain constant fails compilation
         * here until it is mapped.
         */
        fun fromKmp(kmpPaymentMethod: KmpPaymentMethod) = when (kmpPaymentMethod) {
            KmpPaymentMethod.REFILL -> REFILL
            KmpPaymentMethod.WITHDRAW -> WITHDRAW
        }
    }
}
