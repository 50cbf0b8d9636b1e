/*
 * Models each variant of a one-time-code confirmation screen as a sealed hierarchy whose instances
 * can travel through an Android Parcel. The base class supplies defaults: a title, a description
 * built from the formatted destination phone, a back-arrow icon, null fees and a visible
 * no-access-to-phone button. Subclasses override only where their flow differs. Every subclass
 * writes its own fields by hand in writeToParcel, and its CREATOR reads them back in exactly the
 * same order. A 0/1 int marker comes before each nullable nested parcelable or nullable Int. Cases
 * that also implement Withdraw expose a pocketCode.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation

import kotlinx.parcelize.parcelableCreator
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.zalvovik.mobile.common.formatter.CpPhoneFormatter
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccountinfo.domain.BankAccountWithdrawal
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.withdraw.data.FeesResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.data.OptionsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.domain.PaymentFees

/**
 * Subclasses are not generated by kotlinx.parcelize; each one declares a companion named CREATOR,
 * which Parcelable requires to rebuild the instance. Any new field must therefore be added to both
 * writeToParcel and createFromParcel at the same position, or every later read will be shifted.
 */
internal sealed class SmsCodeCase : Parcelable {

    /**
     * Only ConfirmEmail overrides this, so all other cases show the same SMS-code title.
     */
    open val title: Int
        @StringRes get() = R.string.cp_code_from_sms

    /**
     * Formats destination with the phone mask from options, if any. When options is null, a null
     * mask is passed to CpPhoneFormatter.format. SignUp and ChangeEmailAuth reuse this pattern
     * with a different template. ConfirmEmail ignores options entirely.
     */
    open fun getDescription(context: Context, options: OptionsResponse?): String {
        return context.getString(
            R.string.cp_sms_info_operation_confirmation,
            CpPhoneFormatter.format(destination, options?.phoneMask)
        )
    }

    /**
     * MobileWithdrawal is the only case that overrides this, with its constructor value; every
     * other case reports null.
     */
    open val fees: FeesResponse? = null

    /**
     * Otp overrides this with a close icon; every other case keeps the back arrow.
     */
    @get:DrawableRes
    open val navigationIcon: Int
        get() = R.drawable.cp_arrow_left_back

    /**
     * Nullable for SignUp, always null for ChangeEmailAuth and ConfirmEmail, and non-null in every
     * other case.
     */
    abstract val paymentSummary: PaymentSummary?

    open val showNoAccessToPhoneButton: Boolean = true

    /**
     * BankAccountWithdraw derives this from its payment summary instead of storing it, so that
     * case does not write it to the parcel.
     */
    abstract val destination: String

