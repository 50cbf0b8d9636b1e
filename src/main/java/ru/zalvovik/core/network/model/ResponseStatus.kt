/*
 * Maps wire status strings to enum values for Gson and kotlinx.serialization.
 */
package ru.zalvovik.core.network.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ResponseStatus {

    @SerializedName("ok")
    @SerialName("ok")
    OK,

    @SerializedName("error")
    @SerialName("error")
    ERROR,

    /**
     * Default status in ResponseResult; it has no wire name.
     */
    UNKNOWN
}
