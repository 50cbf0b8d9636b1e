package ru.zalvovik.stories.inappstory.impl.data;

import dagger.internal.d;
import dagger.internal.i;

import retrofit2.Retrofit;

public abstract class StoriesApiModule implements d {

    /**
     * Delegates to StoriesApiFactory with the injected Retrofit instance.
     */
    public static StoriesOptionsApi provideStoriesApi(Retrofit retrofit) {
        return i.e(StoriesApiFactory.INSTANCE.createApi(retrofit));
    }
}
