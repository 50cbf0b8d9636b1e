/*
 * Turns a caller-supplied Retrofit into a PciInfoService implementation via Retrofit.create,
 * through one shared stateless instance.
 */
package ru.zalvovik.newwallet.core.network.services.pciinfo;

import retrofit2.Retrofit;

public final class PciInfoServiceFactory {
    public static final PciInfoServiceFactory instance = new PciInfoServiceFactory();

    public final PciInfoService create(Retrofit retrofit) {
        return retrofit.create(PciInfoService.class);
    }
}
