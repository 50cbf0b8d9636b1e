package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.bookmakerwithdrawalc2c.editmessage.presentation

/**
 * Screen-change delay in milliseconds, visible only inside this file.
 */
private const val CHANGE_SCREEN_TIME_MS = 300L
