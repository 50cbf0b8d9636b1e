/*
 * Static provider that builds DocumentService through WebimDocumentServiceFactory.instance and
 * hands it to Dagger's checkNotNullFromProvides, which rejects a null result.
 */
package ru.zalvovik.newwallet.core.network.services.webimdocument;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class WebimDocumentServiceModule implements Factory {
    public static DocumentService provideService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(WebimDocumentServiceFactory.instance.create(retrofit));
    }
}
