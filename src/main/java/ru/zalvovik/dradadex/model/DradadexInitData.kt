/*
 * Immutable value with a required team and an optional proxyUrl and path.
 */
package ru.zalvovik.dradadex.model

data class DradadexInitData(
    val team: String,
    val proxyUrl: String?,
    val path: String?
)
