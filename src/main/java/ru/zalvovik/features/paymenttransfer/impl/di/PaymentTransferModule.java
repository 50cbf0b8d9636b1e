/*
 * Maps one PaymentTransferNavigator onto two interfaces, ArgsScreenProvider and
 * PaymentTransferNavigation. Both methods return the argument as is, without wrapping, so both
 * bindings point at the same navigator object and any state it holds.
 */
package ru.zalvovik.features.paymenttransfer.impl.di;

import ru.zalvovik.core.navigation.api.ArgsScreenProvider;
import ru.zalvovik.features.paymenttransfer.api.navigation.PaymentTransferNavigation;
import ru.zalvovik.features.paymenttransfer.impl.navigation.PaymentTransferNavigator;

public final class PaymentTransferModule {
    public static final PaymentTransferModule INSTANCE = new PaymentTransferModule();

    public final ArgsScreenProvider provideNavigator(PaymentTransferNavigator navigator) {
        return navigator;
    }

    public final PaymentTransferNavigation provideFeatureNavigation(PaymentTransferNavigator navigator) {
        return navigator;
    }
}
