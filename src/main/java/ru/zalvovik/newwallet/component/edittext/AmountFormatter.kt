/*
 * Formats and configures decimal amount input, using the separator from LocaleUtils.getRuLocale
 * and a grouping pattern with at most two fraction digits. format normalises text through
 * MoneyFormatter, parses it as a BigDecimal and reformats it, then puts back the fractional zeros
 * the pattern drops. configureInput limits an EditText to digits and separators and attaches
 * AmountInputFilter.
 */
package ru.zalvovik.newwallet.component.edittext

import android.text.InputType
import android.text.method.DigitsKeyListener
import android.widget.EditText
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import ru.zalvovik.newwallet.utils.LocaleUtils
import ru.zalvovik.newwallet.utils.MoneyFormatter

object AmountFormatter {

    /**
     * Read once when the object is initialised; format compares the last typed character against
     * it.
     */
    val decimalSeparator: Char = DecimalFormatSymbols.getInstance(LocaleUtils.getRuLocale()).decimalSeparator

    /**
     * The pattern keeps at most two fraction digits and drops trailing zeros, e.g. 1234.50 loses
     * its final 0; format restores such zeros afterwards.
     */
    val decimalFormat: DecimalFormat = (NumberFormat.getNumberInstance(LocaleUtils.getRuLocale()) as DecimalFormat).apply {
        applyPattern("###,###.##")
        MoneyFormatter.setThinGrouping(this)
    }

    /**
     * Formats the entered amount with digit grouping, keeping the fractional zeros the pattern would drop.
     * Text ending with the decimal separator is returned unchanged, unparsable text gives an empty string.
     */
    fun format(formatTo: String): String {
        val formatted: String
        val decimalSeparator = decimalSeparator
        val charBeforeDecimalSeparator: Char? = formatTo.lastOrNull()
        // A trailing separator means it was just typed; the text is kept as is because
        // reformatting "12," would give "12" and drop the separator.
        formatted = when (charBeforeDecimalSeparator == decimalSeparator) {
            true -> formatTo
            false -> {
                val rawString = MoneyFormatter.stripGrouping(MoneyFormatter.commaToDot(formatTo))
                // Fraction digits after the first dot, or empty with no dot, e.g. 12.5 gives "5".
                val floatingPartString = rawString.substringAfter('.', "")
                val decimal = rawString.toBigDecimalOrNull()
                // Text that does not parse as a number gives an empty string.
                if (decimal == null) {
                    ""
                } else {
                    val formattedFrom = decimalFormat.format(decimal)
                    // A zero fraction vanishes in the pattern, so 12.0 formats as 12 and gets ",0"
                    // back, and 12.00 gets ",00"; a literal comma is appended here.
                    val decimalSeparatorFake = when (floatingPartString == "0" ||
                            floatingPartString == "00") {
                        true -> ",$floatingPartString"
                        false -> {
                            // A two-digit fraction ending in zero, e.g. 12.50, formats as 12,5, so
                            // only the lost 0 is appended; fractions like 5, 05 or 55 survive the
                            // pattern and need nothing.
                            when (floatingPartString.length == 2) {
                                true -> when (floatingPartString.last() == '0') {
                                    true -> "0"
                                    false -> ""
                                }
                                false -> ""
                            }
                        }
                    }
                    "$formattedFrom$decimalSeparatorFake"
                }
            }
        }
        return formatted
    }

    /**
     * Configures [text] for amount input: digits with ',' or '.', a single line and [AmountInputFilter].
     */
    fun configureInput(text: EditText) {
        text.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
        text.keyListener = DigitsKeyListener.getInstance("0123456789,.")
        text.isSingleLine = true
        text.maxLines = 1
        // Assigning a new array replaces any filters set earlier on the view.
        text.filters = arrayOf(AmountInputFilter())
    }
}
