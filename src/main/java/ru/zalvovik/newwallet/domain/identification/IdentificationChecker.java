package ru.zalvovik.newwallet.domain.identification;

import io.reactivex.p;

import java.util.concurrent.TimeUnit;

import ru.zalvovik.newwallet.core.network.services.profile.ProfileService;
import ru.zalvovik.newwallet.utils.extensions.ResponseExtensions;

public final class IdentificationChecker {

    public final ProfileService profileService;

    public IdentificationChecker(ProfileService profileService) {
        this.profileService = profileService;
    }

    public final p observeIdentification() {
        // The 1000 is read as milliseconds and applies to the raw service stream, before
        // handleResponse wraps it.
        p result = ResponseExtensions.handleResponse(profileService.getIdentificationMethods().d(1000L, TimeUnit.MILLISECONDS));
        return result;
    }
}
