/*
 * Serializable data holding a phone, a password and an optional captcha answer, null by default.
 */
package ru.zalvovik.mobile.core.wallet.domain

import kotlinx.serialization.Serializable

@Serializable
data class AuthRequest(
    val phone: String,
    val password: String,
    val captcha: String? = null
)
