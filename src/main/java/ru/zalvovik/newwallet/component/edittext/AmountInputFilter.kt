package ru.zalvovik.newwallet.component.edittext

import android.text.InputFilter
import android.text.Spanned
import java.math.BigDecimal
import java.text.DecimalFormatSymbols
import ru.zalvovik.newwallet.utils.LocaleUtils
import ru.zalvovik.newwallet.utils.MoneyFormatter

class AmountInputFilter : InputFilter {

    /**
     * [filter] is called when text modify.
     *
     * [dest] contains text from EditText.
     *
     * [source] contains text added in EditText.
     *
     * The resulting text must be a number of at most 10 characters with at most two fractional digits
     * and less than 1 000 000; an entered '.' is replaced with the decimal separator.
     *
     * @return [CharSequence] with added text if available by filter rules
     * or an empty string
     */
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        // The checks apply to the text as it would be after the edit, not only to the inserted
        // part.
        val destValue = dest.replaceRange(dstart, dend, source.subSequence(start, end).toString()).toString()
        val isAllowed: BigDecimal? = runCatching {
            BigDecimal(MoneyFormatter.stripGrouping(MoneyFormatter.commaToDot(destValue)))
        }.getOrNull()
        val decimalSeparator = DecimalFormatSymbols.getInstance(LocaleUtils.getRuLocale()).decimalSeparator
        val floatingPartString = destValue.replace('.', decimalSeparator).substringAfter(decimalSeparator, "")
        val result: CharSequence = when {
            // Returning "" rejects the insertion and keeps the old text. The limit is exclusive:
            // "999999,99" is accepted, while "1000000" and an 11-character text are refused.
            isAllowed == null || destValue.length > 10 || floatingPartString.length > 2 || isAllowed >= BigDecimal.valueOf(1_000_000) -> ""
            // A typed '.' is stored as the ru separator, so the text keeps a single separator
            // style.
            source == "." -> decimalSeparator.toString()
            else -> source
        }
        return result
    }
}
