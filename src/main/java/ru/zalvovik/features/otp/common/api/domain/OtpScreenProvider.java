/*
 * A screen owner that takes arguments and can also build an OtpScreen from given OtpParams.
 */
package ru.zalvovik.features.otp.common.api.domain;

import ru.zalvovik.core.navigation.ArgsNavigationScreenOwner;
import ru.zalvovik.features.otp.common.api.domain.model.OtpParams;

public interface OtpScreenProvider extends ArgsNavigationScreenOwner {

    OtpScreen createScreen(OtpParams params);
}
