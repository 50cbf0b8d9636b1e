/*
 * Models each step a payment flow can ask the client to take as one subclass of a sealed,
 * Parcelable class, so an action can be matched exhaustively and carried through Android bundles
 * or saved state. Each subclass passes its own PaymentActionType to the base constructor, so
 * actionType always agrees with the concrete class. Every subclass pairs writeToParcel with a
 * CREATOR whose createFromParcel reads the same values in the same order. Nullable strings go
 * through writeString, which carries null, and nullable enums or longs are guarded by a leading
 * 0/1 int. The three object actions write and read one int and come back as the same singleton.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.data.FailType
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket

/**
 * Класс, представление действий для провайдера.
 */
internal sealed class PaymentAction(
        val actionType: PaymentActionType = PaymentActionType.NOT_PARSABLE
) : Parcelable {

    /**
     * Действие отображения аутентификации.
     */
    data class Authorization(val redirectUri: String?) : PaymentAction(PaymentActionType.AUTHORIZATION) {

        /**
         * Only redirectUri is written; writeString accepts null, so a missing redirect is read
         * back as null by readString in createFromParcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(redirectUri)
        }

        /**
         * Returning 0 declares that the parcel holds no file descriptors; every action in this
         * hierarchy returns the same value.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * A companion object named CREATOR gives the class the static CREATOR field that Android
         * looks up by name to rebuild a Parcelable; every data class below repeats this pattern.
         */
        companion object CREATOR : Parcelable.Creator<Authorization> {
            override fun createFromParcel(parcel: Parcel): Authorization {
                return Authorization(parcel.readString())
            }

            /**
             * Only allocates a null-filled array of the requested size for the framework to fill;
             * nothing is read from the parcel here.
             */
            override fun newArray(size: Int): Array<Authorization?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Действие подтверждения 3DS для цифровой карты.
     */
    data class DigitalCard3ds(val phone: String) : PaymentAction(PaymentActionType.DIGITAL_CARD_3DS) {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(phone)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DigitalCard3ds> {
            override fun createFromParcel(parcel: Parcel): DigitalCard3ds {
                // phone is non-null in the constructor, so a null from readString is replaced with
                // an empty string instead of failing the call.
                return DigitalCard3ds(parcel.readString().orEmpty())
            }

            override fun newArray(size: Int): Array<DigitalCard3ds?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Email подтвержден.
     */
    object EmailConfirmed : PaymentAction(PaymentActionType.EMAIL_CONFIRMED) {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes one placeholder int of 1 even though the object has no state; the readInt in
         * CREATOR consumes it, and the two must stay paired so that values written after this
         * action in the same parcel are read from the right position.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<EmailConfirmed> = object : Parcelable.Creator<EmailConfirmed> {
            override fun createFromParcel(parcel: Parcel): EmailConfirmed {
                parcel.readInt()
                // Returns the existing singleton rather than a new instance, so a restored value
                // still compares equal to EmailConfirmed by reference.
                return EmailConfirmed
            }

            override fun newArray(size: Int): Array<EmailConfirmed?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Действие показа UI ошибки.
     */
    data class Fail(
            val title: String = "",
            val message: String = "",
            val isRepeatableForPaymentId: Boolean = false,
            val failType: FailType? = FailType.UNKNOWN,
            val url: String? = null,
            val identificationUrl: String?
    ) : PaymentAction(PaymentActionType.FAIL) {

        /**
         * The write order is the contract with createFromParcel: title, message, the repeat flag,
         * a presence flag for failType followed by its name, then url and identificationUrl.
         * Adding or reordering a write without the matching read shifts every later value.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(message)
            // Booleans are stored as ints; createFromParcel treats any non-zero value as true.
            parcel.writeInt(if (isRepeatableForPaymentId) 1 else 0)
            // The local copy lets the compiler smart-cast the nullable property to non-null inside
            // the else branch.
            val failType = failType
            // Example: failType = null writes only 0; failType = FailType.UNKNOWN writes 1 and
            // then the string "UNKNOWN", which createFromParcel turns back into the constant with
            // FailType.valueOf.
            if (failType == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(failType.name)
            }
            parcel.writeString(url)
            parcel.writeString(identificationUrl)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Fail> {
            override fun createFromParcel(parcel: Parcel): Fail {
                // Kotlin evaluates arguments left to right, so each read takes the value written
                // at the same position; the name is read only when the flag is non-zero. valueOf
                // throws if the stored name matches no FailType constant, and !! throws if that
                // string is null.
                return Fail(
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                        parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else FailType.valueOf(parcel.readString()!!),
                        parcel.readString(),
                        parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<Fail?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Действие показа формы.
     */
    data class Form(val autoStart: Boolean = false) : PaymentAction(PaymentActionType.FORM) {

        /**
         * true is stored as 1 and false as 0; createFromParcel restores it with readInt() != 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (autoStart) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Form> {
            override fun createFromParcel(parcel: Parcel): Form {
                return Form(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<Form?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Действие загрузки вью в WebView.
     */
    data class Html(val innerHtml: String, val baseUrl: String) : PaymentAction(PaymentActionType.HTML) {

        /**
         * innerHtml and baseUrl are both non-null and are read back in this order, with orEmpty
         * only guarding against a null coming out of the parcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(innerHtml)
            parcel.writeString(baseUrl)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Html> {
            override fun createFromParcel(parcel: Parcel): Html {
                return Html(
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty()
                )
            }

            override fun newArray(size: Int): Array<Html?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Действие, которое не удалось разобрать.
     */
    object NotParsable : PaymentAction(PaymentActionType.NOT_PARSABLE) {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The same single-int placeholder as EmailConfirmed; keep it paired with the readInt in
         * CREATOR.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<NotParsable> = object : Parcelable.Creator<NotParsable> {
            override fun createFromParcel(parcel: Parcel): NotParsable {
                parcel.readInt()
                // Restores the shared NotParsable singleton after consuming the placeholder int.
                return NotParsable
            }

            override fun newArray(size: Int): Array<NotParsable?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Действие показа UI OTP.
     */
    data class Otp(
            val operationId: Long,
            val phone: String,
            val pocketName: String?,
            val pocketCode: String?
    ) : PaymentAction(PaymentActionType.OTP) {

        /**
         * operationId is written first as a long, so createFromParcel must begin with readLong;
         * pocketName and pocketCode are nullable and pass through writeString with null intact.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(operationId)
            parcel.writeString(phone)
            parcel.writeString(pocketName)
            parcel.writeString(pocketCode)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Otp> {
            override fun createFromParcel(parcel: Parcel): Otp {
                // phone gets orEmpty because the constructor needs a non-null value, while
                // pocketName and pocketCode are left as read so a written null stays null.
                return Otp(
                        parcel.readLong(),
                        parcel.readString().orEmpty(),
                        parcel.readString(),
                        parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<Otp?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Действие показа UI QR-кода.
     */
    data class QrCode(
            val title: String = "",
            val message: String = "",
            val universalLink: String?
    ) : PaymentAction(PaymentActionType.QR_CODE) {

        /**
         * universalLink is nullable and written last; title and message are non-null and restored
         * with orEmpty.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(message)
            parcel.writeString(universalLink)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<QrCode> {
            override fun createFromParcel(parcel: Parcel): QrCode {
                return QrCode(
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                        parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<QrCode?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Действие просмотра url.
     */
    data class RedirectGet(
            val title: String = "",
            val message: String = "",
            val url: String,
            val sberPayAppInvoiceId: String?,
            val params: Map<String, List<String>>,
    ) : PaymentAction(PaymentActionType.REDIRECT_GET) {

        /**
         * Layout: title, message, url, sberPayAppInvoiceId, then the params map as an entry count
         * followed by each key and its list. Example: params = {"a": ["1", "2"], "b": []} writes
         * 2, then "a" with a two-item string list, then "b" with an empty list.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(message)
            parcel.writeString(url)
            parcel.writeString(sberPayAppInvoiceId)
            // This count tells createFromParcel how many key/list pairs to read; an empty map
            // writes only 0.
            parcel.writeInt(params.size)
            params.forEach { (key, value) ->
                parcel.writeString(key)
                parcel.writeStringList(value)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<RedirectGet> {
            override fun createFromParcel(parcel: Parcel): RedirectGet {
                // The map is rebuilt with mutableMapOf, which keeps insertion order, so entries
                // return in the order they were iterated when written.
                return RedirectGet(
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                        parcel.readString(),
                        mutableMapOf<String, List<String>>().also { map ->
                            repeat(parcel.readInt()) {
                                // The key is read before its list, matching the write order; a
                                // null result from createStringArrayList becomes an empty list,
                                // and a repeated key would overwrite the earlier entry.
                                map[parcel.readString().orEmpty()] = parcel.createStringArrayList().orEmpty()
                            }
                        }
                )
            }

            override fun newArray(size: Int): Array<RedirectGet?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Действие перехода по url методом POST.
     */
    data class RedirectPost(
            val title: String = "",
            val message: String = "",
            val url: String,
            val params: Map<String, List<String>>
    ) : PaymentAction(PaymentActionType.REDIRECT_POST) {

        /**
         * Same layout as RedirectGet without sberPayAppInvoiceId; each class has its own writer
         * and reader, so a change to one map format must be mirrored in that class's
         * createFromParcel only.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(message)
            parcel.writeString(url)
            parcel.writeInt(params.size)
            params.forEach { (key, value) ->
                parcel.writeString(key)
                parcel.writeStringList(value)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<RedirectPost> {
            override fun createFromParcel(parcel: Parcel): RedirectPost {
                return RedirectPost(
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                        mutableMapOf<String, List<String>>().also { map ->
                            repeat(parcel.readInt()) {
                                // Reads one key and then its list per counted entry, turning a
                                // null list into an empty one.
                                map[parcel.readString().orEmpty()] = parcel.createStringArrayList().orEmpty()
                            }
                        }
                )
            }

            override fun newArray(size: Int): Array<RedirectPost?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Action with no data beyond its REGISTER type; it is parcelled with the same single-int
     * placeholder as the other object actions.
     */
    object Register : PaymentAction(PaymentActionType.REGISTER) {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Register> = object : Parcelable.Creator<Register> {
            override fun createFromParcel(parcel: Parcel): Register {
                // Consumes the placeholder int before returning the shared Register singleton.
                parcel.readInt()
                return Register
            }

            override fun newArray(size: Int): Array<Register?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Action of type SBP holding title, message and two nullable values, universalLink and qrcId,
     * which are written and read in that order; a null written for either comes back as null.
     */
    data class Sbp(
            val title: String = "",
            val message: String = "",
            val universalLink: String?,
            val qrcId: String?
    ) : PaymentAction(PaymentActionType.SBP) {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(message)
            parcel.writeString(universalLink)
            parcel.writeString(qrcId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Sbp> {
            override fun createFromParcel(parcel: Parcel): Sbp {
                return Sbp(
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                        parcel.readString(),
                        parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Sbp?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Действие инициации оплаты.
     */
    data class SbpInit(
            val operationId: Long,
            val message: String = "",
            val recipientName: String?
    ) : PaymentAction(PaymentActionType.SBP_INIT) {

        /**
         * operationId comes first as a long, then message, then the nullable recipientName.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(operationId)
            parcel.writeString(message)
            parcel.writeString(recipientName)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SbpInit> {
            override fun createFromParcel(parcel: Parcel): SbpInit {
                // message gets orEmpty because it is non-null, while recipientName keeps a written
                // null.
                return SbpInit(
                        parcel.readLong(),
                        parcel.readString().orEmpty(),
                        parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<SbpInit?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Действие показа UI Sender Message OTP.
     */
    data class SenderMessageOtp(
            val title: String = "",
            val message: String = "",
            val recipientBankId: String?,
            val pocketName: String?,
            val pocketCode: String?,
            val recipientPam: String?
    ) : PaymentAction(PaymentActionType.SENDER_MESSAGE_OTP) {

        /**
         * Six strings are written in declared order; on read only title and message get orEmpty,
         * and the other four keep null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(message)
            parcel.writeString(recipientBankId)
            parcel.writeString(pocketName)
            parcel.writeString(pocketCode)
            parcel.writeString(recipientPam)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SenderMessageOtp> {
            override fun createFromParcel(parcel: Parcel): SenderMessageOtp {
                return SenderMessageOtp(
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<SenderMessageOtp?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Действие как финальное действие операции.
     */
    data class Success(
            val title: String = "",
            val message: String = "",
            val url: String? = null,
            val autoRefillState: Pocket.AutoRefillState?
    ) : PaymentAction(PaymentActionType.SUCCESS) {

        /**
         * Uses the same optional-enum scheme as Fail: after url, 0 means no autoRefillState,
         * otherwise 1 followed by the constant's name.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(message)
            parcel.writeString(url)
            val autoRefillState = autoRefillState
            if (autoRefillState == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(autoRefillState.name)
            }

        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Success> {
            override fun createFromParcel(parcel: Parcel): Success {
                // valueOf requires the stored name to match a Pocket.AutoRefillState constant and
                // throws otherwise; the name is read only when the flag is non-zero.
                return Success(
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else Pocket.AutoRefillState.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<Success?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Действие, которое не удалось определить.
     */
    data class Unknown(
            val title: String = "",
            val message: String = ""
    ) : PaymentAction(PaymentActionType.UNKNOWN) {

        /**
         * Only title and message are stored, both non-null and restored with orEmpty.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(message)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Unknown> {
            override fun createFromParcel(parcel: Parcel): Unknown {
                return Unknown(
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                )
            }

            override fun newArray(size: Int): Array<Unknown?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Действие ожидания.
     */
    data class Wait(
            val title: String = "",
            val message: String = "",
            val delay: Long?
    ) : PaymentAction(PaymentActionType.WAIT) {

        /**
         * delay is a nullable Long, so it is guarded by a flag instead of a sentinel: delay = 1500
         * writes 1 and then the long 1500, delay = null writes only 0, and a zero delay stays
         * distinct from a missing one.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(message)
            val delay = delay
            if (delay == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(delay)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Wait> {
            override fun createFromParcel(parcel: Parcel): Wait {
                // The flag is read first and the long only when the flag is non-zero, so a null
                // delay consumes just one int.
                return Wait(
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                )
            }

            override fun newArray(size: Int): Array<Wait?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Действие ожидания подтверждения включения автопополнения клиентом.
     */
    data class WaitForClientAutoRefillEnablingConfirmation(
            val title: String = "",
            val message: String = ""
    ) : PaymentAction(PaymentActionType.WAIT_FOR_CLIENT_AUTO_REFILL_ENABLING_CONFIRMATION) {

        /**
         * Two non-null strings in the same order as Unknown; the read side uses orEmpty on both.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(message)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<WaitForClientAutoRefillEnablingConfirmation> {
            override fun createFromParcel(parcel: Parcel): WaitForClientAutoRefillEnablingConfirmation {
                return WaitForClientAutoRefillEnablingConfirmation(
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                )
            }

            override fun newArray(size: Int): Array<WaitForClientAutoRefillEnablingConfirmation?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * Действие ожидания подтверждения клиента.
     */
    data class WaitForClientConfirmation(
            val title: String = "",
            val message: String = ""
    ) : PaymentAction(PaymentActionType.WAIT_FOR_CLIENT_CONFIRMATION) {

        /**
         * Same two-string layout as the other title-and-message actions.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(message)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<WaitForClientConfirmation> {
            override fun createFromParcel(parcel: Parcel): WaitForClientConfirmation {
                return WaitForClientConfirmation(
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                )
            }

            override fun newArray(size: Int): Array<WaitForClientConfirmation?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Действие ожидания смены email.
     */
    data class WaitForEmailChanging(
            val state: State,
            val email: String?
    ) : PaymentAction(PaymentActionType.WAIT_FOR_EMAIL_CHANGING) {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The enum is stored by constant name, not by apiValue, so it is restored with
            // State.valueOf rather than findByValue; EMAIL_CODE is written as "EMAIL_CODE", not
            // "emailCode".
            parcel.writeString(state.name)
            parcel.writeString(email)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * apiValue is the string the API uses for each state; it is private, so outside code
         * converts API strings through findByValue.
         */
        enum class State(private val apiValue: String) {
            INITIAL("initial"),
            EMAIL_CODE("emailCode"),
            UNKNOWN("");

            companion object {
                /**
                 * Scans the constants for one whose apiValue equals the argument, falling back to
                 * UNKNOWN: "emailCode" gives EMAIL_CODE, while an unmatched string gives UNKNOWN.
                 * Matching is exact and case-sensitive, so "EmailCode" also gives UNKNOWN.
                 */
                fun findByValue(apiValue: String): State {
                    val state = values().find { it.apiValue == apiValue } ?: UNKNOWN
                    return state
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<WaitForEmailChanging> {
            override fun createFromParcel(parcel: Parcel): WaitForEmailChanging {
                return WaitForEmailChanging(
                        State.valueOf(parcel.readString()!!),
                        parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<WaitForEmailChanging?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Действие ожидания подтверждения эмейла.
     */
    data class WaitForEmailConfirmation(
            val state: State,
            val email: String?
    ) : PaymentAction(PaymentActionType.WAIT_FOR_EMAIL_CONFIRMATION) {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Same name-based layout as WaitForEmailChanging, but its State is a separate enum
            // that adds SMS_CODE, so each class must restore with its own State.valueOf.
            parcel.writeString(state.name)
            parcel.writeString(email)
        }

        override fun describeContents(): Int {
            return 0
        }

        enum class State(private val apiValue: String) {
            INITIAL("initial"),
            SMS_CODE("smsCode"),
            EMAIL_CODE("emailCode"),
            UNKNOWN("");

            companion object {
                /**
                 * Same lookup as WaitForEmailChanging.State.findByValue over this enum: "smsCode"
                 * gives SMS_CODE, and any unmatched string gives UNKNOWN.
                 */
                fun findByValue(apiValue: String): State {
                    val state = values().find { it.apiValue == apiValue } ?: UNKNOWN
                    return state
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<WaitForEmailConfirmation> {
            override fun createFromParcel(parcel: Parcel): WaitForEmailConfirmation {
                return WaitForEmailConfirmation(
                        State.valueOf(parcel.readString()!!),
                        parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<WaitForEmailConfirmation?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Действие ожидания подтверждения мерчанта.
     */
    class WaitForMerchantConfirmation(
            val title: String = "",
            val message: String = ""
    ) : PaymentAction(PaymentActionType.WAIT_FOR_MERCHANT_CONFIRMATION) {

        /**
         * Unlike the other title-and-message actions, this is a plain class, so equals and
         * hashCode compare by reference and there is no copy; two instances with the same title
         * and message are not equal.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(message)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<WaitForMerchantConfirmation> {
            override fun createFromParcel(parcel: Parcel): WaitForMerchantConfirmation {
                return WaitForMerchantConfirmation(
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                )
            }

            override fun newArray(size: Int): Array<WaitForMerchantConfirmation?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Действие ожидания провайдера.
     */
    data class WaitForProvider(
            val title: String = "",
            val message: String = ""
    ) : PaymentAction(PaymentActionType.WAIT_FOR_PROVIDER) {

        /**
         * title then message, both non-null and read back with orEmpty.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(message)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<WaitForProvider> {
            override fun createFromParcel(parcel: Parcel): WaitForProvider {
                return WaitForProvider(
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                )
            }

            override fun newArray(size: Int): Array<WaitForProvider?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Действие подтверждения вывода средств
     */
    data class WithdrawalConfirmation(
            val operationId: Long,
            val recipientPam: String,
            val recipientBankId: String,
            val senderMessage: String,
            val pocketName: String,
            val pocketCode: String?
    ) : PaymentAction(PaymentActionType.WITHDRAWAL_CONFIRMATION) {

        /**
         * operationId is written first as a long, then five strings; only pocketCode is nullable,
         * so it alone is read back without orEmpty.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(operationId)
            parcel.writeString(recipientPam)
            parcel.writeString(recipientBankId)
            parcel.writeString(senderMessage)
            parcel.writeString(pocketName)
            parcel.writeString(pocketCode)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<WithdrawalConfirmation> {
            override fun createFromParcel(parcel: Parcel): WithdrawalConfirmation {
                // The four non-null strings get orEmpty so a null read cannot break the
                // constructor, while pocketCode keeps a written null.
                return WithdrawalConfirmation(
                        parcel.readLong(),
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                        parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<WithdrawalConfirmation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
