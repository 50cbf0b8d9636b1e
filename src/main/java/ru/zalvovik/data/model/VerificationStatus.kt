/*
 * Verification states read by Gson, each wire string identical to its constant name, with UNKNOWN
 * itself an explicit entry.
 */
package ru.zalvovik.data.model

import com.google.gson.annotations.SerializedName

enum class VerificationStatus {
    @SerializedName("NEED_VERIFICATION") NEED_VERIFICATION,
    @SerializedName("BLOCKED_AND_VERIFIED") BLOCKED_AND_VERIFIED,
    @SerializedName("TIMELY_VERIFICATION_BLOCKED") TIMELY_VERIFICATION_BLOCKED,
    @SerializedName("FMS") FMS,
    @SerializedName("UNKNOWN") UNKNOWN
}
