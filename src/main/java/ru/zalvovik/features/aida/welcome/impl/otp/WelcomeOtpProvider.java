/*
 * Builds OTP interactors for the authentication flow by casting incoming params to AuthByOtpParams
 * and passing them to the injected OtpAuthInteractorFactory.
 */
package ru.zalvovik.features.aida.welcome.impl.otp;

import ru.zalvovik.features.otp.common.api.domain.OtpInteractor;
import ru.zalvovik.features.otp.common.api.domain.OtpInteractorFactory;
import ru.zalvovik.features.otp.common.api.domain.model.OtpParams;

/**
 * Провайдер для отображения UI для OTP.
 */
public final class WelcomeOtpProvider implements OtpInteractorFactory {
    /**
     * Factory that does the actual building; this class only narrows the params type.
     */
    public final OtpAuthInteractor.OtpAuthInteractorFactory dependencies;

    public WelcomeOtpProvider(OtpAuthInteractor.OtpAuthInteractorFactory dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public OtpInteractor createWithParams(OtpParams params) {
        // Only AuthByOtpParams are accepted; any other OtpParams subtype throws ClassCastException
        // here.
        return createAuthOtp((AuthByOtpParams) params);
    }

    public OtpInteractor createAuthOtp(AuthByOtpParams params) {
        return dependencies.create(params);
    }
}
