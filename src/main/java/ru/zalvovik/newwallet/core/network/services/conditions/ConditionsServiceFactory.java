/*
 * Turns a caller-supplied Retrofit into a ConditionsService implementation via Retrofit.create,
 * using one shared stateless instance.
 */
package ru.zalvovik.newwallet.core.network.services.conditions;

import retrofit2.Retrofit;

public final class ConditionsServiceFactory {
    public static final ConditionsServiceFactory instance = new ConditionsServiceFactory();

    public final ConditionsService create(Retrofit retrofit) {
        return retrofit.create(ConditionsService.class);
    }
}
