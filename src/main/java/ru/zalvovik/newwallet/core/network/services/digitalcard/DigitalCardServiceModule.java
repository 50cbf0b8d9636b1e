/*
 * Static provider that builds DigitalCardService through DigitalCardServiceFactory.instance and
 * hands it to Dagger's checkNotNullFromProvides, which rejects a null result.
 */
package ru.zalvovik.newwallet.core.network.services.digitalcard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class DigitalCardServiceModule implements Factory {
    public static DigitalCardService provideService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(DigitalCardServiceFactory.instance.create(retrofit));
    }
}
