/*
 * Digit-count limit checked by the phone listener before its 8-to-7 swap.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui

internal const val PHONE_MAX_LENGTH = 11
