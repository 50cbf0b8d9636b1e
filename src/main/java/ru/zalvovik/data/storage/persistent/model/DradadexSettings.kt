/*
 * Serializable settings pairing a required team with an optional proxy URL and path.
 */
package ru.zalvovik.data.storage.persistent.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * proxyUrl is stored under the key "url"; a missing team fails decoding.
 */
@Serializable
data class DradadexSettings(@SerialName("url") val proxyUrl: String? = null,
                               val team: String,
                               val path: String? = null)
