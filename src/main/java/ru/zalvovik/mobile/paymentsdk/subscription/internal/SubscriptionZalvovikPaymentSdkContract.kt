/*
 * Runs a payment through RootActivity as an ActivityResultContract. A Payment, which is an id plus
 * an optional Config, becomes an intent, and a blank id short-circuits to Failed without launching
 * anything. When the activity returns, its result code is mapped back to a Result, and the
 * per-payment state is torn down: the lifecycle state is set to CLOSED, the payment's scope cache
 * entry is removed, the coroutine scope is cancelled, the component holder is cleared and the
 * device identity is reset. Payment, Config and every Result subtype write their own Parcelable
 * layout, so each writeToParcel must match the order its CREATOR reads in.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import kotlinx.coroutines.cancel
import ru.zalvovik.mobile.crashlytics.CpCrashlyticsLogging
import ru.zalvovik.mobile.paymentsdk.subscription.R
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.di.ScopeRegistry
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.di.SingletonRegistry
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.deviceidentity.di.DeviceIdentityComponentFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.deviceidentity.di.DeviceIdentityModule
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.lifecycle.LifecycleState
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.root.presentation.RootActivity

class SubscriptionZalvovikPaymentSdkContract :
    ActivityResultContract<SubscriptionZalvovikPaymentSdkContract.Payment, SubscriptionZalvovikPaymentSdkContract.Result>() {
    /**
     * The intent carries the id and the optional config as extras under fixed keys; config is null
     * when the caller gave none.
     */
    override fun createIntent(context: Context, input: Payment): Intent {
        CpCrashlyticsLogging.setLatestPaymentId(input.paymentId)
        return Intent(context, RootActivity::class.java).apply {
            putExtra("EXTRA_PAYMENT_ID", input.paymentId)
            putExtra("EXTRA_PAYMENT_CONFIG", input.config)
        }
    }

    /**
     * Runs before launching. A blank id, such as "" or "   ", yields Failed with the default error
     * at once, so RootActivity is not started and parseResult does not run, nor does its teardown.
     * Any other id returns null and the activity is launched.
     */
    override fun getSynchronousResult(
        context: Context,
        input: Payment,
    ): ActivityResultContract.SynchronousResult<Result>? {
        if (input.paymentId.isBlank()) {
            return ActivityResultContract.SynchronousResult(Result.Failed(Result.Failed.DEFAULT_ERROR))
        }
        return null
    }

    /**
     * Maps the result code first and then tears down the current payment, so the teardown runs for
     * every returned code, including Cancelled and Unknown.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Result {
        val result = Result.parse(resultCode, intent)

        val appKey = PaymentSdk.appKey
        // Закрытие и освобождение компонента текущего платежа
        ComponentHolder.components?.apply {
            // Reading a Lazy's value creates it if it did not exist yet, so the state holder
            // exists after this line.
            lifecycleComponent.stateHolderLazy.value.apply {
                state.value = LifecycleState.CLOSED
            }
        }
        ComponentHolder.components?.apply {
            // The cache entry is keyed by the payment id.
            rootDomain.paymentId.let { ScopeRegistry.cache.remove(it) }
        }
        ComponentHolder.components?.apply {
            // The scope is cancelled only after the state is set to CLOSED; as with the state
            // holder, a scope not yet created is created here only to be cancelled.
            lifecycleComponent.scopeLazy.value.cancel()
        }
        // Cleared only after the steps above, because all of them read it.
        ComponentHolder.components = null
        // The stored device identity is reset after every parsed result, whatever its code.
        SingletonRegistry
            .getOrCreate(DeviceIdentityModule::class.java, DeviceIdentityComponentFactory)
            .storageLazy
            .value
            .deviceIdentity = null

        return result
    }

    /**
     * Input to the launcher; the id must not be blank, see getSynchronousResult.
     */
    data class Payment(
        val paymentId: String,
        val config: Config? = null,
    ) : Parcelable {

        /**
         * Both fields have defaults, so Config() means AUTO icons and no flags.
         */
        data class Config(
            val iconTheme: IconTheme = IconTheme.AUTO,
            val internalFlags: Set<String> = setOf(),
        ) : Parcelable {
            enum class IconTheme {
                LIGHT, DARK, AUTO
            }

            override fun describeContents(): Int = 0

            /**
             * Layout is the icon theme name, then the flag count, then each flag in set order. For
             * example, Config(DARK, setOf("a", "b")) writes "DARK", 2, "a", "b".
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(iconTheme.name)
                dest.writeInt(internalFlags.size)
                for (flag in internalFlags) {
                    dest.writeString(flag)
                }
            }

            companion object {
                /**
                 * Equal to any Config() because Config is a data class.
                 */
                val DEFAULT = Config()

                @JvmField
                val CREATOR: Parcelable.Creator<Config> =
                    object : Parcelable.Creator<Config> {
                        override fun createFromParcel(source: Parcel): Config {
                            // valueOf throws IllegalArgumentException for a name that is not an
                            // IconTheme constant, and !! throws on a null string.
                            val iconTheme = IconTheme.valueOf(source.readString()!!)
                            val size = source.readInt()
                            // LinkedHashSet keeps the flags in the order they were parceled.
                            val internalFlags = LinkedHashSet<String>(size)
                            repeat(size) {
                                internalFlags.add(source.readString()!!)
                            }
                            return Config(iconTheme, internalFlags)
                        }

                        override fun newArray(size: Int): Array<Config?> = arrayOfNulls(size)
                    }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the id, then a presence flag: 0 for a null config, or 1 followed by the config's
         * own layout. For example, Payment("p1") writes "p1", 0.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(paymentId)
            if (config == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                config.writeToParcel(dest, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<Payment> {
            override fun createFromParcel(parcel: Parcel): Payment {
                // Reads in write order; the flag chooses between null and Config.CREATOR, which
                // continues from the same parcel position.
                return Payment(
                    paymentId = parcel.readString()!!,
                    config = if (parcel.readInt() == 0) null
                    else Config.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Payment?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each subtype fixes its own resultCode, so only Failed parcels data of its own.
     */
    sealed class Result(val resultCode: Int) : Parcelable {
        companion object {
            const val SUCCESS_CODE = Activity.RESULT_OK
            const val CANCELLED_CODE = Activity.RESULT_CANCELED
            /**
             * With Android's RESULT_OK = -1, RESULT_CANCELED = 0 and RESULT_FIRST_USER = 1, the
             * five codes are -1, 0, 1, 2 and 3.
             */
            const val FAILED_CODE = Activity.RESULT_FIRST_USER
            const val UNKNOWN_CODE = Activity.RESULT_FIRST_USER + 1
            const val WAIT_FOR_MERCHANT_CONFIRMATION_CODE = Activity.RESULT_FIRST_USER + 2

            /**
             * FAILED_CODE takes the error from the ARG_ERROR extra and falls back to DEFAULT_ERROR
             * when the intent or the extra is missing. UNKNOWN_CODE and any unlisted code, such as
             * 7, both reach else and give Unknown.
             */
            internal fun parse(activityResultCode: Int, intent: Intent?): Result {
                return when (activityResultCode) {
                    SUCCESS_CODE -> Success
                    CANCELLED_CODE -> Cancelled
                    FAILED_CODE -> intent
                        ?.getStringExtra(Failed.ARG_ERROR)
                        ?.let { Failed(it) } ?: Failed(Failed.DEFAULT_ERROR)

                    WAIT_FOR_MERCHANT_CONFIRMATION_CODE -> WaitForMerchantConfirmation

                    else -> Unknown
                }
            }
        }

        /**
         * Data intent to return together with resultCode; only Failed supplies one, and the rest
         * return null.
         */
        open fun createResultIntent(): Intent? = null

        object Success : Result(SUCCESS_CODE) {
            @JvmField
            val CREATOR: Parcelable.Creator<Success> =
                object : Parcelable.Creator<Success> {
                    // Discards the placeholder int that writeToParcel wrote and returns the
                    // singleton, so an unparceled Success is the same object.
                    override fun createFromParcel(source: Parcel): Success {
                        source.readInt()
                        return Success
                    }

                    override fun newArray(size: Int): Array<Success?> = arrayOfNulls(size)
                }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // Placeholder int, since the object has no state to write.
                dest.writeInt(1)
            }
        }

        object Cancelled : Result(CANCELLED_CODE) {
            @JvmField
            val CREATOR: Parcelable.Creator<Cancelled> =
                object : Parcelable.Creator<Cancelled> {
                    // Same placeholder scheme as Success.
                    override fun createFromParcel(source: Parcel): Cancelled {
                        source.readInt()
                        return Cancelled
                    }

                    override fun newArray(size: Int): Array<Cancelled?> = arrayOfNulls(size)
                }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }

        data class Failed(val error: String) : Result(FAILED_CODE) {
            companion object {
                const val ARG_ERROR = "ARG_ERROR"
                /**
                 * Resolved from the application's string resources on every access rather than
                 * cached.
                 */
                internal val DEFAULT_ERROR
                    get() = PaymentSdk.getApplication().getString(R.string.cpsb_default_error)

                @JvmField
                val CREATOR: Parcelable.Creator<Failed> =
                    object : Parcelable.Creator<Failed> {
                        override fun createFromParcel(source: Parcel): Failed = Failed(error = source.readString()!!)

                        override fun newArray(size: Int): Array<Failed?> = arrayOfNulls(size)
                    }
            }


            override fun describeContents(): Int = 0

            /**
             * Only the error is written, because the type fixes resultCode. CREATOR's !! throws if
             * it reads a null string.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(error)
            }

            /**
             * Puts error under ARG_ERROR, the key that parse reads, so Failed("x") returned with
             * FAILED_CODE parses back to Failed("x").
             */
            override fun createResultIntent(): Intent {
                return Intent().apply {
                    putExtra(ARG_ERROR, error)
                }
            }
        }

        /**
         * Returned by parse both for UNKNOWN_CODE and for any unmapped code.
         */
        object Unknown : Result(UNKNOWN_CODE) {
            @JvmField
            val CREATOR: Parcelable.Creator<Unknown> =
                object : Parcelable.Creator<Unknown> {
                    // Same placeholder scheme as Success.
                    override fun createFromParcel(source: Parcel): Unknown {
                        source.readInt()
                        return Unknown
                    }

                    override fun newArray(size: Int): Array<Unknown?> = arrayOfNulls(size)
                }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }

        /**
         * Parsed from WAIT_FOR_MERCHANT_CONFIRMATION_CODE, which is 3.
         */
        object WaitForMerchantConfirmation : Result(
            WAIT_FOR_MERCHANT_CONFIRMATION_CODE
        ) {
            @JvmField
            val CREATOR: Parcelable.Creator<WaitForMerchantConfirmation> =
                object : Parcelable.Creator<WaitForMerchantConfirmation> {
                    // Same placeholder scheme as Success; the singleton is returned.
                    override fun createFromParcel(source: Parcel): WaitForMerchantConfirmation {
                        source.readInt()
                        return WaitForMerchantConfirmation
                    }

                    override fun newArray(size: Int): Array<WaitForMerchantConfirmation?> {
                        return arrayOfNulls(size)
                    }
                }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }
    }
}
