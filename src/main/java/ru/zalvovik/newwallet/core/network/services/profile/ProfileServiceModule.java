package ru.zalvovik.newwallet.core.network.services.profile;

import dagger.internal.d;
import dagger.internal.i;

import retrofit2.Retrofit;

public abstract class ProfileServiceModule implements d {
    /**
     * Static, so callers need no module instance to obtain the service.
     */
    public static ProfileService provideService(Retrofit retrofit) {
        return i.e(ProfileServiceFactory.instance.create(retrofit));
    }
}
