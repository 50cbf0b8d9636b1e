/*
 * Declares SPAY_SDK_MIN_VERSION, an integer constant visible across this module.
 */
package ru.zalvovik.mobile.paymentsdk.internal

internal const val SPAY_SDK_MIN_VERSION = 24
