/*
 * Turns a given Retrofit instance into the stories options service. The only work is the Retrofit
 * create call and a cast to the requested interface.
 */
package ru.zalvovik.stories.inappstory.impl.data;

import retrofit2.Retrofit;

public final class StoriesApiFactory {

    public static final StoriesApiFactory INSTANCE = new StoriesApiFactory();


    public final StoriesOptionsApi createApi(Retrofit retrofit) {
        Object object = retrofit.create(StoriesOptionsApi.class);
        return (StoriesOptionsApi) object;
    }
}
