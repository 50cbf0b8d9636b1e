/*
 * Serializable footer flags, where a missing field decodes as false.
 */
package ru.zalvovik.mobile.core.paymentsummary.domain

import kotlinx.serialization.Serializable

@Serializable
data class FooterLayout(
    val hasOffer: Boolean = false,
    val hasSecurityInfo: Boolean = false
)
