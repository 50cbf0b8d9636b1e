package ru.zalvovik.newwallet.domain.model.api

import com.google.gson.annotations.SerializedName

/** State of one identification method, shown as a badge on its row. */
enum class IdentificationMethodStatus {
    @SerializedName(value = "NONE", alternate = ["AVAILABLE"])
    NONE,

    @SerializedName(value = "WAIT", alternate = ["IN_PROGRESS"])
    WAIT,

    @SerializedName("WARNING")
    WARNING,

    @SerializedName("ERROR")
    ERROR,

    @SerializedName(value = "VERIFIED", alternate = ["DONE"])
    VERIFIED,
}
