/*
 * Turns a caller-supplied Retrofit into a DocumentService implementation via Retrofit.create,
 * using one shared instance that holds no state.
 */
package ru.zalvovik.newwallet.core.network.services.webimdocument;

import retrofit2.Retrofit;

public final class WebimDocumentServiceFactory {
    public static final WebimDocumentServiceFactory instance = new WebimDocumentServiceFactory();

    public final DocumentService create(Retrofit retrofit) {
        return retrofit.create(DocumentService.class);
    }
}
