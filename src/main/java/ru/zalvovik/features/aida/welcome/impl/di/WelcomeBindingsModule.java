/*
 * Exposes concrete classes under the interfaces other code asks for: both captcha handlers become
 * CaptchaFactory and the router becomes WelcomeNavigator. Each method returns its argument
 * unchanged, so a binding only widens the static type, and the di factories reach these methods
 * through INSTANCE.
 */
package ru.zalvovik.features.aida.welcome.impl.di;

import ru.zalvovik.features.aida.welcome.api.navigation.WelcomeNavigator;
import ru.zalvovik.features.aida.welcome.impl.otp.captcha.ConfirmOtpCaptchaHandler;
import ru.zalvovik.features.aida.welcome.impl.otp.captcha.ResendOtpCaptchaHandler;
import ru.zalvovik.features.aida.welcome.impl.presentation.router.WelcomeRouter;
import ru.zalvovik.features.captcha.api.CaptchaFactory;

/**
 * Модуль для биндингов способов генерации каптчи и способа навигации.
 */
public final class WelcomeBindingsModule {
    /**
     * One shared instance, used by ConfirmCaptchaFactory, ResendCaptchaFactory and
     * NavigationFactory.
     */
    public static final WelcomeBindingsModule INSTANCE = new WelcomeBindingsModule();

    /**
     * Confirm and resend handlers both come out as CaptchaFactory; the provider method a caller
     * goes through decides which one it receives.
     */
    public final CaptchaFactory bindConfirmCaptcha(ConfirmOtpCaptchaHandler captchaHandler) {
        return captchaHandler;
    }

    public final CaptchaFactory bindResendCaptcha(ResendOtpCaptchaHandler captchaHandler) {
        return captchaHandler;
    }

    public final WelcomeNavigator bindNavigation(WelcomeRouter router) {
        return router;
    }
}
