/*
 * Holds one required timeout; with no default, decoded input must supply it.
 */
package ru.zalvovik.mobile.core.options.domain

import kotlinx.serialization.Serializable

@Serializable
public data class MobileOptions(
    public val mirPayValidateTokenTimeout: Int,
)
