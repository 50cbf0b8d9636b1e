package ru.zalvovik.model.common

import java.math.BigDecimal

/**
 * Equality comes from the data class and uses BigDecimal.equals, so scale matters: 1.0 and 1.00
 * RUB are not equal, yet compareTo returns 0 for them.
 */
data class Amount(
    private val amount: BigDecimal,
    private val currency: Currency = Currency.RUB
) : Comparable<Amount> {
    val amountValue get() = amount
    val currencyValue get() = currency

    override fun compareTo(other: Amount): Int = compareAmount(other)

    /**
     * Сравнивает сумму текущего объекта с указанным объектом [Amount].
     *
     * Возвращает:
     * - `0`, если суммы равны.
     * - Положительное число, если текущий объект больше указанного.
     * - Отрицательное число, если текущий объект меньше указанного.
     *
     * @param other объект [Amount], с которым сравниваем.
     * @throws IllegalArgumentException если валюты сравниваемых объектов различаются.
     */
    private fun compareAmount(other: Amount): Int {
        // Sorting or comparing a list that mixes currencies throws, so callers must group by
        // currency first.
        if (currency != other.currency) {
            throw IllegalArgumentException(ERROR_MESSAGE)
        }
        return amount.compareTo(other.amount)
    }

    override fun toString(): String = "Amount(amount=$amount, currency=$currency)"

    companion object {
        private const val ERROR_MESSAGE = "Can't compare Amount with different currencies"
    }
}
