package ru.zalvovik.newwallet.core.network.services.digitalcard;

import dagger.internal.d;
import dagger.internal.i;

import retrofit2.Retrofit;

public abstract class DigitalCardServiceModule implements d {
    /**
     * Static, so callers need no module instance to obtain the service.
     */
    public static DigitalCardService provideService(Retrofit retrofit) {
        return i.e(DigitalCardServiceFactory.instance.create(retrofit));
    }
}
