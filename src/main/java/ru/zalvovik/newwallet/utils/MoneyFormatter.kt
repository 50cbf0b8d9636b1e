/*
 * Singleton that turns price strings and dates into Russian-style display text. Amounts go from
 * formatAmount through PriceParser to formatMoney, which picks one of three shared DecimalFormat
 * instances that all group digits with a thin space. It then swaps the decimal dot for a comma and
 * can append the currency symbol string. Dates go through DateComparisonUtils, which decides
 * between a relative word and a Russian month pattern.
 */
package ru.zalvovik.newwallet.utils

import android.content.Context
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.zalvovik.common.utils.PriceParser
import ru.zalvovik.newwallet.StringResourceIds

object MoneyFormatter {

    private var shortDateFormat = SimpleDateFormat("dd.MM.yyyy")
    private val dayMonthFormat = SimpleDateFormat("d MMMM", Locale("ru"))
    private val fullDateFormat = SimpleDateFormat("d MMMM yyyy", Locale("ru"))
    private val amountFormat: DecimalFormat =
        DecimalFormat("###,###,##0.##").apply { setThinGrouping(this) }
    private val fixedAmountFormat: DecimalFormat =
        DecimalFormat("###,###,##0.00").apply { setThinGrouping(this) }
    private val singleDecimalFormat: DecimalFormat =
        DecimalFormat("###,###,##0.#").apply { setThinGrouping(this) }

    /**
     * Removes the thin-space grouping that setThinGrouping inserts, so formatted text can be
     * parsed again.
     */
    fun stripGrouping(value: String): String = value.replace("\u2009", "")

    private fun String.dotToComma(): String = replace(".", ",")

    fun commaToDot(value: String): String = value.replace(",", ".")

    fun setThinGrouping(format: DecimalFormat) {
        val symbols = format.decimalFormatSymbols
        symbols.groupingSeparator = '\u2009'
        // decimalFormatSymbols returns a copy, so the changed symbols must be assigned back, or
        // the separator change is lost.
        format.decimalFormatSymbols = symbols
    }

    @JvmStatic
    fun getString(context: Context, resId: Int): String = context.getString(resId)

    @JvmStatic
    fun formatAmount(
        context: Context,
        amountString: String,
        precision: Int = 2,
        fixedDecimals: Boolean = false,
        showCurrency: Boolean = true
    ): String =
        runCatching {
            // Any exception from parsing or formatting is caught, and getOrElse turns it into an
            // empty string.
            PriceParser.parsePrice(amountString)
        }.mapCatching { amount ->
            formatMoney(
                amount,
                precision,
                showCurrency,
                fixedDecimals
            ) { resId -> getString(context, resId) }
        }.getOrElse { "" }

    private fun formatMoney(
        amount: BigDecimal,
        precision: Int,
        showCurrency: Boolean,
        fixedDecimals: Boolean,
        getString: (resId: Int) -> String,
    ): String = with(amount) {
        // Precision 1 allows at most one fraction digit. Every other value allows two, and
        // fixedDecimals makes both digits always appear. For example, 1234.5 becomes "1 234,5", or
        // "1 234,50" when fixed, with thin spaces.
        val formattedNumber = when (precision) {
            1 -> singleDecimalFormat
            2 -> pickFormat(fixedDecimals)
            else -> pickFormat(fixedDecimals)
        }.format(this)
            .dotToComma()

        // The non-breaking space keeps the number and the currency symbol on one line.
        if (showCurrency) "%s\u00A0%s".format(formattedNumber, getString(StringResourceIds.symbol_rur))
        else formattedNumber
    }

    private fun pickFormat(fixedDecimals: Boolean) =
        if (fixedDecimals) fixedAmountFormat else amountFormat

    @JvmStatic
    fun formatDate(
        context: Context,
        date: Date?,
    ): String {
        // A null date yields an empty string. The checks run in order, so "today" and "yesterday"
        // are chosen before the year comparison.
        val formattedDate = date?.let { it ->
            when {
                DateComparisonUtils.isSameDay(it) -> context.getString(StringResourceIds.today_notime)
                DateComparisonUtils.isYesterday(it) -> context.getString(StringResourceIds.yesterday_notime)
                DateComparisonUtils.isDifferentYear(it) -> context.getString(
                    StringResourceIds.year,
                    fullDateFormat.format(it)
                )
                else -> dayMonthFormat.format(it)
            }
        }
        return formattedDate ?: ""
    }
}
