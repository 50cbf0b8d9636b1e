/*
 * Static provider that asks the CustomerModule singleton to build AuthApi from the given Retrofit
 * instance; Dagger's provides check throws if the result is null.
 */
package ru.zalvovik.common.domain.customer.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import ru.zalvovik.common.domain.customer.impl.data.api.AuthApi;

public abstract class CustomerRemoteApiModule implements Factory {
    public static AuthApi provideCustomerApi(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(CustomerModule.INSTANCE.provideCustomerApi(retrofit));
    }
}
