/*
 * Lists the known payment failure kinds, each tied to one string used both as its serialized name
 * and for lookup in fromKmp.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class FailType(private val apiValue: String?) {
    @SerialName("fail")
    FAIL("fail"),

    @SerialName("fullIdentificationRequired")
    FULL_IDENTIFICATION_REQUIRED("fullIdentificationRequired"),

    @SerialName("invalidCustomer")
    INVALID_CUSTOMER("invalidCustomer"),

    @SerialName("sbpAccountBindingNotFound")
    SBP_ACCOUNT_BINDING_NOT_FOUND("sbpAccountBindingNotFound"),

    UNKNOWN(null);

    companion object {
        /**
         * The lookup compares strings exactly. Null matches UNKNOWN, whose apiValue is null, and
         * any unlisted string also falls back to UNKNOWN.
         */
        fun fromKmp(failType: String?) =
            values().find { it.apiValue == failType } ?: UNKNOWN
    }
}
