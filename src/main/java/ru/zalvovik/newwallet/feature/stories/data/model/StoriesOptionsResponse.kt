/*
 * Holds the stories key and user id; both may be null and default to empty.
 */
package ru.zalvovik.newwallet.feature.stories.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class StoriesOptionsResponse(
    @SerializedName("userId") val userId: String? = "",
    @SerializedName("apiKey") val apiKey: String? = "",
)
