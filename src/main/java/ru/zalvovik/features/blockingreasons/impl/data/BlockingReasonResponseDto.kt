/*
 * Parcelable wire model of the blocking-reason reply. The keys blockingReason and
 * timeToNextAttempt map to reason and timeout, and absent fields default to UNKNOWN, null or zero.
 */
package ru.zalvovik.features.blockingreasons.impl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
internal data class BlockingReasonResponseDto(
    @SerialName("blockingReason")
    val reason: VerificationStatus = VerificationStatus.UNKNOWN,
    val content: BlockedReasonContentDto? = null,
    @SerialName("timeToNextAttempt")
    val timeout: Long = 0,
) : Parcelable
