/*
 * Serializable holder for one deviceIdentity string, encoded and decoded by kotlinx.serialization.
 */
package ru.zalvovik.mobile.core.payment.domain

import kotlinx.serialization.Serializable

@Serializable
public data class InitWidgetResponse(
    val deviceIdentity: String,
)
