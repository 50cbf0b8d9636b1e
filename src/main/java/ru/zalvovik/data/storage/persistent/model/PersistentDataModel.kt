/*
 * Groups URLs, a PIN attempt limit, feature switches and Dradadex connection values into one
 * immutable record that kotlinx.serialization can encode and decode.
 */
package ru.zalvovik.data.storage.persistent.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding input that lacks a key uses that default, such as 5
 * for maxPinAttemptsCount or null for dradadexSettings.
 */
@Serializable
data class PersistentDataModel(
    val offerUrl: String = "",
    val privacyPolicyUrl: String = "",
    val sbpTermsAndConditionsUrl: String = "",
    val maxPinAttemptsCount: Int = 5,
    val sslPinningEnabled: Boolean = false,
    val isAidaV2Enabled: Boolean = false,

    val dradadexTeam: String = "",
    val dradadexProxyUrl: String = "",
    val dradadexHost: String = "",
    val dradadexEnabled: Boolean = false,
    val dradadexSettings: DradadexSettings? = null,
)
