/*
 * Turns a Payment request into an Intent that starts one of three screens, and turns that screen's
 * result code and extras back into a Result. createIntent records the payment id and then picks a
 * screen. Ids starting with "SID" go to the subscription contract, bottom-sheet mode goes to a
 * transparent root activity, and everything else goes to the plain root activity.
 * getSynchronousResult answers blank ids with Failed without starting any screen. parseResult maps
 * the result, then schedules a one-time logger upload and releases the internal SDK, so each
 * parsed result ends the session.
 */
package ru.zalvovik.mobile.paymentsdk.internal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import kotlinx.parcelize.Parcelize
import ru.zalvovik.mobile.crashlytics.CpCrashlyticsLogging
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.scheduler.di.NetworkLoggerSchedulerComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.root.presentation.RootActivity
import ru.zalvovik.mobile.paymentsdk.internal.feature.root.presentation.TransparentRootActivity
import ru.zalvovik.mobile.paymentsdk.subscription.internal.SubscriptionZalvovikPaymentSdkContract

public class ZalvovikPaymentSdkContract :
    ActivityResultContract<ZalvovikPaymentSdkContract.Payment, ZalvovikPaymentSdkContract.Result>() {

    override fun createIntent(context: Context, input: Payment): Intent {
        // This runs before the branch, so all three paths tag crash reports with this payment.
        CpCrashlyticsLogging.setLatestPaymentId(input.paymentId)

        return when {
            // Для СИД используется другой сценарий, поэтому используем отдельный контракт
            input.paymentId.startsWith("SID") -> {
                SubscriptionZalvovikPaymentSdkContract().createIntent(
                    context = context,
                    input = input.toScapiPayment(),
                )
            }

            // A null config makes this comparison false, so that payment falls through to
            // RootActivity.
            input.config?.isBottomSheetMode == true -> {
                TransparentRootActivity.createIntent(context, input.paymentId, input.config)
            }

            else -> RootActivity.createIntent(context, input.paymentId, input.config)
        }
    }

    override fun getSynchronousResult(context: Context, input: Payment): ActivityResultContract.SynchronousResult<Result>? {
        // For "" or "   " the launcher delivers this Failed result directly with the default
        // message, and no activity is started.
        if (input.paymentId.isNullOrBlank()) {
            return ActivityResultContract.SynchronousResult(Result.Failed(Result.Failed.DEFAULT_ERROR))
        }
        return null
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Result {
        // parse runs first, so a Failed default message is read before release() is called; also
        // then returns the parsed result unchanged.
        return Result.parse(resultCode, intent).also {
            triggerLoggerUpload()
            InternalZalvovikPaymentSdk.release()
        }
    }

    private fun triggerLoggerUpload() {
        val scheduler = NetworkLoggerSchedulerComponent.getOrCreate().networkLoggerScheduler

        scheduler.scheduleOnce()
    }

    @Parcelize
    public data class Payment(
        val paymentId: String,
        val config: Config? = null,
    ) : Parcelable {

        /**
         * Only paymentId and the converted config carry over to the subscription payment.
         */
        internal fun toScapiPayment(): SubscriptionZalvovikPaymentSdkContract.Payment = SubscriptionZalvovikPaymentSdkContract.Payment(
            paymentId,
            config?.toScapiConfig(),
        )

        @Parcelize
        public data class Config(
            val sbpC2cTransferRecipientPhoneNumber: String? = null,
            val recipientMessage: String? = null,
            val iconTheme: IconTheme = IconTheme.AUTO,
            val isBottomSheetMode: Boolean = false,
            val internalFlags: Bundle = Bundle(),
        ) : Parcelable {

            public enum class IconTheme {
                LIGHT,
                DARK,
                AUTO;

                /**
                 * Each constant maps one-to-one to the subscription constant of the same name.
                 */
                internal fun toScapiTheme(): SubscriptionZalvovikPaymentSdkContract.Payment.Config.IconTheme = when (this) {
                    LIGHT -> SubscriptionZalvovikPaymentSdkContract.Payment.Config.IconTheme.LIGHT
                    DARK -> SubscriptionZalvovikPaymentSdkContract.Payment.Config.IconTheme.DARK
                    AUTO -> SubscriptionZalvovikPaymentSdkContract.Payment.Config.IconTheme.AUTO
                }
            }

            // Only iconTheme is carried over. The phone number, recipient message, bottom-sheet
            // flag and internalFlags are not passed, and an empty map fills the second argument.
            internal fun toScapiConfig(): SubscriptionZalvovikPaymentSdkContract.Payment.Config =
                SubscriptionZalvovikPaymentSdkContract.Payment.Config(
                    iconTheme.toScapiTheme(),
                    mapOf(),
                )

            public companion object {
                public val DEFAULT: Config = Config()
            }
        }
    }

    /**
     * resultCode is the Activity result code for this outcome. createResultIntent supplies the
     * extras to send with it, and only Failed overrides it, to carry its error text.
     */
    public sealed class Result(internal val resultCode: Int) : Parcelable {
        internal open fun createResultIntent(): Intent? = null

        @Parcelize
        public object Success : Result(SUCCESS_CODE)

        @Parcelize
        public object Cancelled : Result(CANCELLED_CODE)

        @Parcelize
        public data class Failed(val error: String) : Result(FAILED_CODE) {
            public companion object {
                public const val ARG_ERROR: String = "ARG_ERROR"
                /**
                 * This getter reads the localized string on every access, so
                 * InternalZalvovikPaymentSdk.application must be available whenever the default is
                 * needed.
                 */
                internal val DEFAULT_ERROR: String get() = InternalZalvovikPaymentSdk.application.getString(R.string.cp_default_error)
            }

            override fun createResultIntent(): Intent = Intent().apply {
                putExtra(ARG_ERROR, error)
            }
        }

        @Parcelize
        public object Unknown : Result(UNKNOWN_CODE)

        @Parcelize
        public object WaitForMerchantConfirmation : Result(WAIT_FOR_MERCHANT_CONFIRMATION_CODE)

        public companion object {
            public const val SUCCESS_CODE: Int = Activity.RESULT_OK
            public const val CANCELLED_CODE: Int = Activity.RESULT_CANCELED
            /**
             * RESULT_OK is -1, RESULT_CANCELED is 0 and RESULT_FIRST_USER is 1, so the failed,
             * unknown and merchant-confirmation codes are 1, 2 and 3.
             */
            public const val FAILED_CODE: Int = Activity.RESULT_FIRST_USER + 0
            public const val UNKNOWN_CODE: Int = Activity.RESULT_FIRST_USER + 1
            public const val WAIT_FOR_MERCHANT_CONFIRMATION_CODE: Int = Activity.RESULT_FIRST_USER + 2

            /**
             * For example, code 1 with a null intent gives Failed(DEFAULT_ERROR), and an unlisted
             * code such as 7 gives Unknown, the same as code 2.
             */
            internal fun parse(activityResultCode: Int, intent: Intent?): Result {
                return when (activityResultCode) {
                    SUCCESS_CODE -> Success
                    CANCELLED_CODE -> Cancelled
                    // A missing intent or a missing ARG_ERROR extra falls back to the default
                    // message.
                    FAILED_CODE -> Failed(intent?.getStringExtra(Failed.ARG_ERROR) ?: Failed.DEFAULT_ERROR)
                    UNKNOWN_CODE -> Unknown
                    WAIT_FOR_MERCHANT_CONFIRMATION_CODE -> WaitForMerchantConfirmation
                    else -> Unknown
                }
            }
        }
    }
}
