/*
 * Static setters write the biometric helper and the passcode contract factory straight into fields
 * of a given SecurityFragment. Each call overwrites whatever that field held.
 */
package ru.zalvovik.features.security.impl.presentation;

import ru.zalvovik.features.aida.biometric.BiometricAuthHelper;
import ru.zalvovik.features.aida.passcode.auth.api.contract.PassCodeContractFactory;

public abstract class SecurityFragmentDependencies {

    public static void setBiometric(SecurityFragment fragment, BiometricAuthHelper biometric) {
        fragment.biometricFeature = biometric;
    }

    public static void setPasscodeAuth(SecurityFragment fragment, PassCodeContractFactory passCodeAuth) {
        fragment.passCodeContract = passCodeAuth;
    }

}
