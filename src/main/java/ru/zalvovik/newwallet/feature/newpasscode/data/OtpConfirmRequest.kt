package ru.zalvovik.newwallet.feature.newpasscode.data

/**
 * A request body that confirms an SMS code while setting a PIN (auth, registration, Aida v2).
 */
internal interface OtpConfirmRequest
