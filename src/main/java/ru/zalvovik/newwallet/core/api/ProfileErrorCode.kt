/*
 * Wraps an optional ErrorCode together with an optional description, timeout and causing
 * throwable, and lets the bundle travel through Android Parcels. The companion builds instances
 * for unexpected failures and provides the CREATOR Android uses to restore them.
 * resolveDescription turns an instance into user-facing text through a ResourceProvider,
 * preferring the stored description for most codes. writeToParcel and ProfileErrorCodeCreator must
 * walk the fields in the same order: error code, description, timeout, throwable. Equality and
 * hashing take all four fields into account.
 */
package ru.zalvovik.newwallet.core.api

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.model.api.ErrorCode
import ru.zalvovik.newwallet.R
import ru.zalvovik.core.presentation.resourse.ResourceProvider

/**
 * Оболочка над кодом ошибки [ErrorCode].
 *
 * Дополнительно хранит описание ошибки, таймаут и исключение, вызвавшее ошибку.
 */
internal class ProfileErrorCode(
    val errorCode: ErrorCode?,
    val description: String? = null,
    val timeout: Long? = null,
    val throwable: Throwable? = null
) : Parcelable {

    /**
     * Фабрика ошибок.
     *
     */
    companion object ErrorFactory {

        @JvmField
        val CREATOR: Parcelable.Creator<ProfileErrorCode> = ProfileErrorCodeCreator()

        /**
         * Если возникла ошибка, указывающая на неизвестную ошибку, следует вызывать этот метод.
         */
        fun fromThrowable(throwable: Throwable): ProfileErrorCode = ProfileErrorCode(
            errorCode = ErrorCode.UNKNOWN,
            throwable = throwable
        )
    }

    /**
     * Возвращает описание ошибки: переданное описание или строку из ресурсов по коду ошибки.
     */
    fun resolveDescription(resourceProvider: ResourceProvider): String =
        when (errorCode) {
            // A missing code is treated like UNKNOWN: the stored description wins, otherwise the
            // generic unknown-error string is used. An instance from fromThrowable has no
            // description, so it always resolves to that resource string.
            null,
            ErrorCode.UNKNOWN,
            -> description ?: resourceProvider.getString(R.string.unknown_error)
            // Each of these codes shows the server-supplied description when present and falls
            // back to one shared resource string otherwise. The when has no else branch, so every
            // ErrorCode constant must appear in some group; a new constant breaks compilation
            // until it is placed here or elsewhere.
            ErrorCode.ILLEGAL_SECRET,
            ErrorCode.ILLEGAL_PASSWORD,
            ErrorCode.INTERNAL_ERROR,
            ErrorCode.UNKNOWN_SESSION,
            ErrorCode.UNAUTHORIZED,
            ErrorCode.UNKNOWN_TOKEN,
            ErrorCode.NEED_CAPTCHA,
            ErrorCode.NEED_CBAF_CAPTCHA,
            ErrorCode.WRONG_CAPTCHA,
            ErrorCode.USER_ALREADY_REGISTERED,
            ErrorCode.INSUFFICIENT_AGE,
            ErrorCode.ILLEGAL_DATE_FORMAT,
            ErrorCode.PHONE_BANNED,
            ErrorCode.DENY_AF,
            ErrorCode.DC_ACCOUNT_NOT_CLOSED,
            ErrorCode.ILLEGAL_BALANCE_FOR_REMOVAL,
            ErrorCode.EXPIRED_CODE,
            ErrorCode.UNKNOWN_CUSTOMER,
            ErrorCode.USER_BLOCKED,
            ErrorCode.USER_NOT_IDENTIFIED,
            ErrorCode.PAYMENT_NOT_FINISHED,
            ErrorCode.CHANNEL_UNAVAILABLE,
            ErrorCode.UNKNOWN_MERCHANT,
            ErrorCode.ILLEGAL_SHIFT,
            ErrorCode.CARD_ALREADY_ISSUED,
            ErrorCode.NOT_CONFIRMED_EMAIL,
            ErrorCode.USER_BLOCKED_BY_LOT,
            ErrorCode.USER_BLOCKED_BY_BK,
            ErrorCode.USER_DATA_MISMATCH,
            ErrorCode.USER_HAS_NO_DC,
            ErrorCode.INVALID_OTP_REPEAT_ALLOWED,
            ErrorCode.INVALID_OTP_REPEAT_PROHIBITED,
            ErrorCode.PHONE_BANNED_REGISTRATION,
            ErrorCode.WRONG_PIN,
            ErrorCode.WRONG_PIN_LAST_ATTEMPT,
            ErrorCode.WRONG_PIN_ATTEMPTS_EXHAUSTED,
            ErrorCode.PHONE_BANNED_AUTH,
            ErrorCode.C2B_PULL_AMOUNT_MUST_BE_FILLED,
            ErrorCode.C2B_PULL_INSUFFICIENT_FUNDS,
            ErrorCode.C2B_PULL_TECH_ERROR,
            ErrorCode.C2B_PULL_QR_NOT_FOUND,
            ErrorCode.C2B_PULL_QR_NOT_ACTIVATED,
            ErrorCode.C2B_PULL_ACCOUNT_REJECTED,
            ErrorCode.C2B_PULL_ZALVOVIK_BLOCKED,
            ErrorCode.C2B_PULL_ONE_TIME_LIMIT_EXCEEDED,
            ErrorCode.C2B_PULL_MONTHLY_LIMIT_EXCEEDED,
            ErrorCode.ALL_SESSIONS_ARE_CLOSED,
            ErrorCode.WEAK_PIN,
            ErrorCode.C2B_PULL_SUBSCRIPTION_NOT_SUPPORTED,
            ErrorCode.AUTOREFILL_BALANCE_LIMIT_EXCEEDED,
            -> description ?: resourceProvider.getString(R.string.illegal_internal_error)
            // These two codes ignore any stored description and always show their own sign-in
            // resource strings.
            ErrorCode.CONSTRAINT_VIOLATIONS -> resourceProvider.getString(R.string.sign_in_phone_wrong_data_error)
            ErrorCode.ATTEMPTS_EXHAUSTED -> resourceProvider.getString(R.string.sign_in_phone_error_attempts_without_timer)
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Throwables are compared too, so two wrappers with the same code and text but different
     * exception objects can be unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileErrorCode) return false

        if (errorCode != other.errorCode) return false
        if (description != other.description) return false
        if (timeout != other.timeout) return false
        if (throwable != other.throwable) return false

        return true
    }

    /**
     * Combines the four fields with the usual 31 multiplier, with null counted as 0, keeping it
     * consistent with equals.
     */
    override fun hashCode(): Int {
        var result = errorCode?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (timeout?.hashCode() ?: 0)
        result = 31 * result + (throwable?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProfileErrorCode(errorCode=$errorCode, description=$description, timeout=$timeout, throwable=$throwable)"
    }

    /**
     * Each nullable primitive field gets an int marker (0 for null, 1 for present) before its
     * value. The enum is stored by its constant name, and the throwable goes through
     * writeSerializable. createFromParcel reads back in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        if (errorCode == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(errorCode.name)
        }
        writeString(description)
        if (timeout == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(timeout)
        }
        writeSerializable(throwable)
    }

    class ProfileErrorCodeCreator : Parcelable.Creator<ProfileErrorCode> {
        override fun createFromParcel(parcel: Parcel): ProfileErrorCode = with(parcel) {
            ProfileErrorCode(
                errorCode = if (readInt() == 0) {
                    null
                } else {
                    // The name is looked up with valueOf, so a name that no longer matches a
                    // constant makes this throw IllegalArgumentException. The !! relies on the
                    // writer always following the marker 1 with a name.
                    ErrorCode.valueOf(
                        readString()!!
                    )
                },
                description = readString(),
                timeout = if (readInt() == 0) null else readLong(),
                throwable = readSerializable() as Throwable?
            )
        }

        override fun newArray(size: Int): Array<ProfileErrorCode?> = arrayOfNulls(size)
    }
}
