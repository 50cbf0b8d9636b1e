/*
 * Starts Tinkoff identification through ProfileService and exposes the identification data carried
 * in the response. getTinkoffData passes the service's Single through handleResponse and maps each
 * emitted TinkoffStartResponse with toIdentificationData.
 */
package ru.zalvovik.newwallet.domain.tinkoff;

import io.reactivex.Single;

import kotlin.jvm.functions.Function1;

import ru.zalvovik.newwallet.core.network.services.profile.ProfileService;
import ru.zalvovik.newwallet.data.model.tinkoff.TinkoffIdentificationData;
import ru.zalvovik.newwallet.data.model.tinkoff.TinkoffStartResponse;
import ru.zalvovik.newwallet.utils.extensions.ResponseExtensions;

public final class TinkoffDataSource {

    public final ProfileService profileService;

    public TinkoffDataSource(ProfileService profileService) {
        this.profileService = profileService;
    }

    /**
     * Returns the nested data object as is; if it is null, RxJava's map rejects it and the Single
     * fails with NullPointerException.
     */
    public static final TinkoffIdentificationData toIdentificationData(TinkoffStartResponse response) {
        return response.getIdentificationData();
    }

    /**
     * The cast throws ClassCastException if mapper returns anything other than
     * TinkoffIdentificationData.
     */
    public static final TinkoffIdentificationData applyMapper(Function1 mapper, Object value) {
        return (TinkoffIdentificationData) mapper.invoke(value);
    }

    public final Single<TinkoffIdentificationData> getTinkoffData() {
        Single<TinkoffStartResponse> result = ResponseExtensions.handleResponse(profileService.startTinkoffIdentification());
        Function1 mapper = response -> toIdentificationData((TinkoffStartResponse) response);
        return result.map(value -> applyMapper(mapper, value));
    }
}
