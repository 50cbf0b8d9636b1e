/*
 * Builds a captcha verifier from parameters; openCaptcha just delegates to buildCaptcha.
 */
package ru.zalvovik.features.captcha.api;

public interface CaptchaFactory {
    CaptchaVerifier buildCaptcha(CaptchaParams params);

    default CaptchaVerifier openCaptcha(CaptchaParams params) {
        return buildCaptcha(params);
    }
}
