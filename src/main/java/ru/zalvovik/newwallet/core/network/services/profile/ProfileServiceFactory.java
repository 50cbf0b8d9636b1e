/*
 * Turns a caller-supplied Retrofit into a ProfileService implementation via Retrofit.create,
 * through one shared stateless instance.
 */
package ru.zalvovik.newwallet.core.network.services.profile;

import retrofit2.Retrofit;

public final class ProfileServiceFactory {
    public static final ProfileServiceFactory instance = new ProfileServiceFactory();

    public final ProfileService create(Retrofit retrofit) {
        return retrofit.create(ProfileService.class);
    }
}
