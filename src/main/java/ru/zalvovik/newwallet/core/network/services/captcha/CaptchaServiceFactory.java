/*
 * Turns a caller-supplied Retrofit into a CaptchaService implementation via Retrofit.create,
 * through one shared stateless instance.
 */
package ru.zalvovik.newwallet.core.network.services.captcha;

import retrofit2.Retrofit;

public final class CaptchaServiceFactory {
    public static final CaptchaServiceFactory instance = new CaptchaServiceFactory();

    public final CaptchaService create(Retrofit retrofit) {
        return retrofit.create(CaptchaService.class);
    }
}
