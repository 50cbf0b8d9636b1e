/*
 * Fetches the sweetcard options URL. The profile service call is passed through handleResponse,
 * and the resulting Single is mapped to the response's URL string. extractUrl reads that URL, and
 * applyMapper runs it through a raw Function1 inside map.
 */
package ru.zalvovik.newwallet.feature.cashback.partners.domain;

import io.reactivex.Single;

import kotlin.jvm.functions.Function1;

import ru.zalvovik.newwallet.core.network.services.profile.ProfileService;
import ru.zalvovik.newwallet.feature.cashback.partners.data.SweetcardOptionsResponse;
import ru.zalvovik.newwallet.utils.extensions.ResponseExtensions;

public final class SweetcardOptionsRepository  {
    public final ProfileService profileService;

    public SweetcardOptionsRepository(ProfileService profileService) {
        this.profileService = profileService;
    }

    public final Single<String> fetchUrl() {
        Single<SweetcardOptionsResponse> options = ResponseExtensions.handleResponse(this.profileService.getSweetcardOptions());
        Function1 urlMapper = response -> extractUrl((SweetcardOptionsResponse) response);
        // Nothing is requested until the Single is subscribed; the mapping then runs once on the
        // emitted response.
        return options.map(response -> applyMapper(urlMapper, response));
    }

    public static final String extractUrl(SweetcardOptionsResponse response) {
        return response.getUrl();
    }

    /**
     * The mapper is a raw Function1, so its result is cast. A mapper that returned a non-String
     * would throw ClassCastException inside the Single.
     */
    public static final String applyMapper(Function1 mapper, Object value) {
        return (String) mapper.invoke(value);
    }
}
