/*
 * Defines the preset filter groups that the payment history can be narrowed by, as a sealed family
 * of Parcelable data classes that Android bundles can carry. Each subclass sets its operation
 * category and its payment-type strings, taken from PaymentFilterType values, through constructor
 * defaults. Every subclass defaults to an empty channel list and a false cashback flag. Any of
 * these defaults can be overridden at construction. Two subclasses share the DIGITAL_CARD
 * category: one lists digital-card withdrawal, digital-card refill and cashback, and the other
 * lists only cashback. Because of this, typeName alone cannot tell them apart, but their class or
 * their paymentTypes can.
 */
package ru.zalvovik.newwallet.feature.historypayment.filter.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.zalvovik.data.model.OperationCategory

/** Group of filters */
sealed class FilterOperation(
    open val typeName: OperationCategory,
    open val paymentTypes: List<String>,
    open val paymentChannel: List<String>,
    open val hasCashback: Boolean,
) : Parcelable {

    // AllFilterOperations
    @Parcelize
    data class AllFilterOperations(
        override val typeName: OperationCategory = OperationCategory.ALL,
        override val paymentTypes: List<String> = emptyList(),
        override val paymentChannel: List<String> = emptyList(),
        override val hasCashback: Boolean = false,
    ) : FilterOperation(typeName, paymentTypes, paymentChannel, hasCashback)

    // RefillWalletFilterOperations
    @Parcelize
    data class RefillWalletFilterOperations(
        override val typeName: OperationCategory = OperationCategory.REFILL_WALLET,
        override val paymentTypes: List<String> = listOf(PaymentFilterType.REFILL.value),
        override val paymentChannel: List<String> = emptyList(),
        override val hasCashback: Boolean = false,
    ) : FilterOperation(typeName, paymentTypes, paymentChannel, hasCashback)

    // ServiceFilterOperations
    @Parcelize
    data class ServiceFilterOperations(
        override val typeName: OperationCategory = OperationCategory.SERVICE,
        override val paymentTypes: List<String> = listOf(PaymentFilterType.PURCHASE.value),
        override val paymentChannel: List<String> = emptyList(),
        override val hasCashback: Boolean = false,
    ) : FilterOperation(typeName, paymentTypes, paymentChannel, hasCashback)

    // WithdrawFilterOperations
    @Parcelize
    data class WithdrawFilterOperations(
        override val typeName: OperationCategory = OperationCategory.WITHDRAW,
        override val paymentTypes: List<String> = listOf(PaymentFilterType.WITHDRAWAL.value),
        override val paymentChannel: List<String> = emptyList(),
        override val hasCashback: Boolean = false,
    ) : FilterOperation(typeName, paymentTypes, paymentChannel, hasCashback)

    // DigitalCardFilterOperations
    @Parcelize
    data class DigitalCardFilterOperations(
        override val typeName: OperationCategory = OperationCategory.DIGITAL_CARD,
        override val paymentTypes: List<String> = listOf(
            PaymentFilterType.DC_WITHDRAWAL.value,
            PaymentFilterType.DC_REFILL.value,
            PaymentFilterType.CASHBACK.value,
        ),
        override val paymentChannel: List<String> = emptyList(),
        override val hasCashback: Boolean = false,
    ) : FilterOperation(typeName, paymentTypes, paymentChannel, hasCashback)

    // DigitalCardCashbackFilterOperations
    @Parcelize
    data class DigitalCardCashbackFilterOperations(
        override val typeName: OperationCategory = OperationCategory.DIGITAL_CARD,
        override val paymentTypes: List<String> = listOf(PaymentFilterType.CASHBACK.value),
        override val paymentChannel: List<String> = emptyList(),
        override val hasCashback: Boolean = false,
    ) : FilterOperation(typeName, paymentTypes, paymentChannel, hasCashback), Parcelable

    // PartnersFilterOperations
    @Parcelize
    data class PartnersFilterOperations(
        override val typeName: OperationCategory = OperationCategory.PARTNERS,
        override val paymentTypes: List<String> = listOf(PaymentFilterType.BOOKMAKERS.value),
        override val paymentChannel: List<String> = emptyList(),
        override val hasCashback: Boolean = false,
    ) : FilterOperation(typeName, paymentTypes, paymentChannel, hasCashback), Parcelable {

        /**
         * This empty companion gives extension functions and properties a receiver to be declared
         * on, written as PartnersFilterOperations.Companion. It is the only companion object among
         * the subclasses, so only this class can be extended this way.
         */
        companion object
    }
}
