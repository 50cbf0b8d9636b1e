/*
 * Suspending check of a captcha input string, completed through a Kotlin continuation.
 */
package ru.zalvovik.features.captcha.api;

import kotlin.coroutines.Continuation;

public interface CaptchaVerifier {
    Object verifyCaptcha(String input, Continuation continuation);
}
