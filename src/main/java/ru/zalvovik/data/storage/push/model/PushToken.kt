/*
 * Data model pairing a push token with its provider, with default values and keys for both Gson
 * and kotlinx serialization.
 */
package ru.zalvovik.data.storage.push.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import ru.zalvovik.data.model.PushProvider

@Serializable
data class PushToken(
    @SerializedName("token")
    val token: String = "",
    @SerializedName("services")
    val service: PushProvider = PushProvider.GOOGLE
)
