/*
 * Vets each edit to an amount field by building the text it would produce; the edit is rejected
 * with an empty string unless that text parses as a number, stays at or below million and keeps at
 * most two digits after the decimal separator.
 */
package ru.zalvovik.design.buffer.components

import android.text.InputFilter
import android.text.Spanned

class AmountInputFilter : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        val result = dest.replaceRange(dstart, dend, source.subSequence(start, end).toString()).toString()
        val number = result.cleanNumber().toBigDecimalOrNull()
        val symbolsAfterComma = result.substringAfter(decimalFormatSymbols.decimalSeparator, "")

        return if (number != null && symbolsAfterComma.length <= 2 && number <= million) {
            // An accepted dot is replaced by the separator from decimalFormatSymbols.
            if (source == ".") {
                decimalFormatSymbols.decimalSeparator.toString()
            } else {
                source
            }
        } else {
            ""
        }
    }
}
