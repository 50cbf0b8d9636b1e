package ru.zalvovik.newwallet.domain.model.api

import com.google.gson.annotations.SerializedName

/**
 * The options' version block: the update requirement for the running version and the versions it
 * was computed from.
 */
data class VersionInfo(
    @SerializedName("passCodeRequirement") val passCodeRequirement: PassCodeRequirement = PassCodeRequirement.NOT_REQUIRED,
    @SerializedName("actualVersion") val actualVersion: String? = null,
    @SerializedName("minVersion") val minVersion: String? = null,
)
