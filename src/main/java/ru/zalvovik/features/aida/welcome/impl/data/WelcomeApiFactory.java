/*
 * Gives Dagger a static provider that turns a Retrofit instance into the authentication API
 * service by delegating to WelcomeApiProvider.
 */
package ru.zalvovik.features.aida.welcome.impl.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Фабрика создания api-сервиса авторизации.
 */
public abstract class WelcomeApiFactory implements Factory {
    /**
     * Создание сервиса с помощью провайдера.
     */
    public static WelcomeDataSource provideApi(Retrofit retrofit) {
        // A null service raises an exception here instead of being injected.
        return Preconditions.checkNotNullFromProvides(WelcomeApiProvider.INSTANCE.createService(retrofit));
    }
}
