/*
 * Starts ESIA simple identification through ProfileService and turns the response into an EsiaData
 * made of the URL, the ID and a third, empty field. getEsiaData routes the service's Single
 * through handleResponse and then maps each emitted response with toEsiaData.
 */
package ru.zalvovik.newwallet.domain.esia;

import io.reactivex.Single;

import kotlin.jvm.functions.Function1;

import ru.zalvovik.newwallet.core.network.services.profile.ProfileService;
import ru.zalvovik.newwallet.data.model.esia.EsiaSimpleStartResponse;
import ru.zalvovik.newwallet.domain.esia.model.EsiaData;
import ru.zalvovik.newwallet.utils.extensions.ResponseExtensions;

/**
 * Маппит данные ESIA в виде {@link EsiaData}
 */
public final class EsiaMapper {

    public final ProfileService profileService;

    public EsiaMapper(ProfileService profileService) {
        this.profileService = profileService;
    }

    /**
     * A null url or id becomes an empty string, and the third field is always empty; for url null
     * and id "42" the result is EsiaData("", "42", ""). response.getData() must not be null.
     */
    public static final EsiaData toEsiaData(EsiaSimpleStartResponse response) {
        String url = response.getData().getUrl();
        String id = response.getData().getId();
        return new EsiaData(url == null ? "" : url, id == null ? "" : id, "");
    }

    /**
     * The cast throws ClassCastException if mapper returns anything other than EsiaData.
     */
    public static final EsiaData applyMapper(Function1 mapper, Object value) {
        return (EsiaData) mapper.invoke(value);
    }

    public final Single<EsiaData> getEsiaData() {
        Single<EsiaSimpleStartResponse> result = ResponseExtensions.handleResponse(profileService.startEsiaSimpleIdentification());
        Function1 mapper = response -> toEsiaData((EsiaSimpleStartResponse) response);
        return result.map(value -> applyMapper(mapper, value));
    }
}
