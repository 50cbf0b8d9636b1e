/*
 * Serializable switch, off by default, with an optional user code.
 */
package ru.zalvovik.mobile.core.options.domain

import kotlinx.serialization.Serializable

@Serializable
public data class GroupIB(
    public val isEnabledGroupIB: Boolean = false,
    public val userCode: String? = null,
)
