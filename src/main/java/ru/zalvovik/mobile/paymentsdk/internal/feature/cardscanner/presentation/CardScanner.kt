/*
 * Holds one shared integer constant for the card scanner feature.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cardscanner.presentation

const val CARD_SCANNER_REQUEST_CODE = 2652
