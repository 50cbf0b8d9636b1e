package ru.zalvovik.newwallet.core.network.services.captcha;

import dagger.internal.d;
import dagger.internal.i;

import retrofit2.Retrofit;

public abstract class CaptchaServiceModule implements d {
    /**
     * Static, so callers need no module instance to obtain the service.
     */
    public static CaptchaService provideService(Retrofit retrofit) {
        return i.e(CaptchaServiceFactory.instance.create(retrofit));
    }
}
