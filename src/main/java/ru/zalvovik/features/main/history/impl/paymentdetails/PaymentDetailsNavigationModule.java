/*
 * Supplies PaymentDetailsNavigation to dependency injection by passing the given
 * PaymentDetailsNavigator through PaymentDetailsModule.INSTANCE.provideNavigation, which returns
 * it unchanged, and failing on a null result via Preconditions.checkNotNullFromProvides.
 */
package ru.zalvovik.features.main.history.impl.paymentdetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.features.main.history.api.navigation.paymentdetails.PaymentDetailsNavigation;
import ru.zalvovik.features.main.history.impl.paymentdetails.domain.navigation.PaymentDetailsNavigator;

public abstract class PaymentDetailsNavigationModule implements Factory {

    public static PaymentDetailsNavigation provideNavigation(PaymentDetailsNavigator paymentDetailsNavigator) {
        return Preconditions.checkNotNullFromProvides(PaymentDetailsModule.INSTANCE.provideNavigation(paymentDetailsNavigator));
    }

}
