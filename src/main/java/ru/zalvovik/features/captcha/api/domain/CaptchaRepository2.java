package ru.zalvovik.features.captcha.api.domain;

import kotlin.coroutines.Continuation;

import ru.zalvovik.features.captcha.api.domain.model.CaptchaType2;
import ru.zalvovik.features.captcha.api.domain.model.HttpMethod;

/**
 * Both calls suspend. The status lookup takes CaptchaType2, not CaptchaType.
 */
public interface CaptchaRepository2 {
    Object getCaptchaStatus(CaptchaType2 captchaType, Continuation continuation);

    Object callCaptchaEndpoint(String url, HttpMethod method, Continuation continuation);
}
