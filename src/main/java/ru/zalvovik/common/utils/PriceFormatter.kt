package ru.zalvovik.common.utils

import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * Форматирование цен / сумм.
 * Поддерживает String и BigDecimal.
 * Оставляет exception‑free поведение (при ошибке возвращает "").
 *
 * Правила:
 *  - Разделитель разрядов: тонкий пробел (U+2009)
 *  - Десятичный разделитель: запятая (,)
 *  - Знак валюты: неразрывный пробел + ₽
 *  - precision == 1 -> не более 1 знака после запятой
 *  - fixed == false -> отбрасываем нули в конце (1 000,00 -> 1 000)
 *  - fixed == true -> всегда 2 знака после запятой (если precision != 1)
 */
object PriceFormatter {

    private val flexibleFormat = DecimalFormat("###,###,##0.##").apply {
        applyGrouping(this)
    }

    private val fixedFormat = DecimalFormat("###,###,##0.00").apply {
        applyGrouping(this)
    }

    private val oneDecimalFormat = DecimalFormat("###,###,##0.#").apply {
        applyGrouping(this)
    }

    /**
     * Версия для строки (может быть null или пустой)
     */
    @JvmStatic
    fun formatString(
        amount: String?,
        precision: Int = 2,
        fixed: Boolean = false,
        currency: Boolean = true
    ): String = try {
        // Null or blank input formats as zero, for example "0 ₽". Non-numeric text throws, which
        // is caught, so the result is "".
        val numeric = if (amount.isNullOrBlank()) 0.0 else amount.toDouble()
        formatNumber(numeric, precision, currency, fixed)
    } catch (_: Throwable) {
        ""
    }

    /**
     * Версия для BigDecimal
     */
    @JvmStatic
    fun formatDecimal(
        amount: BigDecimal?,
        precision: Int = 2,
        fixed: Boolean = false,
        currency: Boolean = true
    ): String = try {
        // Null formats as zero. Converting to double keeps only about 15–16 significant digits.
        val numeric = amount?.toDouble() ?: 0.0
        formatNumber(numeric, precision, currency, fixed)
    } catch (_: Throwable) {
        ""
    }

    private fun formatNumber(
        value: Double,
        precision: Int,
        currency: Boolean,
        fixed: Boolean
    ): String {
        // precision 1 wins over fixed; every other precision, such as 0 or 3, behaves like 2.
        val pattern = when {
            precision == 1 -> oneDecimalFormat
            fixed -> fixedFormat
            else -> flexibleFormat
        }
        // Example: 1234.5 with the flexible pattern gives "1 234,5" with a thin space, and "1
        // 234,50" when fixed.
        val numberStr = pattern.format(value)
            .toGroupingComma() // заменяем точку на запятую
        return if (currency) "$numberStr\u00a0₽" else numberStr
    }

    private fun String.toGroupingComma(): String =
        replace(".", ",")

    /**
     * getDecimalFormatSymbols returns a copy, so the thin-space separator takes effect only after
     * the symbols are assigned back.
     */
    private fun applyGrouping(format: DecimalFormat) {
        // Получаем символы из самого формата
        val symbols = format.decimalFormatSymbols
        symbols.groupingSeparator = '\u2009' // тонкий пробел
        format.decimalFormatSymbols = symbols
    }
}
