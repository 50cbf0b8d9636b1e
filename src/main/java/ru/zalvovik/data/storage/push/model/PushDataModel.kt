/*
 * Push token plus two optional strings, all null by default, serializable.
 */
package ru.zalvovik.data.storage.push.model

import kotlinx.serialization.Serializable

@Serializable
data class PushDataModel(
    val pushToken: PushToken? = null,
    val pushDeviceId: String? = null,
    val pushDeviceSessionId: String? = null
)
