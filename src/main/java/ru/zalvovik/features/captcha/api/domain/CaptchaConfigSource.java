/*
 * Suspending load of captcha configuration, delivered through the passed continuation.
 */
package ru.zalvovik.features.captcha.api.domain;

import kotlin.coroutines.Continuation;

public interface CaptchaConfigSource {
    Object loadConfig(Continuation continuation);
}
