/*
 * An ActivityResultContract that starts the payment flow for a payment id and turns the returned
 * activity result code back into a Result. createIntent sends ids starting with "SID" to the
 * subscription contract, converting the input through toScapiPayment. Other ids go to a
 * RootActivity intent, built with TransparentRootActivity when bottom-sheet mode is on.
 * getSynchronousResult answers blank ids with Failed before any activity starts, and parseResult
 * decodes the code, then schedules a log upload and releases InternalPaymentProviderSdk. Payment,
 * Config and Result write their Parcelable layouts by hand, so each writer must match its reader
 * field for field.
 */
package ru.zalvovik.mobile.paymentsdk.internal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import ru.zalvovik.mobile.paymentsdk.internal.feature.root.presentation.TransparentRootActivity
import ru.zalvovik.mobile.crashlytics.CpCrashlyticsLogging
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.scheduler.di.NetworkLoggerSchedulerComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.root.presentation.RootActivity
import ru.zalvovik.mobile.paymentsdk.subscription.internal.SubscriptionZalvovikPaymentSdkContract

public class PaymentProviderSdkContract :
    ActivityResultContract<PaymentProviderSdkContract.Payment, PaymentProviderSdkContract.Result>() {

    public override fun createIntent(context: Context, input: Payment): Intent {
        // Recorded before the routing check, so both the subscription path and the regular path
        // tag crash reports with this id.
        CpCrashlyticsLogging.setLatestPaymentId(input.paymentId)
        // The prefix match is case-sensitive: "SID42" goes to the subscription contract, but
        // "sid42" falls through to RootActivity. On that path only the icon theme of config
        // survives the conversion.
        if (input.paymentId.startsWith("SID")) {
            return SubscriptionZalvovikPaymentSdkContract().createIntent(context, input.toScapiPayment())
        }
        // Comparing with true treats a null config as not bottom-sheet, and in this branch config
        // is known to be non-null.
        val intent = if (input.config?.isBottomSheetMode == true) {
            RootActivity.createIntent(context, input.paymentId, input.config, TransparentRootActivity::class.java)
        } else {
            // A null config is replaced with a default Config(), so this call always gets a
            // config.
            RootActivity.createIntent(context, input.paymentId, input.config ?: Payment.Config())
        }

        return intent
    }

    public override fun getSynchronousResult(
        context: Context,
        input: Payment
    ): ActivityResultContract.SynchronousResult<Result>? {
        return when {
            // Blank means empty or whitespace only, such as "" or "  ". A non-null synchronous
            // result is delivered without createIntent being called, so neither the activity nor
            // setLatestPaymentId runs. DEFAULT_ERROR reads a string resource through
            // InternalPaymentProviderSdk.application.
            input.paymentId.isBlank() -> ActivityResultContract.SynchronousResult(Result.Failed(Result.Failed.DEFAULT_ERROR))
            else -> null
        }
    }

    public override fun parseResult(resultCode: Int, intent: Intent?): Result {
        // Parsing runs before release, because the failed branch may read
        // InternalPaymentProviderSdk.application to build DEFAULT_ERROR.
        val result = Result.parse(resultCode, intent)
        triggerLoggerUpload()
        InternalPaymentProviderSdk.release()
        return result
    }

    /**
     * Schedules a one-off upload of the collected logs.
     */
    private fun triggerLoggerUpload() {
        NetworkLoggerSchedulerComponent.getOrCreate()
            .networkLoggerScheduler
            .scheduleOnce()
    }

    /**
     * Parcel layout: paymentId as a string, then an int marker, then Config's fields only when the
     * marker is 1.
     */
    public data class Payment(
        public val paymentId: String,
        public val config: Config? = null,
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
            parcel.writeString(paymentId)
            if (config == null) {
                // The 0/1 marker tells createFromParcel whether Config fields follow; a null
                // config writes only the marker.
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                config.writeToParcel(parcel, flags)
            }
        }

        /**
         * A null config stays null. Otherwise everything except the icon theme is dropped.
         */
        internal fun toScapiPayment(): SubscriptionZalvovikPaymentSdkContract.Payment {
            return SubscriptionZalvovikPaymentSdkContract.Payment(
                paymentId,
                config?.toScapiConfig(),
            )
        }

        public companion object CREATOR : Parcelable.Creator<Payment> {
            public override fun createFromParcel(parcel: android.os.Parcel): Payment = Payment(
                paymentId = parcel.readString().orEmpty(),
                config = if (parcel.readInt() == 0) null else Config.CREATOR.createFromParcel(parcel)
            )

            public override fun newArray(size: Int): Array<Payment?> = arrayOfNulls(size)
        }

        /**
         * Model with params which will be used by payment sdk.
         * @param sbpC2cTransferRecipientPhoneNumber - phone number of payment recipient
         * in SBP transfers via "C2C" technology
         */
        @Suppress("AUTO_BOXING")
        public data class Config(
            public val sbpC2cTransferRecipientPhoneNumber: String? = null,
            public val recipientMessage: String? = null,
            public val iconTheme: IconTheme = IconTheme.AUTO,
            public val isBottomSheetMode: Boolean = false,
            public val internalFlags: Bundle = Bundle(),
        ) : Parcelable {

            override fun describeContents(): Int = 0

            /**
             * Order: phone, message, theme name, bottom-sheet flag as 1 or 0, then the bundle.
             * CREATOR reads them back in the same order. The theme is stored by name, so renaming
             * an IconTheme constant makes valueOf throw for parcels written under the old name.
             */
            override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
                parcel.writeString(sbpC2cTransferRecipientPhoneNumber)
                parcel.writeString(recipientMessage)
                parcel.writeString(iconTheme.name)
                parcel.writeInt(if (isBottomSheetMode) 1 else 0)
                parcel.writeBundle(internalFlags)
            }

            public enum class IconTheme {
                LIGHT, DARK, AUTO;

                /**
                 * Maps by matching name. The exhaustive when forces an update here whenever a
                 * constant is added.
                 */
                internal fun toScapiTheme(): SubscriptionZalvovikPaymentSdkContract.Payment.Config.IconTheme {
                    return when (this) {
                        LIGHT -> SubscriptionZalvovikPaymentSdkContract.Payment.Config.IconTheme.LIGHT
                        DARK -> SubscriptionZalvovikPaymentSdkContract.Payment.Config.IconTheme.DARK
                        AUTO -> SubscriptionZalvovikPaymentSdkContract.Payment.Config.IconTheme.AUTO
                    }
                }
            }

            public companion object {
                /**
                 * All fields take their defaults: null phone and message, AUTO theme, not
                 * bottom-sheet, and an empty bundle.
                 */
                public val DEFAULT: Config = Config()

                @JvmField
                public val CREATOR: Parcelable.Creator<Config> = object : Parcelable.Creator<Config> {
                    override fun createFromParcel(parcel: android.os.Parcel): Config = Config(
                        sbpC2cTransferRecipientPhoneNumber = parcel.readString(),
                        recipientMessage = parcel.readString(),
                        iconTheme = IconTheme.valueOf(parcel.readString().orEmpty()),
                        isBottomSheetMode = (parcel.readInt() != 0),
                        internalFlags = parcel.readBundle(Config::class.java.classLoader) ?: Bundle(),
                    )

                    override fun newArray(size: Int): Array<Config?> = arrayOfNulls(size)
                }
            }

            /**
             * Only the theme is carried over. Phone number, message, bottom-sheet mode and
             * internalFlags are dropped, and the second argument is always an empty set.
             */
            internal fun toScapiConfig(): SubscriptionZalvovikPaymentSdkContract.Payment.Config {
                return SubscriptionZalvovikPaymentSdkContract.Payment.Config(
                    iconTheme.toScapiTheme(),
                    emptySet(),
                )
            }
        }
    }

    /**
     * Each subclass fixes its activity result code through this constructor. Being private, it
     * limits subclasses to the ones nested here.
     */
    public sealed class Result private constructor(
        internal val resultCode: Int
    ) : Parcelable {

        public object Success : Result(SUCCESS_CODE) {
            public override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
                // A single placeholder int is written. CREATOR reads it back and returns the same
                // object, so identity checks on Success still hold after unparceling.
                parcel.writeInt(1)
            }

            @Suppress("UNUSED_VARIABLE")
            public override fun describeContents(): Int = 0

            @JvmField
            public val CREATOR: Parcelable.Creator<Success> = object : Parcelable.Creator<Success> {
                public override fun createFromParcel(parcel: android.os.Parcel): Success {
                    return Success.also {
                        parcel.readInt()
                    }
                }

                public override fun newArray(size: Int): Array<Success?> = arrayOfNulls(size)
            }
        }

        public data class Failed internal constructor(
            val error: String
        ) : Result(FAILED_CODE) {

            public override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
                // Only the error text is written. On read, a null string is replaced with "".
                parcel.writeString(error)
            }

            public override fun describeContents(): Int = 0

            public companion object {
                @JvmField
                public val CREATOR: Parcelable.Creator<Failed> = object : Parcelable.Creator<Failed> {
                    public override fun createFromParcel(parcel: android.os.Parcel): Failed {
                        return Failed(error = parcel.readString().orEmpty())
                    }

                    public override fun newArray(size: Int): Array<Failed?> = arrayOfNulls(size)
                }

                internal const val ARG_ERROR = "ARG_ERROR"

                /**
                 * A getter, not a stored value: the resource is read again on each access.
                 * InternalPaymentProviderSdk.application must be available at that moment.
                 */
                internal val DEFAULT_ERROR: String get() = InternalPaymentProviderSdk.application.getString(R.string.cp_default_error)
            }

            override fun createResultIntent(): Intent? {
                // Stores the error under ARG_ERROR, which parse reads back. All other results
                // inherit the null intent from the base method.
                return Intent().apply { putExtra(ARG_ERROR, error) }
            }
        }

        public object Cancelled : Result(CANCELLED_CODE) {
            public override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            @Suppress("UNUSED_VARIABLE")
            public override fun describeContents(): Int = 0

            @JvmField
            public val CREATOR: Parcelable.Creator<Cancelled> = object : Parcelable.Creator<Cancelled> {
                public override fun createFromParcel(parcel: android.os.Parcel): Cancelled {
                    return Cancelled.also {
                        parcel.readInt()
                    }
                }

                public override fun newArray(size: Int): Array<Cancelled?> = arrayOfNulls(size)
            }
        }

        public object Unknown : Result(UNKNOWN_CODE) {
            public override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            public override fun describeContents(): Int = 0

            @JvmField
            public val CREATOR: Parcelable.Creator<Unknown> = object : Parcelable.Creator<Unknown> {
                public override fun createFromParcel(parcel: android.os.Parcel): Unknown {
                    return Unknown.also {
                        parcel.readInt()
                    }
                }

                public override fun newArray(size: Int): Array<Unknown?> = arrayOfNulls(size)
            }
        }

        public object WaitForMerchantConfirmation : Result(WAIT_FOR_MERCHANT_CONFIRMATION_CODE) {
            public override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            public override fun describeContents(): Int = 0

            @JvmField
            public val CREATOR: Parcelable.Creator<WaitForMerchantConfirmation> =
                object : Parcelable.Creator<WaitForMerchantConfirmation> {
                    public override fun createFromParcel(parcel: android.os.Parcel): WaitForMerchantConfirmation {
                        return WaitForMerchantConfirmation.also {
                            parcel.readInt()
                        }
                    }

                    public override fun newArray(size: Int): Array<WaitForMerchantConfirmation?> =
                        arrayOfNulls(size)
                }
        }

        /**
         * Only Failed overrides this, so a result intent exists only for failures.
         */
        internal open fun createResultIntent(): Intent? = null

        public companion object {
            /**
             * With Android's values RESULT_OK = -1, RESULT_CANCELED = 0 and RESULT_FIRST_USER = 1,
             * the codes are Failed 1, Unknown 2 and WaitForMerchantConfirmation 3.
             */
            public const val SUCCESS_CODE: Int = Activity.RESULT_OK
            public const val CANCELLED_CODE: Int = Activity.RESULT_CANCELED
            public const val FAILED_CODE: Int = Activity.RESULT_FIRST_USER
            public const val UNKNOWN_CODE: Int = Activity.RESULT_FIRST_USER + 1
            public const val WAIT_FOR_MERCHANT_CONFIRMATION_CODE: Int = Activity.RESULT_FIRST_USER + 2

            internal fun parse(activityResultCode: Int, intent: Intent?): Result {
                return when (activityResultCode) {
                    SUCCESS_CODE -> Success
                    // Same value as CANCELLED_CODE.
                    Activity.RESULT_CANCELED -> Cancelled
                    // Code 1 with the extra "Card declined" yields Failed("Card declined"). Code 1
                    // with a null intent or no extra yields Failed(DEFAULT_ERROR).
                    FAILED_CODE -> Failed(error = intent?.getStringExtra(Failed.ARG_ERROR) ?: Failed.DEFAULT_ERROR)
                    UNKNOWN_CODE -> Unknown
                    // Any other code, such as 7, also becomes Unknown.
                    WAIT_FOR_MERCHANT_CONFIRMATION_CODE -> WaitForMerchantConfirmation
                    else -> Unknown
                }
            }
        }
    }
}
