/*
 * Models the stories options JSON. Each field becomes an empty string when its key is missing, but
 * stays null when the JSON holds an explicit null.
 */
package ru.zalvovik.stories.inappstory.impl.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StoriesOptionsResponse(
    @SerialName("userId")
    val userId: String? = "",
    @SerialName("apiKey")
    val apiKey: String? = ""
)
