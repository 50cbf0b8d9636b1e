/*
 * Holds the result of a fee calculation for a withdrawal amount: the amount charged, the total
 * with fees, the fee itself, the allowed minimum and maximum, a description and a validity flag.
 * Every money field is a BigDecimal written and read through BigDecimalSerializer, so the class
 * can be decoded straight from a network response. fromKmp builds the same object from the core
 * module's FeesByAmountResponse.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.walletwithdrawalc2c.domain

import java.math.BigDecimal

import kotlinx.serialization.Serializable

import ru.zalvovik.mobile.core.fee.domain.FeesByAmountResponse
import ru.zalvovik.mobile.paymentsdk.internal.core.network.parsing.BigDecimalSerializer

@Serializable
internal data class FeesByAmount(
    /**
     * Сумма, на которую будет списано средств со счёта
     */
    @Serializable(with = BigDecimalSerializer::class)
    val amount: BigDecimal,

    /**
     * Сумма, которую вы заплатите с учетом комиссии
     */
    @Serializable(with = BigDecimalSerializer::class)
    val amountWithFees: BigDecimal,

    /**
     * Комиссия
     */
    @Serializable(with = BigDecimalSerializer::class)
    val customerFeesAmount: BigDecimal,

    /**
     * Минимально разрешенная сумма
     */
    @Serializable(with = BigDecimalSerializer::class)
    val minAmount: BigDecimal,

    /**
     * Максимально доступная сумма
     */
    @Serializable(with = BigDecimalSerializer::class)
    val maxAmount: BigDecimal,

    /**
     * Описание суммы
     */
    val amountDescription: String,

    /**
     *  Флаг успешности расчета комиссии
     */
    val isAmountValid: Boolean,
) {
    internal companion object {
        /**
         * Each number is converted through its toString form, and BigDecimal(String) keeps exactly
         * the printed digits, so a value printing as 0.1 becomes exactly 0.1. A printed form that
         * is not a decimal, such as NaN, makes the constructor throw NumberFormatException.
         */
        fun fromKmp(feesByAmountResponse: FeesByAmountResponse) = FeesByAmount(
            amount = BigDecimal(feesByAmountResponse.amount.toString()),
            amountWithFees = BigDecimal(feesByAmountResponse.amountWithFees.toString()),
            customerFeesAmount = BigDecimal(feesByAmountResponse.customerFeesAmount.toString()),
            minAmount = BigDecimal(feesByAmountResponse.minAmount.toString()),
            maxAmount = BigDecimal(feesByAmountResponse.maxAmount.toString()),
            amountDescription = feesByAmountResponse.amountDescription,
            isAmountValid = feesByAmountResponse.isAmountValid
        )
    }
}
