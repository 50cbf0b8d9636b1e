/*
 * Converts the domain OTP-confirmation model into the request object by copying phone, email,
 * adult/offer flag, PIN and OTP.
 */
package ru.zalvovik.features.aida.setuppin.impl.registration.data.model;

import ru.zalvovik.features.aida.setuppin.impl.registration.domain.model.RegistrationByOtpConfirm;

public abstract class RegistrationDataMapper {

    public static final RegistrationByOtpConfirmRequest toOtpConfirmRequest(RegistrationByOtpConfirm data) {
        // Argument order must match the request constructor. Swapping two same-typed values such
        // as phone and email would still compile but would send the wrong data.
        return new RegistrationByOtpConfirmRequest(
                data.getPhone(),
                data.getEmail(),
                data.isAdultAndAcceptedOffer(),
                data.getPin(),
                data.getOtp()
        );
    }

}
