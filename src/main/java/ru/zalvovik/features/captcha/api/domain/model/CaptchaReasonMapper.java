/*
 * Turns an API error code into a captcha type. Only NEED_CAPTCHA and NEED_CBAF_CAPTCHA map to a
 * captcha; null and every other code give NONE.
 */
package ru.zalvovik.features.captcha.api.domain.model;

import ru.zalvovik.model.api.ErrorCode;

public abstract class CaptchaReasonMapper {
    public static final CaptchaType toCaptchaReason(ErrorCode errorCode) {
        if (errorCode == null) {
            return CaptchaType.NONE;
        }
        return switch (errorCode) {
            case NEED_CAPTCHA -> CaptchaType.NEED_CAPTCHA;
            case NEED_CBAF_CAPTCHA -> CaptchaType.CAPTCHA_CBAF;
            default -> CaptchaType.NONE;
        };
    }
}
