/*
 * Turns untyped navigation arguments into a payment route. createRouter casts them to
 * PaymentSdkParams, and buildRoute takes the payment out and wraps it, together with the caller's
 * shared key, in a PaymentSdkRoute. The key reported by getScreenKey is fixed in the constructor
 * and is separate from the route's key.
 */
package ru.zalvovik.features.paymentsdk.impl.router;

import ru.zalvovik.core.navigation.bridge.ActivityProviderBase;
import ru.zalvovik.core.navigation.old.ArgsScreen;
import ru.zalvovik.features.paymentsdk.api.router.PaymentSdkParams;
import ru.zalvovik.features.paymentsdk.api.router.PaymentSdkScreenNavigator;
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract;

public final class PaymentSdkRouterImpl
    extends ActivityProviderBase
    implements PaymentSdkScreenNavigator {

    public final String flowKey;

    public PaymentSdkRouterImpl() {
        flowKey = "refillsbp";
    }

    @Override
    public String getScreenKey() {
        return flowKey;
    }

    public ArgsScreen buildRoute(PaymentSdkParams params, String sharedKey) {
        PaymentProviderSdkContract.Payment payment = params.getPayment();
        // The route is keyed by sharedKey, not by flowKey.
        return new PaymentSdkRoute(sharedKey, payment);
    }

    @Override
    public ArgsScreen createRouter(Object args, String sharedKey) {
        // args must be a PaymentSdkParams or the cast throws ClassCastException; a null args fails
        // with NullPointerException in buildRoute.
        return buildRoute((PaymentSdkParams) args, sharedKey);
    }
}
