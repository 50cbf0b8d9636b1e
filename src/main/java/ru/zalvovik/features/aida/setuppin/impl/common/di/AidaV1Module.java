/*
 * Holds the V1 binding methods in a singleton that the static provider classes reach through
 * INSTANCE. Each method returns its argument unchanged and only widens its type: the OTP adapter
 * becomes an OtpInteractorFactory, and the confirm and post captcha implementations become a
 * CaptchaFactory. Every binding comes in a plain form and an Alt form that return the same object,
 * so both keys resolve to whatever instance the caller passes.
 */
package ru.zalvovik.features.aida.setuppin.impl.common.di;

import ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v1.confirm.AidaV1ConfirmCaptchaImpl;
import ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v1.post.AidaV1PostCaptchaImpl;
import ru.zalvovik.features.aida.setuppin.impl.common.otp.SetupPassCodeOtpAdapter;
import ru.zalvovik.features.captcha.api.CaptchaFactory;
import ru.zalvovik.features.otp.common.api.domain.OtpInteractorFactory;

public final class AidaV1Module {

    public static final AidaV1Module INSTANCE = new AidaV1Module();

    public final OtpInteractorFactory provideOtp(SetupPassCodeOtpAdapter adapter) {
        return adapter;
    }

    public final CaptchaFactory provideAidaV1ConfirmCaptcha(AidaV1ConfirmCaptchaImpl provider) {
        return provider;
    }

    public final CaptchaFactory provideAidaV1PostCaptcha(AidaV1PostCaptchaImpl provider) {
        return provider;
    }

    public final OtpInteractorFactory provideOtpAlt(SetupPassCodeOtpAdapter adapter) {
        return adapter;
    }

    public final CaptchaFactory provideAidaV1ConfirmCaptchaAlt(AidaV1ConfirmCaptchaImpl provider) {
        return provider;
    }

    public final CaptchaFactory provideAidaV1PostCaptchaAlt(AidaV1PostCaptchaImpl provider) {
        return provider;
    }

}
