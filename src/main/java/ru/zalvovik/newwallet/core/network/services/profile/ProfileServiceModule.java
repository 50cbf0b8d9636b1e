/*
 * Static provider that gets ProfileService from ProfileServiceFactory.instance and passes it to
 * Dagger's checkNotNullFromProvides, which rejects a null result.
 */
package ru.zalvovik.newwallet.core.network.services.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class ProfileServiceModule implements Factory {
    public static ProfileService provideService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(ProfileServiceFactory.instance.create(retrofit));
    }
}
