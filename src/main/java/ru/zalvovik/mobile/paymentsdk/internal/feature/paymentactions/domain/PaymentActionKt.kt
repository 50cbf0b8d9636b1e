/*
 * Extension functions that classify a PaymentAction. isTerminal marks Success, Fail and Unknown as
 * terminal, and toSdkResult maps final outcomes to the SDK contract's Result.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain

import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract

/**
 * WaitForMerchantConfirmation is left out here even though toSdkResult gives it a result.
 * PaymentActionData.isTerminal delegates to this function.
 */
internal fun PaymentAction.isTerminal() =
    this is PaymentAction.Success || this is PaymentAction.Fail || this is PaymentAction.Unknown

/**
 * Only Fail (carrying its message), Success, Unknown and WaitForMerchantConfirmation yield a
 * non-null Result; every intermediate action gives null. The when lists each subtype with no else
 * branch, so a new PaymentAction subtype stops compilation here until it is mapped.
 */
internal fun PaymentAction.toSdkResult(): PaymentProviderSdkContract.Result? =
    when (this) {
        is PaymentAction.Fail -> PaymentProviderSdkContract.Result.Failed(message)
        is PaymentAction.Success -> PaymentProviderSdkContract.Result.Success
        is PaymentAction.Unknown -> PaymentProviderSdkContract.Result.Unknown
        is PaymentAction.WaitForMerchantConfirmation -> PaymentProviderSdkContract.Result.WaitForMerchantConfirmation
        is PaymentAction.Authorization,
        is PaymentAction.DigitalCard3ds,
        is PaymentAction.Form,
        is PaymentAction.Html,
        is PaymentAction.QrCode,
        is PaymentAction.RedirectGet,
        is PaymentAction.RedirectPost,
        is PaymentAction.Register,
        is PaymentAction.Sbp,
        is PaymentAction.SbpInit,
        is PaymentAction.SenderMessageOtp,
        is PaymentAction.NotParsable,
        is PaymentAction.Wait,
        is PaymentAction.Otp,
        is PaymentAction.WithdrawalConfirmation,
        is PaymentAction.WaitForEmailConfirmation,
        is PaymentAction.WaitForEmailChanging,
        is PaymentAction.WaitForClientConfirmation,
        is PaymentAction.EmailConfirmed,
        is PaymentAction.WaitForClientAutoRefillEnablingConfirmation,
        is PaymentAction.WaitForProvider -> null
    }
