package ru.zalvovik.mobile.paymentsdk.internal.feature.signup.domain

/**
 * Private to this file, so no other file can reference this key.
 */
private const val SIGN_UP_STATE = "sign_up_state"
