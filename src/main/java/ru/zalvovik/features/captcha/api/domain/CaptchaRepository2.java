package ru.zalvovik.features.captcha.api.domain;

import kotlin.coroutines.Continuation;

import ru.zalvovik.features.captcha.api.domain.model.CaptchaType;
import ru.zalvovik.features.captcha.api.domain.model.HttpMethod;

/**
 * Both calls suspend. The status lookup takes CaptchaType, not CaptchaRequirement.
 */
public interface CaptchaRepository2 {
    Object getCaptchaStatus(CaptchaType captchaType, Continuation continuation);

    Object callCaptchaEndpoint(String url, HttpMethod method, Continuation continuation);
}
