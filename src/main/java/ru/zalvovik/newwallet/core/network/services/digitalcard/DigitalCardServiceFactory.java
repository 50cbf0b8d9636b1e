/*
 * Turns a caller-supplied Retrofit into a DigitalCardService implementation via Retrofit.create;
 * the single shared instance holds no state.
 */
package ru.zalvovik.newwallet.core.network.services.digitalcard;

import retrofit2.Retrofit;

public final class DigitalCardServiceFactory {
    public static final DigitalCardServiceFactory instance = new DigitalCardServiceFactory();

    public final DigitalCardService create(Retrofit retrofit) {
        return retrofit.create(DigitalCardService.class);
    }
}
