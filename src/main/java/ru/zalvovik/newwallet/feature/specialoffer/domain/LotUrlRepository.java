/*
 * Requests the redirect-to-lot response from the profile service, passes it through the shared
 * response handler, and maps the result to its URL as an Rx Single.
 */
package ru.zalvovik.newwallet.feature.specialoffer.domain;

import io.reactivex.Single;

import kotlin.jvm.functions.Function1;

import ru.zalvovik.newwallet.core.network.services.profile.ProfileService;
import ru.zalvovik.newwallet.utils.extensions.ResponseExtensions;

public final class LotUrlRepository {
  public final ProfileService profileService;

  public LotUrlRepository(final ProfileService profileService) {
    this.profileService = profileService;
  }

  public final Single<String> getLotUrl() {
    Single<RedirectToLotResponse> request = ResponseExtensions.handleResponse(profileService.getRedirectToLot());
    Function1<RedirectToLotResponse, String> toUrl = response -> response.getUrl();
    // If getUrl returns null, RxJava's map emits a NullPointerException error instead of a value.
    return request.map(response -> toUrl.invoke(response));
  }
}
