package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation

/**
 * The SBP logo for the current icon theme.
 */
internal val sbpIcon: Int
    get() = getSbpIcon()

/**
 * The wallet logo for the current icon theme.
 */
internal val walletIcon: Int
    get() = getWalletIcon()
