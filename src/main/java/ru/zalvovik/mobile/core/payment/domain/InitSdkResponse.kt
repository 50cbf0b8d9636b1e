/*
 * Holds a device identity string and a locale string, both required and non-null.
 */
package ru.zalvovik.mobile.core.payment.domain

data class InitSdkResponse(
    val deviceIdentity: String,
    val locale: String,
)
