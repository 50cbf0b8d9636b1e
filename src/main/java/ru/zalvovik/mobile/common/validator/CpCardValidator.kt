/*
 * Accepts a card number only if it is all digits, 16 to 19 long, and passes the Luhn checksum.
 */
package ru.zalvovik.mobile.common.validator

object CpCardValidator {

    private val VALID_CARD_NUMBER_LENGTH = 16..19

    private fun checkNumberByLuhnAlg(number: String): Boolean {
        var sum = 0
        var x: Int = number.length - 1
        var isSecond = false
        while (x > -1) {
            var c = number.substring(x, x + 1).toInt()
            if (isSecond) {
                c *= 2
                // Every second digit from the right is doubled, and a result above 9 has its
                // digits summed, so 8 becomes 16 and counts as 7.
                if (c > 9) {
                    c = c % 10 + 1
                }
            }
            sum += c
            isSecond = !isSecond
            x--
        }
        return sum % 10 == 0
    }

    private fun hasDigitsOnly(cardNumber: String) =
        cardNumber.matches(Regex("\\d+"))

    /**
     * The digit check runs first, so toInt in the Luhn loop never sees a non-digit.
     */
    fun validateCardNumber(cardNumber: String): Boolean =
        hasDigitsOnly(cardNumber)
                && cardNumber.length in VALID_CARD_NUMBER_LENGTH
                && checkNumberByLuhnAlg(cardNumber)

}
