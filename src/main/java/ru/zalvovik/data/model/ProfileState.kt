/*
 * Profile states whose apiName is the wire string for kotlinx.serialization, while Gson uses each
 * @SerializedName.
 */
package ru.zalvovik.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Each annotation string repeats apiName; editing an entry means changing both, or Gson and
 * kotlinx.serialization disagree.
 */
@Serializable(with = ProfileStateSerializer::class)
enum class ProfileState(val apiName: String) {
    @SerializedName("Blocked") BLOCKED("Blocked"),
    @SerializedName("NoIdentified") NO_IDENTIFIED("NoIdentified"),
    @SerializedName("AllowExternalIdentification") ALLOW_EXTERNAL_IDENTIFICATION("AllowExternalIdentification"),
    @SerializedName("AllowUpdateData") ALLOW_UPDATE_DATA("AllowUpdateData"),
    @SerializedName("AllowPayment") ALLOW_PAYMENT("AllowPayment"),
    @SerializedName("PaymentBindingBlocked") PAYMENT_BINDING_BLOCKED("PaymentBindingBlocked"),
    @SerializedName("Unknown") UNKNOWN("Unknown")
}
