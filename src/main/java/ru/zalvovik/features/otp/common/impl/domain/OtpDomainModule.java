/*
 * Exposes the given repository itself as the OtpCodeVerifier, so code verification calls go
 * directly to PermissionOtpRepositoryImpl.
 */
package ru.zalvovik.features.otp.common.impl.domain;

import ru.zalvovik.features.otp.common.api.domain.OtpCodeVerifier;

public final class OtpDomainModule {

    public static final OtpDomainModule instance = new OtpDomainModule();

    public final OtpCodeVerifier provideInteractor(final PermissionOtpRepositoryImpl repository) {
        return repository;
    }

}
