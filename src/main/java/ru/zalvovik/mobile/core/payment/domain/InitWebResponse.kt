/*
 * Result of web and widget initialization: device identity plus locale.
 */
package ru.zalvovik.mobile.core.payment.domain

data class InitWebResponse(
    val deviceIdentity: String,
    val locale: String,
)
