/*
 * Patterns that getValueOrNull uses to read unquoted JSON numbers as Long or Double.
 */
@file:JvmName("ScapiPaymentActionKt")

package ru.zalvovik.mobile.core.scapi.domain.action

internal val INT_REGEX: Regex = "^-?\\d+\$".toRegex()
internal val DOUBLE_REGEX: Regex = "^-?\\d+\\.\\d+(?:E-?\\d+)?\$".toRegex()
