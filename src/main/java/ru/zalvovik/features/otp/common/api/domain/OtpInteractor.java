/*
 * Drives a code flow through suspending calls that take a Continuation. sendCode and
 * refreshSession must be implemented, while submitCode, resendCode and cancel default to static
 * helpers. Captcha handling goes through showCaptcha and verifyCaptcha with a CaptchaType, and
 * attachView links the interactor to a Fragment.
 */
package ru.zalvovik.features.otp.common.api.domain;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ru.zalvovik.features.captcha.api.domain.model.CaptchaType;

public interface OtpInteractor {

    default Object submitCode(Continuation<? super Unit> continuation) {
        return submitCodeByDefault(this, continuation);
    }

    default Object resendCode(Continuation<? super Unit> continuation) {
        return resendCodeByDefault(this, continuation);
    }

    Object sendCode(String code, Continuation continuation);

    default Object cancel(Continuation<? super Unit> continuation) {
        return cancelByDefault(this, continuation);
    }

    void showCaptcha(CaptchaType captchaType2);

    void attachView(Fragment fragment);

    Object refreshSession(Continuation continuation);

    void verifyCaptcha(String answer, CaptchaType captchaType2);

    // Реализации по умолчанию ничего не делают и сразу завершаются.
    static Object cancelByDefault(OtpInteractor otpInteractor, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    static Object resendCodeByDefault(OtpInteractor otpInteractor, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    static Object submitCodeByDefault(OtpInteractor otpInteractor, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
