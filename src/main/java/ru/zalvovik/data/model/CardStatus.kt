/*
 * Card states read through Gson, where every wire string equals its constant name.
 */
package ru.zalvovik.data.model

import com.google.gson.annotations.SerializedName

enum class CardStatus{
    @SerializedName("NOT_ISSUED_ACCOUNT_DISABLED") NOT_ISSUED_ACCOUNT_DISABLED,
    @SerializedName("REISSUE_IN_PROGRESS") REISSUE_IN_PROGRESS,
    @SerializedName("ISSUED") ISSUED,
    @SerializedName("NOT_ISSUED") NOT_ISSUED,
    @SerializedName("CAN_NOT_BE_ISSUED") CAN_NOT_BE_ISSUED,
    @SerializedName("IN_PROGRESS") IN_PROGRESS,
    @SerializedName("CLOSING_IN_PROGRESS") CLOSING_IN_PROGRESS,
    @SerializedName("BLOCKED") BLOCKED,
    /**
     * Without an annotation Gson still matches it by its constant name, "UNKNOWN".
     */
    UNKNOWN
}
