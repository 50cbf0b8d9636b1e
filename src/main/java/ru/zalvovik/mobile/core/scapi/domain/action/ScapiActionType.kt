/*
 * Lists the action kinds, each mapped by kotlinx.serialization to the JSON string in its
 * SerialName.
 */
package ru.zalvovik.mobile.core.scapi.domain.action

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ScapiActionType {
    @SerialName("form")
    FORM,

    @SerialName("qrCode")
    QR_CODE,

    @SerialName("success")
    SUCCESS,

    @SerialName("fail")
    FAIL
}
