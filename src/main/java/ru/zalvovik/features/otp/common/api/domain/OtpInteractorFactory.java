/*
 * Builds an OtpInteractor from OtpParams. create is a default that forwards unchanged to
 * createWithParams.
 */
package ru.zalvovik.features.otp.common.api.domain;

import ru.zalvovik.features.otp.common.api.domain.model.OtpParams;

public interface OtpInteractorFactory {

    OtpInteractor createWithParams(OtpParams otpParams);

    default OtpInteractor create(OtpParams otpParams) {
        return createWithParams(otpParams);
    }
}
