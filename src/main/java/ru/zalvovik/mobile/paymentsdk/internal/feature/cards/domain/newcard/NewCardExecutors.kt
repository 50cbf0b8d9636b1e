/*
 * Declares one private file-level constant, DIGITS_COUNT_FOR_LOAD_BANK_ICON, equal to six.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard

private const val DIGITS_COUNT_FOR_LOAD_BANK_ICON = 6
