/*
 * Static provider that gets CaptchaService from CaptchaServiceFactory.instance and passes it to
 * Dagger's checkNotNullFromProvides, which rejects a null result.
 */
package ru.zalvovik.newwallet.core.network.services.captcha;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class CaptchaServiceModule implements Factory {
    public static CaptchaService provideService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(CaptchaServiceFactory.instance.create(retrofit));
    }
}
