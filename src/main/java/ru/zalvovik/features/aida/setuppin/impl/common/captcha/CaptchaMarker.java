/*
 * Empty marker interface with no members.
 */
package ru.zalvovik.features.aida.setuppin.impl.common.captcha;

public interface CaptchaMarker {
}
