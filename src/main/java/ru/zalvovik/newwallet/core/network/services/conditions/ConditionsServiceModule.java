package ru.zalvovik.newwallet.core.network.services.conditions;

import dagger.internal.d;
import dagger.internal.i;

import retrofit2.Retrofit;

public abstract class ConditionsServiceModule implements d {
    /**
     * Static, so callers need no module instance to obtain the service.
     */
    public static ConditionsService provideService(Retrofit retrofit) {
        return i.e(ConditionsServiceFactory.instance.create(retrofit));
    }
}
