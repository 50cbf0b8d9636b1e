/*
 * Static provider that builds ConditionsService through ConditionsServiceFactory.instance and
 * hands it to Dagger's checkNotNullFromProvides, which rejects a null result.
 */
package ru.zalvovik.newwallet.core.network.services.conditions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class ConditionsServiceModule implements Factory {
    public static ConditionsService provideService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(ConditionsServiceFactory.instance.create(retrofit));
    }
}
