/*
 * Singleton that asks Retrofit to build an implementation of the C2bSummaryApi interface.
 */
package ru.zalvovik.features.c2b.summary.impl.data;

import retrofit2.Retrofit;

public final class SummaryApiCreator {

    public static final SummaryApiCreator INSTANCE = new SummaryApiCreator();

    public final C2bSummaryApi createApi(Retrofit retrofit) {
        // Retrofit builds a proxy from the interface's annotations and returns a new one on each
        // call.
        return retrofit.create(C2bSummaryApi.class);
    }
}
