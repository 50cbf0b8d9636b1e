/*
 * Converts a PaymentAction into the SDK contract's Result, which lets callers tell whether the
 * payment has reached an outcome.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.domain;

import kotlin.NoWhenBranchMatchedException;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.SubscriptionZalvovikPaymentSdkContract;

public abstract class ActionResultMapper {

    // Only final actions produce a result; intermediate ones yield null.
    public static final SubscriptionZalvovikPaymentSdkContract.Result toResult(PaymentAction action) {
        if (action instanceof PaymentAction.Fail) {
            // Only the Fail's message is carried into Result.Failed; fields such as its title and
            // details are dropped.
            return new SubscriptionZalvovikPaymentSdkContract.Result.Failed(((PaymentAction.Fail) action).getMessage());
        }
        if (action instanceof PaymentAction.Success) {
            return SubscriptionZalvovikPaymentSdkContract.Result.Success.INSTANCE;
        }
        if (action instanceof PaymentAction.Form || action instanceof PaymentAction.QrCode
                || action instanceof PaymentAction.Wait || action instanceof PaymentAction.NotParsable) {
            return null;
        }
        // Reached by null input, since instanceof is false for null, and by any subtype not
        // checked above. A new PaymentAction subtype needs its own branch here.
        throw new NoWhenBranchMatchedException();
    }
}
