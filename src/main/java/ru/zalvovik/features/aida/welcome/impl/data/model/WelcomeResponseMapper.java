package ru.zalvovik.features.aida.welcome.impl.data.model;

import ru.zalvovik.features.aida.welcome.api.domain.model.AuthenticationInfo;
import ru.zalvovik.features.aida.welcome.api.domain.model.RegistrationStatus;

/**
 * Утилита для билдинга {@link AuthenticationInfo}.
 */
public abstract class WelcomeResponseMapper {

    /**
     * Билдит {@link AuthenticationInfo} из ответа на подтверждение OTP.
     *
     * @param response - ответ подтверждения.
     * @return информация об аутентификации
     */
    public static final AuthenticationInfo toAuthenticationInfo(WelcomeConfirmOtpResponse response) {
        String accessToken = response.getAccessToken();
        // The access token is passed through as is. The registration value is converted through
        // RegistrationStatus.parse before both go into AuthenticationInfo.
        RegistrationStatus registrationInfo = RegistrationStatus.Companion.parse(response.getRegistration());
        return new AuthenticationInfo(registrationInfo, accessToken);
    }
}
