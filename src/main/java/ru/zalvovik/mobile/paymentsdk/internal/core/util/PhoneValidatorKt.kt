/*
 * Phone rules: the digits must start with 9 and number at least 10.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.util

internal const val MOBILE_PHONE_PREFIX = "9"
internal const val PHONE_LENGTH = 10