    /**
     * Carries credentials alongside the destination. paymentSummary is the only optional nested
     * object and is guarded by a presence marker in the parcel.
     */
    data class SignUp(
        val email: String,
        val password: String,
        override val destination: String,
        override val paymentSummary: PaymentSummary?,
    ) : SmsCodeCase() {

        override fun getDescription(context: Context, options: OptionsResponse?): String {
            return context.getString(
                R.string.cp_sms_info_phone_confirmation,
                CpPhoneFormatter.format(destination, options?.phoneMask)
            )
        }

        /**
         * 0 means no file descriptors are written; every case in this hierarchy returns 0.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(email)
            dest.writeString(password)
            dest.writeString(destination)
            // The marker is written before the summary so the reader knows whether to read one.
            // For example, a null summary writes just 0, while a present one writes 1 followed by
            // the summary's own fields.
            val isNotNull = paymentSummary != null
            dest.writeInt(if (isNotNull) 1 else 0)
            if (isNotNull) {
                paymentSummary?.writeToParcel(dest, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<SignUp> {
            /**
             * readString returns String?, so orEmpty turns a missing string into "" to satisfy the
             * non-null constructor parameters. Reads must stay in the email, password,
             * destination, marker order used by writeToParcel.
             */
            override fun createFromParcel(parcel: Parcel) = SignUp(
                email = parcel.readString().orEmpty(),
                password = parcel.readString().orEmpty(),
                destination = parcel.readString().orEmpty(),
                paymentSummary = parcel.run {
                    // Any non-zero marker means a summary follows. A 0 means nothing was written,
                    // so nothing more is read for this field.
                    val isNotNull = this.readInt()
                    if (isNotNull == 0) null
                    else PaymentSummary.CREATOR.createFromParcel(this)
                }
            )

            override fun newArray(size: Int): Array<SignUp?> = arrayOfNulls(size)
        }
    }

    /**
     * Only destination is parcelled, because paymentSummary is fixed at null and the other members
     * use base defaults.
     */
    data class ChangeEmailAuth(
        override val destination: String
    ) : SmsCodeCase() {
        override fun getDescription(context: Context, options: OptionsResponse?): String {
            return context.getString(
                R.string.cp_sms_info_change_email_template,
                CpPhoneFormatter.format(destination, options?.phoneMask)
            )
        }

        override val paymentSummary: PaymentSummary? = null

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(destination)
        }

        companion object CREATOR : Parcelable.Creator<ChangeEmailAuth> {
            override fun createFromParcel(parcel: Parcel) = ChangeEmailAuth(
                destination = parcel.readString().orEmpty()
            )

            override fun newArray(size: Int): Array<ChangeEmailAuth?> = arrayOfNulls(size)
        }
    }

    /**
     * The one case that hides the no-access-to-phone button and swaps the title.
     */
    data class ConfirmEmail(
        val email: String,
        val isNewEmail: Boolean,
        override val destination: String
    ) : SmsCodeCase() {

        override val title: Int
            get() = R.string.cp_email_code_verification_title

        override val showNoAccessToPhoneButton: Boolean = false

        /**
         * destination goes into the template unformatted, and the phone mask in options is never
         * consulted.
         */
        override fun getDescription(context: Context, options: OptionsResponse?): String {
            return context.getString(R.string.cp_sms_info_email_confirmation_template, destination)
        }

        override val paymentSummary: PaymentSummary? = null

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(email)
            // Booleans are stored as ints: true writes 1, and the reader maps any non-zero value
            // back to true.
            dest.writeInt(if (isNewEmail) 1 else 0)
            dest.writeString(destination)
        }

        companion object CREATOR : Parcelable.Creator<ConfirmEmail> {
            override fun createFromParcel(parcel: Parcel) = ConfirmEmail(
                email = parcel.readString().orEmpty(),
                isNewEmail = parcel.readInt() != 0,
                destination = parcel.readString().orEmpty()
            )

            override fun newArray(size: Int): Array<ConfirmEmail?> = arrayOfNulls(size)
        }
    }

    /**
     * pocketCode is always null here, even though the case is a Withdraw. cvv and cardHolderName
     * are written as possibly-null strings and read back without orEmpty, so a null survives the
     * round trip.
     */
    data class NewCardWithdraw(
        val channel: String,
        val cardNumber: String,
        val cvv: String?,
        val cardHolderName: String?,
        val expirationMonth: Int?,
        val expirationYear: Int?,
        override val paymentSummary: PaymentSummary,
        val rememberPocket: Boolean,
        override val destination: String
    ) : SmsCodeCase(),
        Withdraw {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(channel)
            parcel.writeString(cardNumber)
            parcel.writeString(cvv)
            parcel.writeString(cardHolderName)
            // Each nullable Int becomes a flag plus an optional value. For example,
            // expirationMonth = 7 writes 1 then 7, while null writes only 0.
            if (expirationMonth == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(expirationMonth)
            }
            if (expirationYear == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(expirationYear)
            }
            // paymentSummary is non-null in this case, so it is written without a marker and the
            // reader calls the creator directly.
            paymentSummary.writeToParcel(parcel, flags)
            parcel.writeInt(if (rememberPocket) 1 else 0)
            parcel.writeString(destination)
        }

        companion object CREATOR : Parcelable.Creator<NewCardWithdraw> {
            /**
             * In the expiration fields, the first readInt consumes the flag and the second reads
             * the value only when the flag is non-zero. Reversing them or dropping the flag would
             * misalign every later field.
             */
            override fun createFromParcel(parcel: Parcel) = NewCardWithdraw(
                channel = parcel.readString().orEmpty(),
                cardNumber = parcel.readString().orEmpty(),
                cvv = parcel.readString(),
                cardHolderName = parcel.readString(),
                expirationMonth = if (parcel.readInt() == 0) null else parcel.readInt(),
                expirationYear = if (parcel.readInt() == 0) null else parcel.readInt(),
                paymentSummary = parcel.run { PaymentSummary.CREATOR.createFromParcel(this) },
                rememberPocket = parcel.readInt() != 0,
                destination = parcel.readString().orEmpty()
            )

            override fun newArray(size: Int): Array<NewCardWithdraw?> = arrayOfNulls(size)
        }

        override val pocketCode: String? = null
    }

    /**
     * Both operationId and the optional paymentFees are parcelled. pocketCode is always null for
     * this case.
     */
    data class SbpTransfer(
        val operationId: Long,
        override val paymentSummary: PaymentSummary,
        val paymentFees: PaymentFees?,
        val hideSbpLogo: Boolean,
        override val destination: String
    ) : SmsCodeCase(),
        Withdraw {

        override fun describeContents(): Int = 0

        override val pocketCode: String? = null

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(operationId)
            paymentSummary.writeToParcel(parcel, flags)
            // The marker lets the reader skip PaymentFees entirely when it is absent.
            if (paymentFees == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                paymentFees.writeToParcel(parcel, flags)
            }
            parcel.writeInt(if (hideSbpLogo) 1 else 0)
            parcel.writeString(destination)
        }

        companion object CREATOR : Parcelable.Creator<SbpTransfer> {
            /**
             * PaymentFees is rebuilt through the creator that kotlinx.parcelize's
             * parcelableCreator finds, not through a CREATOR referenced by name. That read happens
             * only after a non-zero marker.
             */
            override fun createFromParcel(parcel: Parcel) = SbpTransfer(
                operationId = parcel.readLong(),
                paymentSummary = parcel.run { PaymentSummary.CREATOR.createFromParcel(this) },
                paymentFees = if (parcel.readInt() == 0) null
                else parcel.run { parcelableCreator<PaymentFees>().createFromParcel(this) },
                hideSbpLogo = parcel.readInt() != 0,
                destination = parcel.readString().orEmpty()
            )

            override fun newArray(size: Int): Array<SbpTransfer?> = arrayOfNulls(size)
        }
    }

    /**
     * Not a Withdraw, so it exposes no pocketCode. It is the only case that supplies fees, which
     * are parcelled behind a 0/1 marker.
     */
    data class MobileWithdrawal(
        val phoneNumber: String,
        val channel: String,
        override val destination: String,
        override val paymentSummary: PaymentSummary,
        override val fees: FeesResponse?,
    ) : SmsCodeCase() {

        override fun describeContents(): Int = 0

        /**
         * The write order is phoneNumber, channel, destination, summary, then the fees marker and
         * fees; createFromParcel mirrors it exactly.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(phoneNumber)
            parcel.writeString(channel)
            parcel.writeString(destination)
            paymentSummary.writeToParcel(parcel, flags)
            if (fees == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                fees.writeToParcel(parcel, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<MobileWithdrawal> {
            override fun createFromParcel(parcel: Parcel) = MobileWithdrawal(
                phoneNumber = parcel.readString().orEmpty(),
                channel = parcel.readString().orEmpty(),
                destination = parcel.readString().orEmpty(),
                paymentSummary = parcel.run { PaymentSummary.CREATOR.createFromParcel(this) },
                fees = if (parcel.readInt() == 0) null else parcel.run { FeesResponse.CREATOR.createFromParcel(this) }
            )

            override fun newArray(size: Int): Array<MobileWithdrawal?> = arrayOfNulls(size)
        }
    }

    /**
     * pocketCode narrows the interface's String? to a non-null String. The reader therefore
     * applies orEmpty, so a missing value comes back as "".
     */
    data class WebWalletsWithdraw(
        override val paymentSummary: PaymentSummary,
        override val pocketCode: String,
        val pocketName: String,
        val rememberPocket: Boolean,
        override val destination: String
    ) : SmsCodeCase(),
        Withdraw {

        override fun describeContents(): Int = 0

        /**
         * Unlike most cases, paymentSummary is written first here, so the reader must also start
         * with it.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            paymentSummary.writeToParcel(parcel, flags)
            parcel.writeString(pocketCode)
            parcel.writeString(pocketName)
            parcel.writeInt(if (rememberPocket) 1 else 0)
            parcel.writeString(destination)
        }

        companion object CREATOR : Parcelable.Creator<WebWalletsWithdraw> {
            override fun createFromParcel(parcel: Parcel) = WebWalletsWithdraw(
                paymentSummary = parcel.run { PaymentSummary.CREATOR.createFromParcel(this) },
                pocketCode = parcel.readString().orEmpty(),
                pocketName = parcel.readString().orEmpty(),
                rememberPocket = parcel.readInt() != 0,
                destination = parcel.readString().orEmpty()
            )

            override fun newArray(size: Int): Array<WebWalletsWithdraw?> = arrayOfNulls(size)
        }
    }

    /**
     * A minimal case with just a channel, destination and summary, which are written in that
     * order.
     */
    data class DigitalCard3ds(
        val channel: String,
        override val destination: String,
        override val paymentSummary: PaymentSummary
    ) : SmsCodeCase() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(channel)
            dest.writeString(destination)
            paymentSummary.writeToParcel(dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<DigitalCard3ds> {
            override fun createFromParcel(parcel: Parcel) = DigitalCard3ds(
                channel = parcel.readString().orEmpty(),
                destination = parcel.readString().orEmpty(),
                paymentSummary = parcel.run { PaymentSummary.CREATOR.createFromParcel(this) }
            )

            override fun newArray(size: Int): Array<DigitalCard3ds?> = arrayOfNulls(size)
        }
    }

    /**
     * pocketCode stays nullable and is read without orEmpty, so a null written here comes back as
     * null.
     */
    data class SbpBookmakerWithdrawalC2c(
        val selectedBankId: String,
        override val pocketCode: String?,
        val recipientMessage: String,
        override val destination: String,
        override val paymentSummary: PaymentSummary
    ) : SmsCodeCase(),
        Withdraw {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(selectedBankId)
            dest.writeString(pocketCode)
            dest.writeString(recipientMessage)
            dest.writeString(destination)
            paymentSummary.writeToParcel(dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<SbpBookmakerWithdrawalC2c> {
            override fun createFromParcel(parcel: Parcel) = SbpBookmakerWithdrawalC2c(
                selectedBankId = parcel.readString().orEmpty(),
                pocketCode = parcel.readString(),
                recipientMessage = parcel.readString().orEmpty(),
                destination = parcel.readString().orEmpty(),
                paymentSummary = parcel.run { PaymentSummary.CREATOR.createFromParcel(this) }
            )

            override fun newArray(size: Int): Array<SbpBookmakerWithdrawalC2c?> = arrayOfNulls(size)
        }
    }

    /**
     * pocketCode is non-null here, so a missing string is read back as "".
     */
    data class SavedCardWithdraw(
        override val pocketCode: String,
        override val destination: String,
        override val paymentSummary: PaymentSummary
    ) : SmsCodeCase(),
        Withdraw {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(pocketCode)
            dest.writeString(destination)
            paymentSummary.writeToParcel(dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<SavedCardWithdraw> {
            override fun createFromParcel(parcel: Parcel) = SavedCardWithdraw(
                pocketCode = parcel.readString().orEmpty(),
                destination = parcel.readString().orEmpty(),
                paymentSummary = parcel.run { PaymentSummary.CREATOR.createFromParcel(this) }
            )

            override fun newArray(size: Int): Array<SavedCardWithdraw?> = arrayOfNulls(size)
        }
    }

    /**
     * Both pocketCode and channel are nullable and keep null through the round trip. pocketName is
     * forced to "" when missing.
     */
    data class WalletPurchaseWithdrawal(
        override val paymentSummary: PaymentSummary,
        override val pocketCode: String?,
        val pocketName: String,
        val channel: String?,
        override val destination: String
    ) : SmsCodeCase(),
        Withdraw {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            paymentSummary.writeToParcel(dest, flags)
            dest.writeString(pocketCode)
            dest.writeString(pocketName)
            dest.writeString(channel)
            dest.writeString(destination)
        }

        companion object CREATOR : Parcelable.Creator<WalletPurchaseWithdrawal> {
            override fun createFromParcel(parcel: Parcel) = WalletPurchaseWithdrawal(
                paymentSummary = parcel.run { PaymentSummary.CREATOR.createFromParcel(this) },
                pocketCode = parcel.readString(),
                pocketName = parcel.readString().orEmpty(),
                channel = parcel.readString(),
                destination = parcel.readString().orEmpty()
            )

            override fun newArray(size: Int): Array<WalletPurchaseWithdrawal?> = arrayOfNulls(size)
        }
    }

    /**
     * Carries an operationId written as a long, between channel and destination.
     */
    data class Otp(
        val channel: String,
        val operationId: Long,
        override val destination: String,
        override val paymentSummary: PaymentSummary
    ) : SmsCodeCase() {

        @get:DrawableRes
        override val navigationIcon: Int
            get() = R.drawable.cp_ic_close

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(channel)
            dest.writeLong(operationId)
            dest.writeString(destination)
            paymentSummary.writeToParcel(dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<Otp> {
            override fun createFromParcel(parcel: Parcel) = Otp(
                channel = parcel.readString().orEmpty(),
                operationId = parcel.readLong(),
                destination = parcel.readString().orEmpty(),
                paymentSummary = parcel.run { PaymentSummary.CREATOR.createFromParcel(this) }
            )

            override fun newArray(size: Int): Array<Otp?> = arrayOfNulls(size)
        }
    }

    /**
     * Neither destination nor pocketCode is stored here; both are read from the wrapped objects on
     * every access. As a result, only the two nested objects are parcelled.
     */
    data class BankAccountWithdraw(
        override val paymentSummary: PaymentSummary,
        val bankAccountWithdrawal: BankAccountWithdrawal
    ) : SmsCodeCase(), Withdraw {

        override val destination: String
            get() = paymentSummary.customerPhone

        override val pocketCode: String?
            get() = bankAccountWithdrawal.pocketCode

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            paymentSummary.writeToParcel(dest, flags)
            // writeParcelable records the object's class before its contents, which is why the
            // reader needs a class loader to rebuild it.
            dest.writeParcelable(bankAccountWithdrawal, flags)
        }

        companion object CREATOR : Parcelable.Creator<BankAccountWithdraw> {
            /**
             * The summary is read first, matching the write order. The !! makes deserialization
             * throw if readParcelable yields null for the nested withdrawal.
             */
            override fun createFromParcel(parcel: Parcel) = BankAccountWithdraw(
                paymentSummary = PaymentSummary.CREATOR.createFromParcel(parcel),
                bankAccountWithdrawal = parcel.readParcelable(BankAccountWithdraw::class.java.classLoader)!!
            )

            override fun newArray(size: Int): Array<BankAccountWithdraw?> = arrayOfNulls(size)
        }
    }

    /**
     * It has the same field set as WalletPurchaseWithdrawal without a channel, plus a bankId, but
     * it writes the summary last rather than first.
     */
    data class SbpWithdraw(
        override val pocketCode: String?,
        val pocketName: String,
        val bankId: String,
        override val destination: String,
        override val paymentSummary: PaymentSummary,
    ) : SmsCodeCase(),
        Withdraw {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(pocketCode)
            dest.writeString(pocketName)
            dest.writeString(bankId)
            dest.writeString(destination)
            paymentSummary.writeToParcel(dest, flags)

        }

        companion object CREATOR : Parcelable.Creator<SbpWithdraw> {
            override fun createFromParcel(parcel: Parcel) = SbpWithdraw(
                pocketCode = parcel.readString(),
                pocketName = parcel.readString().orEmpty(),
                bankId = parcel.readString().orEmpty(),
                destination = parcel.readString().orEmpty(),
                paymentSummary = parcel.run { PaymentSummary.CREATOR.createFromParcel(this) }
            )

            override fun newArray(size: Int): Array<SbpWithdraw?> = arrayOfNulls(size)
        }
    }

    /**
     * Implemented by eight of the cases above so callers can read a pocketCode without knowing the
     * exact case. It is not a subtype of SmsCodeCase.
     */
    interface Withdraw {
        val pocketCode: String?
    }
}
