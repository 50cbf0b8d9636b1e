/*
 * Static provider that builds SessionApi from the given Retrofit instance through the module's
 * provideCustomerDataApi; Dagger's provides check throws if the result is null.
 */
package ru.zalvovik.common.domain.customer.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import ru.zalvovik.common.domain.customer.impl.data.api.SessionApi;

public abstract class CustomerRemoteServiceModule implements Factory {
    public static SessionApi provideCustomerService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(CustomerModule.INSTANCE.provideCustomerDataApi(retrofit));
    }
}
