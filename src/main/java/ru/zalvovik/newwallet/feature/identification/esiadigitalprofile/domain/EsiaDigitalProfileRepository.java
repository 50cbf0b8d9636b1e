/*
 * Talks to ProfileService for the digital profile flow. fetchProfile loads the final-screen data,
 * and saveProfile turns a filled form into an EsiaDigitalProfileRequest that starts the profile.
 * Both pass the raw call through ResponseExtensions.handleResponse, which yields a Single of
 * EsiaDigitalProfileResponse.
 */
package ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.domain;

import io.reactivex.Single;

import ru.zalvovik.newwallet.core.network.services.profile.ProfileService;
import ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.data.EsiaDigitalProfileRequest;
import ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.data.PassportData;
import ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.domain.model.EsiaFormDateDomain;
import ru.zalvovik.newwallet.utils.extensions.ResponseExtensions;
import ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.data.EsiaDigitalProfileResponse;

public final class EsiaDigitalProfileRepository {
    public final ProfileService profileService;

    public EsiaDigitalProfileRepository(ProfileService profileService) {
        this.profileService = profileService;
    }

    public final Single<EsiaDigitalProfileResponse> fetchProfile() {
        return ResponseExtensions.handleResponse(profileService.getEsiaFinalScreen());
    }

    public final Single<EsiaDigitalProfileResponse> saveProfile(EsiaFormDateDomain form) {
        // Passport data is sent only when both series and number are present, and if either is
        // missing the request carries null. Names and SNILS are forwarded as given.
        PassportData passportData = (form.getPassportSeries() != null && form.getPassportNumber() != null) ? new PassportData(form.getPassportSeries(), form.getPassportNumber()) : null;
        return ResponseExtensions.handleResponse(profileService.startEsiaDigitalProfile(new EsiaDigitalProfileRequest(form.getFirstName(), form.getLastName(), form.getMiddleName(), passportData, form.getSnils())));
    }
}
