/*
 * Holds the provider logic for payment details: navigation is served by the existing navigator
 * instance, and Retrofit builds the HTTP API from the PaymentDetailsApi interface.
 */
package ru.zalvovik.features.main.history.impl.paymentdetails;

import retrofit2.Retrofit;

import ru.zalvovik.features.main.history.api.navigation.paymentdetails.PaymentDetailsNavigation;
import ru.zalvovik.features.main.history.impl.paymentdetails.data.PaymentDetailsApi;
import ru.zalvovik.features.main.history.impl.paymentdetails.domain.navigation.PaymentDetailsNavigator;

public final class PaymentDetailsModule {

    public static final PaymentDetailsModule INSTANCE = new PaymentDetailsModule();

    /**
     * Returns the same object upcast, so both types resolve to one instance.
     */
    public final PaymentDetailsNavigation provideNavigation(PaymentDetailsNavigator paymentDetailsNavigator) {
        return paymentDetailsNavigator;
    }

    public final PaymentDetailsApi provideApi(Retrofit retrofit) {
        return retrofit.create(PaymentDetailsApi.class);
    }

}
