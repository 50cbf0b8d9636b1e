/*
 * Static setters that store injected values directly in OtpFragment fields. The maps are assigned
 * by reference, with no copy.
 */
package ru.zalvovik.features.otp.common.impl.presentation;

import java.util.Map;

import ru.zalvovik.features.aida.biometric.BiometricAuthHelper;

public abstract class OtpFragmentArgsInjector {

    public static void injectResultRequesters(OtpFragment otpFragment, Map map) {
        otpFragment.resultRequesters = map;
    }

    public static void injectBiometric(OtpFragment otpFragment, BiometricAuthHelper biometricAuthHelper) {
        otpFragment.biometricAuthHelper = biometricAuthHelper;
    }

    public static void injectProviders(OtpFragment otpFragment, Map map) {
        otpFragment.providers = map;
    }
}
