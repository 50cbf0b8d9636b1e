/*
 * Combines CardValidator checks so that a field counts as invalid only once its input is complete.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain

internal object CardsUtil {

    /**
     * Returns false while the date is not yet filled, so partial input is never flagged; it
     * returns true only for a filled date that fails isDateValid.
     */
    fun isCardDateFilledAndNotValid(
        month: String,
        year: String,
        cardValidator: CardValidator,
        isExpiryDateCheckNeeded: Boolean
    ): Boolean = cardValidator.isDateFilled(month, year)
            && !cardValidator.isDateValid(month, year, isExpiryDateCheckNeeded)

    /**
     * Returns true only when the number has a valid length but fails isNumberValid.
     */
    fun isCardNumberFilledAndNotValid(
        number: String,
        cardValidator: CardValidator
    ): Boolean = cardValidator.isNumberLengthValid(number)
            && !cardValidator.isNumberValid(number)

    /**
     * Unpacks ValidateCardData into the named arguments of isCardValid, whose flags choose whether
     * date, CVV and holder are checked.
     */
    fun validateCardData(validateCardData: ValidateCardData): Boolean =
        validateCardData.cardValidator.isCardValid(
            number = validateCardData.number,
            month = validateCardData.expiryMonth,
            year = validateCardData.expiryYear,
            needDateValidation = validateCardData.needExpiryDateValidation,
            isExpiryDateCheckNeeded = validateCardData.isExpiryDateCheckNeeded,
            needCvvValidation = validateCardData.needCvvValidation,
            cvv = validateCardData.cvv,
            isHolderCheckNeeded = validateCardData.isHolderCheckNeeded,
            holder = validateCardData.holder
        )

}
