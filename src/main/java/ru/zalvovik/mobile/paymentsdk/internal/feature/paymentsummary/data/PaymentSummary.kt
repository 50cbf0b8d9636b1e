/*
 * Describes one payment for the summary flow: it is decoded from JSON, built from the shared
 * domain model by fromKmp, and moved between Android components through a hand-written Parcel
 * format. Amounts stay BigDecimal on every path, using BigDecimalSerializer for JSON and Java
 * serialization for parcels. An optional seconds-until-expiry count becomes an absolute deadline
 * when an instance is built, and observeExpiration turns that deadline into a single flow event.
 * writeToParcel and Creator must handle the same fields in the same order, since the parcel
 * carries no field names.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.zalvovik.mobile.paymentsdk.internal.core.network.parsing.BigDecimalSerializer
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.data.OnBankType
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.domain.PaymentDetail

/**
 * Equal to the 100 ms step that observeExpiration waits between clock checks.
 */
private const val CHECK_PAYMENT_EXPIRATION_RATE = 100L

/**
 * Works out to 1100 - 100 = 1000 ms, the same one-second margin observeExpiration adds after the
 * deadline.
 */
private const val PAYMENT_EXPIRATION_EVENT_DELAY = 1100L - CHECK_PAYMENT_EXPIRATION_RATE

/**
 * True only for the eight SBP view styles listed; UNKNOWN and every other style give false. The
 * list is rebuilt on each call.
 */
internal fun PaymentSummary.isSbpPayment(): Boolean =
    this.viewStyle in listOf(
        ViewStyle.SBP,
        ViewStyle.SBP_BOOKMAKER_WITHDRAWAL_C2C,
        ViewStyle.SBP_WALLET_PURCHASE_C2B_PULL_WITHDRAWAL,
        ViewStyle.SBP_WALLET_REFILL,
        ViewStyle.SBP_WALLET_WITHDRAWAL_C2C,
        ViewStyle.SBP_WALLET_WITHDRAWAL_C2C_PULL,
        ViewStyle.SBP_WHITE_LABEL_REFILL,
        ViewStyle.SBP_WHITE_LABEL_WITHDRAWAL,
    )

/**
 * Only method, channel, merchantId, merchantName, amount, showCardholderName, customerPhone and
 * isNonMirCardRestrictionsEnabled lack defaults, so JSON missing any of them fails to decode;
 * viewStyle comes from the key "viewstyle". expiresAt is fixed when the constructor runs: with
 * secondsUntilExpire = 300 at clock time T it is T + 300000 ms, and a null count leaves it null.
 * Each new instance, including copy() results and objects rebuilt from a parcel, starts that count
 * again from its own creation time.
 */
