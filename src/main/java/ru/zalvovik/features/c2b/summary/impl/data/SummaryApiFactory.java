/*
 * Static provider that hands Dagger the Retrofit-built summary API, failing with
 * NullPointerException if creation yields null.
 */
package ru.zalvovik.features.c2b.summary.impl.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class SummaryApiFactory implements Factory {
    public static C2bSummaryApi provideSummaryApi(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(SummaryApiCreator.INSTANCE.createApi(retrofit));
    }
}
