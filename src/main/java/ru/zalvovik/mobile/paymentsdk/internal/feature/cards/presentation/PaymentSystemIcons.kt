/*
 * Maps card data to drawable resource ids, picking the dark or light variant from
 * InternalPaymentProviderSdk.iconTheme on each call. getCardIcon looks up a brand string in a
 * per-theme table and falls back to a default bank-card icon. getPaymentSystemIcon instead matches
 * the leading digits of a card number against per-theme prefix sets, and it may return null. The
 * SBP and wallet helpers only choose the theme variant.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation

import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.InternalPaymentProviderSdk
import ru.zalvovik.mobile.paymentsdk.internal.InternalPaymentProviderSdk.IconTheme.DARK
import ru.zalvovik.mobile.paymentsdk.internal.InternalPaymentProviderSdk.IconTheme.LIGHT

/**
 * Keys are matched exactly, including case; "mirMaestro" shares the mir icon.
 */
private val paymentSystemIconsLight = mapOf(
    "visa" to R.drawable.cp_visa,
    "masterCard" to R.drawable.cp_mastercard,
    "maestro" to R.drawable.cp_maestro,
    "mir" to R.drawable.cp_mir,
    "americanExpress" to R.drawable.cp_americanexpress,
    "dinersClub" to R.drawable.cp_diners,
    "mirMaestro" to R.drawable.cp_mir
)

private val paymentSystemIconsDark = mapOf(
    "visa" to R.drawable.cp_visa_dark,
    "masterCard" to R.drawable.cp_mastercard_dark,
    "maestro" to R.drawable.cp_maestro_dark,
    "mir" to R.drawable.cp_mir_dark,
    "americanExpress" to R.drawable.cp_americanexpress_dark,
    "dinersClub" to R.drawable.cp_diners_dark,
    "mirMaestro" to R.drawable.cp_mir_dark
)

/**
 * mapOf keeps insertion order, so prefix sets are tried top to bottom.
 */
private val codesLight = mapOf(
    R.drawable.cp_visa to setOf("4"),
    R.drawable.cp_mir to setOf("2"),
    R.drawable.cp_mastercard to setOf("51", "52", "53", "54", "55"),
    R.drawable.cp_maestro to setOf("5018", "5020", "5038", "5893", "6304", "6759", "6761", "6762", "6763"),
    R.drawable.cp_americanexpress to setOf("34", "37"),
    R.drawable.cp_diners to setOf("36", "38")
)

private val codesDark = mapOf(
    R.drawable.cp_visa_dark to setOf("4"),
    R.drawable.cp_mir_dark to setOf("2"),
    R.drawable.cp_mastercard_dark to setOf("51", "52", "53", "54", "55"),
    R.drawable.cp_maestro_dark to setOf("5018", "5020", "5038", "5893", "6304", "6759", "6761", "6762", "6763"),
    R.drawable.cp_americanexpress_dark to setOf("34", "37"),
    R.drawable.cp_diners_dark to setOf("36", "38")
)

/**
 * An unknown or differently cased brand, e.g. "Visa", gets the theme's default bank-card icon
 * rather than null.
 */
internal fun getCardIcon(brand: String): Int {
    return when (InternalPaymentProviderSdk.iconTheme) {
        DARK -> paymentSystemIconsDark
        LIGHT -> paymentSystemIconsLight
    }.getOrElse(brand) {
        when (InternalPaymentProviderSdk.iconTheme) {
            DARK -> R.drawable.cp_card_bank_default_new_dark
            LIGHT -> R.drawable.cp_card_bank_default_new
        }
    }
}

internal fun getPaymentSystemIcon(number: String): Int? {
    val codes = when (InternalPaymentProviderSdk.iconTheme) {
        DARK -> codesDark
        LIGHT -> codesLight
    }
    // The first matching prefix wins: "5520…" hits Mastercard's "55" before Maestro is tried,
    // while "5018…" fails 51–55 and reaches Maestro. Any number starting with "2" gets the Mir
    // icon.
    for ((drawable, patterns) in codes) {
        patterns.forEach { pattern ->
            if (number.startsWith(pattern)) {
                return drawable
            }
        }
    }
    // Reached when no prefix matched, including for an empty number.
    return null
}

internal fun getSbpIcon(): Int {
    return when (InternalPaymentProviderSdk.iconTheme) {
        DARK -> R.drawable.cp_ic_sbp_dark
        LIGHT -> R.drawable.cp_ic_sbp
    }
}

internal fun getWalletIcon(): Int {
    return when (InternalPaymentProviderSdk.iconTheme) {
        DARK -> R.drawable.cp_ic_wallet_green_dark
        LIGHT -> R.drawable.cp_ic_wallet_green
    }
}
