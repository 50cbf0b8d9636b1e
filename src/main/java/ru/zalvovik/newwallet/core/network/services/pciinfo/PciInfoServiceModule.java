package ru.zalvovik.newwallet.core.network.services.pciinfo;

import dagger.internal.d;
import dagger.internal.i;

import retrofit2.Retrofit;

public abstract class PciInfoServiceModule implements d {
    /**
     * Static, so callers need no module instance to obtain the service.
     */
    public static PciInfoService provideService(Retrofit retrofit) {
        return i.e(PciInfoServiceFactory.instance.create(retrofit));
    }
}
