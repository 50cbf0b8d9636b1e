/*
 * Carries a server error type with an optional description, a wait timeout and the throwable that
 * caused it, and makes the whole value Parcelable. equals and hashCode compare all four fields.
 * The parcel writes and reads them in one fixed order. Companion factories fall back to
 * ErrorCode.UNKNOWN. Top-level functions build codes from a description and timeout with no
 * throwable.
 */
package ru.zalvovik.core.network.api.model

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.model.api.ErrorCode

/**
 * Представляет код ошибки, возникшей при выполнении запроса
 */
class ApiErrorCode(
	/**
	 * Тип ошибки, возвращаемый сервером
	 */
	val errorCode: ErrorCode?,
	/**
	 * Описание ошибки
	 */
	val description: String? = null,
	/**
	 * Время ожидания, возвращаемое сервером
	 */
	val timeout: Long? = null,
	/**
	 * [Throwable], вызвавший данную ошибку
	 */
	val throwable: Throwable? = null
) : Parcelable {
	/**
	 * throwable is compared with Throwable.equals, which is identity unless overridden, so two
	 * codes wrapping different exception instances are unequal.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ApiErrorCode) return false
		if (errorCode != other.errorCode) return false
		if (description != other.description) return false
		if (timeout != other.timeout) return false
		if (throwable != other.throwable) return false
		
		return true
	}

    /**
     * Uses the same four fields as equals, with 0 for null, so equal codes hash alike; a code with
     * every field null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = errorCode?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (timeout?.hashCode() ?: 0)
        result = 31 * result + (throwable?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
		"ApiErrorCode(errorCode=${errorCode}, description=$description, timeout=$timeout, throwable=$throwable)"

    override fun describeContents(): Int = 0
	
	/**
	 * Nullable errorCode and timeout are each preceded by a 1 or 0 presence flag, and errorCode is
	 * stored as its enum name. The order is flag, name, description, flag, timeout, throwable, and
	 * createFromParcel must read in exactly this order.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
		errorCode?.let {
			writeInt(1)
			writeString(it.name)
		} ?: writeInt(0)
		writeString(description)
		timeout?.let {
			writeInt(1)
			writeLong(it)
		} ?: writeInt(0)
		// Throwable is Serializable, so the throwable is written whole, and null is written as
		// null.
		writeSerializable(throwable)
	}
	
	companion object Factory {
		@JvmField
		val CREATOR = object : Parcelable.Creator<ApiErrorCode> {
			override fun createFromParcel(parcel: Parcel) = with(parcel) {
				// The arguments are evaluated left to right, matching the write order. Each flag
				// decides whether a name or a timeout is read at all. valueOf throws if the stored
				// name matches no ErrorCode constant.
				ApiErrorCode(
					if (readInt() == 0) null else ErrorCode.valueOf(readString()!!),
					readString(),
					if (readInt() != 0) readLong() else null,
					readSerializable() as Throwable?
				)
			}
			
			override fun newArray(size: Int): Array<ApiErrorCode?> = arrayOfNulls(size)
		}
		
		/**
		 * Создаёт экземпляр [ApiErrorCode] с типом ошибки [ErrorCode.UNKNOWN]
		 */
		fun ofUnknown(throwable: Throwable): ApiErrorCode = ApiErrorCode(ErrorCode.UNKNOWN, throwable = throwable)

		/**
		 * The code an [ApiException] carries, otherwise [ErrorCode.UNKNOWN] keeping the throwable.
		 */
		fun fromThrowable(throwable: Throwable?): ApiErrorCode =
			(throwable as? ApiException)?.apiErrorCode ?: ApiErrorCode(ErrorCode.UNKNOWN, throwable = throwable)

		/**
		 * from, create and getApiErrorCode all delegate to fromThrowable, so an ApiException
		 * yields its own code rather than a new UNKNOWN wrapper.
		 */
		fun from(throwable: Throwable?): ApiErrorCode = fromThrowable(throwable)

		fun create(throwable: Throwable?): ApiErrorCode = fromThrowable(throwable)

		fun getApiErrorCode(throwable: Throwable?): ApiErrorCode = fromThrowable(throwable)
	}
}

/**
 * Callers that name the server's description `errorDescription`.
 */
fun ApiErrorCode(errorCode: ErrorCode?, errorDescription: String?): ApiErrorCode =
	ApiErrorCode(errorCode, description = errorDescription, timeout = null)

/**
 * throwable is set to null here.
 */
fun ApiErrorCode(errorCode: ErrorCode?, errorDescription: String?, timeout: Long?): ApiErrorCode =
	ApiErrorCode(errorCode, description = errorDescription, timeout = timeout, throwable = null)
