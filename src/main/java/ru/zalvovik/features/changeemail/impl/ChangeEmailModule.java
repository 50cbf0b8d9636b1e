/*
 * Supplies the change-email bindings. One ChangeEmailNavigation serves as both the public
 * ChangeEmailApi and the ArgsScreenProvider, ChangeEmailChaptchaProvider serves as CaptchaFactory,
 * and Retrofit builds the data-layer service. Two different types share the name ChangeEmailApi,
 * so in this file the data one is always written fully qualified.
 */
package ru.zalvovik.features.changeemail.impl;

import retrofit2.Retrofit;

import ru.zalvovik.core.navigation.api.ArgsScreenProvider;
import ru.zalvovik.features.captcha.api.CaptchaFactory;
import ru.zalvovik.features.changeemail.api.ChangeEmailApi;
import ru.zalvovik.features.changeemail.impl.captcha.ChangeEmailCaptchaProvider;

public final class ChangeEmailModule {
    public static final ChangeEmailModule INSTANCE = new ChangeEmailModule();

    public final ChangeEmailApi provideChangeEmailApi(ChangeEmailNavigation changeEmailNavigation) {
        return changeEmailNavigation;
    }

    public final ArgsScreenProvider provideNavigationApi(ChangeEmailNavigation changeEmailNavigation) {
        return changeEmailNavigation;
    }

    public final ru.zalvovik.features.changeemail.impl.data.api.ChangeEmailApi provideDataApi(Retrofit retrofit) {
        // Retrofit creates a new implementation of the service interface on each call.
        return retrofit.create(ru.zalvovik.features.changeemail.impl.data.api.ChangeEmailApi.class);
    }

    public final CaptchaFactory provideCaptchaApi(ChangeEmailCaptchaProvider changeEmailCaptchaProvider) {
        return changeEmailCaptchaProvider;
    }
}
