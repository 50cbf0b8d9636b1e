/*
 * Suspending submission of a captcha answer using the given HttpMethod, with the result delivered
 * through a continuation.
 */
package ru.zalvovik.features.captcha.api.domain;

import kotlin.coroutines.Continuation;

import ru.zalvovik.features.captcha.api.domain.model.HttpMethod;

public interface CaptchaAnswerSender {
    Object submitAnswer(String answer, HttpMethod method, Continuation continuation);
}
