/*
 * Supplies OtpCodeVerifier from a PermissionOtpRepositoryImpl via OtpDomainModule, and throws a
 * NullPointerException if the module's result is null.
 */
package ru.zalvovik.features.otp.common.impl.domain;

import dagger.internal.Preconditions;

import ru.zalvovik.features.otp.common.api.domain.OtpCodeVerifier;

public abstract class OtpDomainBinding implements dagger.internal.Factory {

    public static OtpCodeVerifier provideInteractorProxy(final PermissionOtpRepositoryImpl repository) {
        return Preconditions.checkNotNullFromProvides(OtpDomainModule.instance.provideInteractor(repository));
    }

}
