/*
 * Creates the authentication API service from a Retrofit instance, reached through one shared
 * INSTANCE.
 */
package ru.zalvovik.features.aida.welcome.impl.data;

import retrofit2.Retrofit;

/**
 * Провайдер для создания api-сервиса авторизации
 */
public final class WelcomeApiProvider {
    public static final WelcomeApiProvider INSTANCE = new WelcomeApiProvider();

    public final WelcomeDataSource createService(Retrofit retrofit) {
        // Retrofit returns a new dynamic proxy implementing WelcomeDataSource on each call.
        return retrofit.create(WelcomeDataSource.class);
    }
}
