/*
 * Checks a BIK and account number typed by the user. isAccountNumberFilled and isBikFilled only
 * compare lengths, while isAccountNumberValid also requires a nine-digit BIK and a passing
 * checksum.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.domain

internal class BankAccountValidator {
    fun isAccountNumberFilled(number: String) = number.length == BANK_ACCOUNT_LENGTH

    fun isAccountNumberValid(bik: String, number: String): Boolean = isBikValid(bik) && checkSum(bik, number)

    fun isBikFilled(bik: String) = bik.length == BIK_LENGTH

    private fun isBikValid(bik: String): Boolean =
        isBikFilled(bik) && bik.all { it.isDigit() }

    // Verifies the control digit of the account number together with the last three digits of the BIK
    private fun checkSum(bik: String, accountNumber: String): Boolean {
        return if (isBikFilled(bik) && isAccountNumberFilled(accountNumber) && accountNumber.all { it.isDigit() }) {
            // Joins the last three BIK digits with the twenty account digits, giving 23 characters
            // to pair with the 23 weights; index 8 is the account number's sixth digit.
            val bikBankAccountNumber = (bik.substring(6, bik.length) + accountNumber)
            val checkSum = Integer.parseInt(bikBankAccountNumber[8].toString())
            var bankAccountNumberCheckSum = 0
            var sum = 0
            WEIGHTS.forEachIndexed { index, weight ->
                val numAtIndex = Integer.parseInt(bikBankAccountNumber[index].toString())
                val numAtIndexWithWeight = numAtIndex * weight
                if (index != 8) {
                    bankAccountNumberCheckSum += numAtIndexWithWeight
                }
                sum += numAtIndexWithWeight
            }
            // Evaluated left to right: a weighted sum of 47 without index 8 gives 7, then 21, then
            // 1, which must equal the digit at index 8. The full sum including that digit must
            // also end in 0.
            val checkSumFromBankAccountNumber = bankAccountNumberCheckSum % 10 * 3 % 10
            sum % 10 == 0 && checkSumFromBankAccountNumber == checkSum
        } else false
    }
}

private const val BANK_ACCOUNT_LENGTH = 20
private const val BIK_LENGTH = 9
private val WEIGHTS = listOf(7,1,3,7,1,3,7,1,3,7,1,3,7,1,3,7,1,3,7,1,3,7,1)
