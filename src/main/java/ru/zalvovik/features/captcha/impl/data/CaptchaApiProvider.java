/*
 * Builds the CaptchaApi client by asking Retrofit to implement the interface. One shared INSTANCE
 * serves all callers.
 */
package ru.zalvovik.features.captcha.impl.data;

import retrofit2.Retrofit;

public final class CaptchaApiProvider {
    public static final CaptchaApiProvider INSTANCE = new CaptchaApiProvider();

    public final CaptchaApi createCaptchaApi(Retrofit retrofit) {
        return retrofit.create(CaptchaApi.class);
    }
}
