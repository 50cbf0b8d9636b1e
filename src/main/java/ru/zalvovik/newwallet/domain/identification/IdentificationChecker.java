/*
 * Fetches the available identification methods from ProfileService and holds back each successful
 * response by one second before handleResponse processes it.
 */
package ru.zalvovik.newwallet.domain.identification;

import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

import ru.zalvovik.newwallet.core.network.services.profile.ProfileService;
import ru.zalvovik.newwallet.utils.extensions.ResponseExtensions;
import ru.zalvovik.newwallet.domain.model.api.IdentificationMethodsResponse;

public final class IdentificationChecker {

    public final ProfileService profileService;

    public IdentificationChecker(ProfileService profileService) {
        this.profileService = profileService;
    }

    public final Single<IdentificationMethodsResponse> observeIdentification() {
        // Single.delay without a scheduler waits on the computation scheduler and, in RxJava 2,
        // does not delay errors, so failures arrive at once.
        return ResponseExtensions.handleResponse(profileService.getIdentificationMethods().delay(1000L, TimeUnit.MILLISECONDS));
    }
}
