package ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain

/**
 * The expected number of code characters is fixed at four.
 */
private const val SMS_CODE_LENGTH = 4
