/*
 * Static provider that gets PciInfoService from PciInfoServiceFactory.instance and passes it to
 * Dagger's checkNotNullFromProvides, which rejects a null result.
 */
package ru.zalvovik.newwallet.core.network.services.pciinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class PciInfoServiceModule implements Factory {
    public static PciInfoService provideService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(PciInfoServiceFactory.instance.create(retrofit));
    }
}
