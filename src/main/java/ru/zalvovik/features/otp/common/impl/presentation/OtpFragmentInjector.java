/*
 * Injects dependencies into an OtpFragment; OtpBaseFragment casts its generated component to this
 * type.
 */
package ru.zalvovik.features.otp.common.impl.presentation;

public interface OtpFragmentInjector {

    void injectFragment(OtpFragment otpFragment);

}
