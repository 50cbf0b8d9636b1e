/*
 * Formats phone numbers for display. Everything except digits and mask symbols is stripped, and a
 * backend mask is applied only to numbers that are not already masked. An 11-character number
 * starting with 7 is laid out as +7 (XXX) XXX-XX-XX, and any other number just gets a leading
 * plus.
 */
package ru.zalvovik.mobile.common.formatter

object CpPhoneFormatter {

    fun format(phone: String, mask: String? = null): String {
        val phoneDigits = phone
            .filter { char ->
                char.isDigit() || char in MASK_SYMBOLS
            }

        // Input with no digits or mask symbols formats to an empty string.
        if (phoneDigits.isBlank()) return ""

        val maskedPhoneDigits = if (mask != null && !isPhoneMasked(phoneDigits)) {
            maskPhone(phoneDigits, mask)
        } else {
            phoneDigits
        }

        return formatPhone(maskedPhoneDigits)
    }

    fun maskPhone(phone: String, mask: String): String {
        // The mask is applied from the end of the number.
        return phone
            .filter { char ->
                char.isDigit() || char in MASK_SYMBOLS
            }
            .reversed()
            .mapIndexed { index, char ->
                val maskSymbol = if (index < mask.length && mask[mask.length - index - 1] == BACKEND_MASK_SYMBOL) {
                    CLIENT_MASK_SYMBOL
                } else {
                    char
                }
                maskSymbol
            }
            .reversed()
            .joinToString(separator = "")
    }

    private fun formatPhone(phone: String): String {
        return if (isRussianPhone(phone)) {
            "+${phone.first()}\u00A0(${phone.subSequence(1, 4)})\u00A0${phone.subSequence(4, 7)}-${phone.subSequence(7, 9)}-${phone.subSequence(9, 11)}"
        } else {
            if (phone.startsWith("+")) phone else "+$phone"
        }
    }

    private fun isPhoneMasked(phone: String): Boolean {
        return phone.any { char -> char in MASK_SYMBOLS }
    }

    private fun isRussianPhone(phone: String): Boolean {
        return phone.startsWith("7") && phone.length == RUSSIAN_PHONE_LENGTH
    }

}
