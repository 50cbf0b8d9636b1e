/*
 * Maps the status strings sent by the server to enum constants for both kotlinx.serialization and
 * Gson.
 */
package ru.zalvovik.model.api

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ResponseStatus {
    @SerialName("ok")
    @SerializedName("ok")
    OK,

    @SerialName("error")
    @SerializedName("error")
    ERROR,

    /**
     * UNKNOWN has no wire name; ResponseResult uses it as the default status.
     */
    UNKNOWN
}
