/*
 * Serializable data holder with a single pocketCode string, usable as a kotlinx.serialization
 * payload.
 */
package ru.zalvovik.mobile.core.pocket.data

import kotlinx.serialization.Serializable

@Serializable
internal data class UnbindPocketRequest(val pocketCode: String)
