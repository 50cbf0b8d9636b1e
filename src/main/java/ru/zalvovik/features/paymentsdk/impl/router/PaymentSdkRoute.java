/*
 * ArgsScreen carrying a PaymentProviderSdkContract payment under a key; PaymentSdkRouterImpl
 * builds it with the caller's shared key.
 */
package ru.zalvovik.features.paymentsdk.impl.router;

import ru.zalvovik.core.navigation.old.ArgsScreen;
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract;

public final class PaymentSdkRoute extends ArgsScreen {

    public PaymentSdkRoute(String key, PaymentProviderSdkContract.Payment payment) {
        super(key, payment);
    }
}