@Serializable
internal data class PaymentSummary(
    @SerialName("viewstyle")
    val viewStyle: ViewStyle = ViewStyle.UNKNOWN,
    val method: PaymentMethodResponse,
    val channel: String,
    val merchantId: String,
    val merchantName: String,
    @Serializable(with = BigDecimalSerializer::class)
    val amount: BigDecimal,
    @Serializable(with = BigDecimalSerializer::class)
    val customerFeesAmount: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val amountWithFees: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val walletBalance: BigDecimal? = null,
    val paymentDetails: List<PaymentDetail> = emptyList(),
    val showCardholderName: Boolean,
    val customerPhone: String,
    val footerLayout: FooterLayout? = null,
    val hasDsl: Boolean = false,
    val onBankType: OnBankType? = null,
    val postponedAcceptDescription: String? = null,
    val merchantType: MerchantType = MerchantType.UNKNOWN,
    val insufficientFunds: Boolean = false,
    val purchaseChannelLegalName: String? = null,
    val isDynamicOtpWithdrawalEnabled: Boolean = false,
    @Serializable(with = BigDecimalSerializer::class)
    val autoRefillAmount: BigDecimal? = null,
    val isAutoRefillEnabling: Boolean = false,
    val isOneClickEnabling: Boolean = false,
    val purchaseChannel: String? = null,
    val channelName: String? = null,
    val channelIcon: String? = null,
    val isNonMirCardRestrictionsEnabled: Boolean,
    private val secondsUntilExpire: Int? = null,
) : Parcelable {

    /**
     * Время в миллисекундах, когда заканчивается время на оплату заказа.
     */
    val expiresAt: Long? = secondsUntilExpire?.let { secondsAmount ->
        System.currentTimeMillis() + (secondsAmount * 1000L)
    }

    // Both conditions must hold: a lottery operator refill or a bookmaker withdrawal gives false.
    val isLotteryWithdrawal: Boolean
        get() = merchantType == MerchantType.LOTTERY_OPERATOR && method == PaymentMethodResponse.WITHDRAW

    // Without a deadline this returns an empty flow that completes at once and never emits.
    // Otherwise the cold flow starts waiting only when collected, then emits Unit once and
    // completes.
    fun observeExpiration(): Flow<Unit> {
        return  expiresAt?.let {
            flow {
                // Polls every 100 ms until the clock has passed expiresAt, so the loop may end up
                // to about 100 ms late; a deadline already past skips it entirely.
                while (System.currentTimeMillis() <= expiresAt) {
                    delay(100)
                }
                // The one-second margin is counted from the deadline, not from now: if the loop
                // ended at expiresAt + 40 ms, the wait is -40 + 1000 = 960 ms, so the event fires
                // about one second after the deadline.
                val delayAmount = (expiresAt - System.currentTimeMillis()) + 1 * 1000L
                delay(delayAmount)
                emit(Unit)
            }
        } ?: emptyFlow()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentSummary> = Creator()

        /**
         * Copies the domain summary field by field, converting nested enums and types through
         * their own fromKmp functions.
         */
        fun fromKmp(kmpSummary: ru.zalvovik.mobile.core.paymentsummary.domain.PaymentSummary): PaymentSummary {
            val viewStyle = ViewStyle.fromKmp(kmpSummary.viewStyle)
            val method = PaymentMethodResponse.fromKmp(kmpSummary.method)
            val channel = kmpSummary.channel
            val merchantId = kmpSummary.merchantId
            val merchantName = kmpSummary.merchantName
            // Each amount is rebuilt by parsing its string form, so a string BigDecimal cannot
            // parse throws NumberFormatException; optional amounts stay null when absent.
            val amount = BigDecimal(kmpSummary.amount.toString())
            val customerFeesAmount = kmpSummary.customerFeesAmount?.let { BigDecimal(it.toString()) }
            val amountWithFees = kmpSummary.amountWithFees?.let { BigDecimal(it.toString()) }
            val walletBalance = kmpSummary.walletBalance?.let { BigDecimal(it.toString()) }
            val paymentDetails = kmpSummary.paymentDetails.map { PaymentDetail.fromKmp(it) }
            val showCardholderName = kmpSummary.showCardholderName
            val customerPhone = kmpSummary.customerPhone
            val footerLayout = kmpSummary.footerLayout?.let { FooterLayout.fromKmp(it) }
            val hasDsl = kmpSummary.hasDsl
            val onBankType = kmpSummary.onBankType?.let { OnBankType.fromKmp(it) }
            val merchantType = MerchantType.fromKmp(kmpSummary.merchantType)
            // A null insufficientFunds or isOneClickEnabling in the domain model becomes false.
            val insufficientFunds = kmpSummary.insufficientFunds ?: false
            val purchaseChannelLegalName = kmpSummary.purchaseChannelLegalName
            val isDynamicOtpWithdrawalEnabled = kmpSummary.isDynamicOtpWithdrawalEnabled
            val isAutoRefillEnabling = kmpSummary.isAutoRefillEnabling
            val autoRefillAmount = kmpSummary.autoRefillAmount?.let { BigDecimal(it.toString()) }
            val channelName = kmpSummary.channelName
            val channelIcon = kmpSummary.channelIcon
            val secondsUntilExpire = kmpSummary.secondsUntilExpire
            val isNonMirCardRestrictionsEnabled = kmpSummary.isNonMirCardRestrictionsEnabled
            val isOneClickEnabling = kmpSummary.isOneClickEnabling ?: false

            // purchaseChannel and postponedAcceptDescription are always set to null on this path.
            return PaymentSummary(
                viewStyle = viewStyle,
                method = method,
                channel = channel,
                merchantId = merchantId,
                merchantName = merchantName,
                amount = amount,
                customerFeesAmount = customerFeesAmount,
                amountWithFees = amountWithFees,
                walletBalance = walletBalance,
                paymentDetails = paymentDetails,
                showCardholderName = showCardholderName,
                customerPhone = customerPhone,
                footerLayout = footerLayout,
                hasDsl = hasDsl,
                onBankType = onBankType,
                purchaseChannel = null,
                merchantType = merchantType,
                insufficientFunds = insufficientFunds,
                purchaseChannelLegalName = purchaseChannelLegalName,
                isDynamicOtpWithdrawalEnabled = isDynamicOtpWithdrawalEnabled,
                autoRefillAmount = autoRefillAmount,
                isAutoRefillEnabling = isAutoRefillEnabling,
                isOneClickEnabling = isOneClickEnabling,
                postponedAcceptDescription = null,
                channelName = channelName,
                channelIcon = channelIcon,
                secondsUntilExpire = secondsUntilExpire,
                isNonMirCardRestrictionsEnabled = isNonMirCardRestrictionsEnabled,
            )
        }
    }

    // Rebuilds a summary by reading values in exactly the order writeToParcel writes them.
    // Required strings use !!, so a null there throws; enums are restored with valueOf by constant
    // name, which throws IllegalArgumentException for an unknown name. Optional objects and
    // secondsUntilExpire are preceded by a 0/1 presence flag, and the payment detail list by its
    // size.
    class Creator : Parcelable.Creator<PaymentSummary> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            PaymentSummary(
                viewStyle = ViewStyle.valueOf(readString()!!),
                method = PaymentMethodResponse.valueOf(readString()!!),
                channel = readString()!!,
                merchantId = readString()!!,
                merchantName = readString()!!,
                amount = readSerializable() as BigDecimal,
                customerFeesAmount = readSerializable() as BigDecimal?,
                amountWithFees = readSerializable() as BigDecimal?,
                walletBalance = readSerializable() as BigDecimal?,
                paymentDetails = List(readInt()) { parcelableCreator<PaymentDetail>().createFromParcel(this) },
                showCardholderName = readInt() != 0,
                customerPhone = readString()!!,
                footerLayout = if (readInt() == 0) null else FooterLayout.CREATOR.createFromParcel(this),
                hasDsl = readInt() != 0,
                onBankType = if (readInt() == 0) null else OnBankType.valueOf(readString()!!),
                postponedAcceptDescription = readString(),
                merchantType = MerchantType.valueOf(readString()!!),
                insufficientFunds = readInt() != 0,
                purchaseChannelLegalName = readString(),
                isDynamicOtpWithdrawalEnabled = readInt() != 0,
                autoRefillAmount = readSerializable() as BigDecimal?,
                isAutoRefillEnabling = readInt() != 0,
                isOneClickEnabling = readInt() != 0,
                purchaseChannel = readString(),
                channelName = readString(),
                channelIcon = readString(),
                isNonMirCardRestrictionsEnabled = readInt() != 0,
                secondsUntilExpire = if (readInt() == 0) null else readInt(),
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<out PaymentSummary?> {
            return arrayOfNulls(size = size)
        }
    }

    override fun describeContents(): Int = 0

    // Field order here is the parcel format; any reorder, addition or removal must be made
    // identically in Creator.createFromParcel.
    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with(parcel) {
        writeString(viewStyle.name)
        writeString(method.name)
        writeString(channel)
        writeString(merchantId)
        writeString(merchantName)
        // BigDecimal values go through Java serialization; nullable amounts are written as a null
        // entry rather than behind a flag.
        writeSerializable(amount)
        writeSerializable(customerFeesAmount)
        writeSerializable(amountWithFees)
        writeSerializable(walletBalance)
        // The count comes first so the reader knows how many PaymentDetail entries follow, each in
        // PaymentDetail's own parcel format.
        writeInt(paymentDetails.size)
        for (detail in paymentDetails) {
            detail.writeToParcel(this, flags)
        }
        writeInt(if (showCardholderName) 1 else 0)
        writeString(customerPhone)
        // Presence flag: 0 means null, 1 means the two FooterLayout ints follow.
        if (footerLayout == null) {
            writeInt(0)
        } else {
            writeInt(1)
            footerLayout.writeToParcel(this, flags)
        }
        writeInt(if (hasDsl) 1 else 0)
        if (onBankType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Stored by constant name and read back with OnBankType.valueOf.
            writeString(onBankType.name)
        }
        writeString(postponedAcceptDescription)
        writeString(merchantType.name)
        writeInt(if (insufficientFunds) 1 else 0)
        writeString(purchaseChannelLegalName)
        writeInt(if (isDynamicOtpWithdrawalEnabled) 1 else 0)
        writeSerializable(autoRefillAmount)
        writeInt(if (isAutoRefillEnabling) 1 else 0)
        writeInt(if (isOneClickEnabling) 1 else 0)
        writeString(purchaseChannel)
        writeString(channelName)
        writeString(channelIcon)
        writeInt(if (isNonMirCardRestrictionsEnabled) 1 else 0)
        // Flag then value, matching the reader, which takes the flag with its first readInt and
        // the seconds with its second.
        if (secondsUntilExpire == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(secondsUntilExpire)
        }
    }
}
