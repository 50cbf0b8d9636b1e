/*
 * Dagger provider for the stories options API that delegates to StoriesApiFactory and throws an
 * exception if that call returns null.
 */
package ru.zalvovik.stories.inappstory.impl.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class StoriesApiModule implements Factory {

    public static StoriesOptionsApi provideStoriesApi(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(StoriesApiFactory.INSTANCE.createApi(retrofit));
    }
}
