package ru.zalvovik.newwallet.core.network.services.webimdocument;

import dagger.internal.d;
import dagger.internal.i;

import retrofit2.Retrofit;

public abstract class WebimDocumentServiceModule implements d {
    /**
     * Static, so callers need no module instance to obtain the service.
     */
    public static DocumentService provideService(Retrofit retrofit) {
        return i.e(WebimDocumentServiceFactory.instance.create(retrofit));
    }
}
