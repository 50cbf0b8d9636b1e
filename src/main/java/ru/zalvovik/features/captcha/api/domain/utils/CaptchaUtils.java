/*
 * An empty abstract class in the captcha domain utilities package, with no members.
 */
package ru.zalvovik.features.captcha.api.domain.utils;

public abstract class CaptchaUtils {
}
