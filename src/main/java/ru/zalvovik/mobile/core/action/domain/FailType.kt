/*
 * Lists the failure reasons that kotlinx.serialization reads and writes as camel-case strings, one
 * constant per @SerialName value. Code that needs the wire text must use the serial name, because
 * the Kotlin constant names follow no single spelling rule relative to it.
 */
package ru.zalvovik.mobile.core.action.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class FailType {
    @SerialName("accountBalanceExceeded") ACCOUNT_BALANCE_EXCEEDED,
    @SerialName("accountExpired") ACCOUNT_EXPIRED,
    @SerialName("operationLimitExceededForAccount") OPERATION_LIMIT_EXCEEDED_FOR_ACCOUNT,
    @SerialName("customerSelfLimitBlocked") CUSTOMER_SELF_LIMIT_BLOCKED,
    @SerialName("accountInvalid") ACCOUNT_INVALID,
    @SerialName("accountLocked") ACCOUNT_LOCKED,
    @SerialName("accountIsClosed") ACCOUNT_IS_CLOSED,
    @SerialName("accountRejected") ACCOUNT_REJECTED,
    @SerialName("amountMinLimitExceeded") AMOUNT_MIN_LIMIT_EXCEEDED,
    @SerialName("amountMaxLimitExceeded") AMOUNT_MAX_LIMIT_EXCEEDED,
    @SerialName("authError") AUTH_ERROR,
    @SerialName("invalidCustomer") INVALID_CUSTOMER,
    @SerialName("oneTimeLimitExceeded") ONE_TIME_LIMIT_EXCEEDED,
    @SerialName("monthlyLimitExceeded") MONTHLY_LIMIT_EXCEEDED,
    @SerialName("balanceLimitExceeded") BALANCE_LIMIT_EXCEEDED,
    @SerialName("cancel") CANCEL,
    @SerialName("disabled3ds") DISABLED3DS,
    @SerialName("gateTimeout") GATE_TIMEOUT,
    @SerialName("paymentExpired") PAYMENT_EXPIRED,
    @SerialName("noMoney") NO_MONEY,
    @SerialName("pocketAlreadyBound") POCKET_ALREADY_BOUND,
    /**
     * Here the constant splits the word as BLACK_LISTED while the wire string keeps "Blacklisted",
     * so FailType.POCKET_BLACK_LISTED.name gives "POCKET_BLACK_LISTED", not "pocketBlacklisted".
     */
    @SerialName("pocketBlacklisted") POCKET_BLACK_LISTED,
    @SerialName("externalParticipantBlacklisted") EXTERNAL_PARTICIPANT_BLACK_LISTED,
    @SerialName("obsCustomerBlockBlacklisted") OBS_CUSTOMER_BLOCK_BLACK_LISTED,
    /**
     * From here on several constants drop underscores entirely, such as OBSBLACKLISTED for
     * "obsBlacklisted"; the serial names still carry the exact casing the format expects.
     */
    @SerialName("obsBlacklisted") OBSBLACKLISTED,
    @SerialName("obsRepeatedBlacklisted") OBSREPEATEDBLACKLISTED,
    @SerialName("obsFreezingBlacklisted") OBSFREEZINGBLACKLISTED,
    @SerialName("customerBlockBlacklisted") CUSTOMERBLOCKBLACKLISTED,
    @SerialName("sbpAccountBindingNotFound") SBPACCOUNTBINDINGNOTFOUND,
    @SerialName("customerNotFound") CUSTOMERNOTFOUND,
    @SerialName("sbpAccountInvalid") SBPACCOUNTINVALID,
    @SerialName("sbpAccountNotFound") SBPACCOUNTNOTFOUND,
    @SerialName("sbpPamMismatch") SBPPAMMISMATCH,
    @SerialName("invalidIdentificationLevel") INVALIDIDENTIFICATIONLEVEL,
    @SerialName("cancelledByMerchantBlock") CANCELLEDBYMERCHANTBLOCK,
    @SerialName("unsupportedOperationCode") UNSUPPORTED_OPERATION_CODE,
    @SerialName("cancelledByCustomer") CANCELLED_BY_CUSTOMER,
    @SerialName("customerBalanceInsufficientFunds") CUSTOMER_BALANCE_INSUFFICIENT_FUNDS,
    @SerialName("customerBalanceOverlimit") CUSTOMER_BALANCE_OVERLIMIT,
    @SerialName("zalvovikLimitForIssuerExceeded") ZALVOVIK_LIMIT_FOR_ISSUER_EXCEEDED,
    @SerialName("invalidWalletTransferPayment") INVALID_WALLET_TRANSFER_PAYMENT,
    @SerialName("fullIdentificationRequired") FULL_IDENTIFICATION_REQUIRED,
    @SerialName("internalError") INTERNAL_ERROR
}
