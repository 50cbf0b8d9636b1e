/*
 * Maps permission codes to constants, and fromCode matches case-insensitively, so "allowbind"
 * gives AllowBind and any unmatched code gives Unknown.
 */
package ru.zalvovik.newwallet.domain.model.api

enum class PaymentPermission(
    val code: String
) {

    AllowPayment("AllowPayment"),

    AllowBind("AllowBind"),

    Warning("Warning"),

    NeedFirstPayment("NeedFirstPayment"),

    /**
     * Неизвестное разрешение.
     */
    Unknown("Unknown");

    companion object {

        @JvmStatic
        fun fromCode(code: String) = values().find { it.code.equals(code, ignoreCase = true) } ?: Unknown
    }
}
