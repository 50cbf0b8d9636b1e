/*
 * Supplies a CaptchaApi built by the shared CaptchaApiProvider, and throws if the provider returns
 * null instead of injecting it.
 */
package ru.zalvovik.features.captcha.impl.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class CaptchaApiFactory implements Factory {
    public static CaptchaApi provideCaptchaApi(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(CaptchaApiProvider.INSTANCE.createCaptchaApi(retrofit));
    }
}
