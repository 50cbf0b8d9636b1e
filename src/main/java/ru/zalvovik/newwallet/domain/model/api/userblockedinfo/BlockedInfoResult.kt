/*
 * Holds the blocked-user info: a blocking reason, content to show, a timeout and an error code.
 * The timeout is read from the "timeToNextAttempt" JSON key. It is Parcelable, and its nested
 * content is parceled through BlockedInfoContentResult, which in turn parcels each block.
 */
package ru.zalvovik.newwallet.domain.model.api.userblockedinfo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ru.zalvovik.data.model.BlockReason as BlockingReason
import ru.zalvovik.model.api.ErrorCode

class BlockedInfoResult(
    @SerializedName("blockingReason") val blockingReason: BlockingReason? = null,
    @SerializedName("content") val content: BlockedInfoContentResult? = null,
    @SerializedName("timeToNextAttempt") val timeout: Long = 0L,
    @SerializedName("error") val errorCode: ErrorCode? = null
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlockedInfoResult) return false

        if (blockingReason != other.blockingReason) return false
        if (content != other.content) return false
        if (timeout != other.timeout) return false
        if (errorCode != other.errorCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = blockingReason?.hashCode() ?: 0
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + timeout.hashCode()
        result = 31 * result + (errorCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BlockedInfoResult(blockingReason=$blockingReason, content=$content, timeout=$timeout, errorCode=$errorCode)"
    }

    override fun describeContents(): Int = 0

    /**
     * The order is reason, content, timeout, error. Each nullable field gets a 1/0 flag first,
     * while timeout is a plain long because it is never null. With only a timeout of 30 set, the
     * parcel holds 0, 0, 30, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        blockingReason?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
        content?.let {
            dest.writeInt(1)
            content.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        dest.writeLong(timeout)
        errorCode?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<BlockedInfoResult> {
        override fun createFromParcel(parcel: Parcel): BlockedInfoResult =
            BlockedInfoResult(
                blockingReason = parcel.readInt().let {
                    // The reason name must be one BlockingReason.valueOf accepts. The reads must
                    // follow the write order exactly, or every later field is read from the wrong
                    // position.
                    if (it == 0) null else BlockingReason.valueOf(parcel.readString()!!)
                },
                content = parcel.readInt().let {
                    if (it == 0) null else BlockedInfoContentResult.CREATOR.createFromParcel(parcel)
                },
                timeout = parcel.readLong(),
                errorCode = parcel.readInt().let {
                    if (it == 0) null else ErrorCode.valueOf(parcel.readString()!!)
                }
            )

        override fun newArray(size: Int): Array<BlockedInfoResult?> = arrayOfNulls(size)
    }
}
