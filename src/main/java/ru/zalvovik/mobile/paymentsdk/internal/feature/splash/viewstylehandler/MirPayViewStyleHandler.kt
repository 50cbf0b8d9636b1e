package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.viewstylehandler

/**
 * File-private rate value of 500, typed Long.
 */
private const val MIR_PAY_VALIDATION_RATE = 500L
