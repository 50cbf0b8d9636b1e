package ru.zalvovik.features.captcha.impl.data;

import dagger.internal.d;
import dagger.internal.i;

import retrofit2.Retrofit;

/**
 * Delegates to CaptchaApiProvider.INSTANCE rather than making its own provider.
 */
public abstract class CaptchaApiFactory implements d {
    public static CaptchaApi provideCaptchaApi(Retrofit retrofit) {
        return (CaptchaApi) i.e(CaptchaApiProvider.INSTANCE.createCaptchaApi(retrofit));
    }
}
