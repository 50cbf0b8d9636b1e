/*
 * Captcha navigation target, an argument-carrying screen owner with no extra members.
 */
package ru.zalvovik.features.captcha.api;

import ru.zalvovik.core.navigation.ArgsNavigationScreenOwner;

public interface CaptchaRoute extends ArgsNavigationScreenOwner {
}
