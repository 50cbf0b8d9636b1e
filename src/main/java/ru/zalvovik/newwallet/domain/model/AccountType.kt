/*
 * Maps account type codes to constants. Lookup ignores case and falls back to UNKNOWN, so "card"
 * gives CARD and any unlisted code gives UNKNOWN.
 */
package ru.zalvovik.newwallet.domain.model

enum class AccountType(val code: String) {
    CARD(code = "CARD"),
    WALLET(code = "WALLET"),
    BANK_ACCOUNT(code = "BANK_ACCOUNT"),
    SBP(code = "SBP"),
    QIWI(code = "QIWI"),
    YM(code = "YM"),
    UNKNOWN(code = "xxx");

    companion object {
        @JvmStatic
        fun fromCode(code: String): AccountType {
            return findByCode(code)
        }

        fun findByCode(searchingCode: String): AccountType {
            return values().find { it.code.equals(searchingCode, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
