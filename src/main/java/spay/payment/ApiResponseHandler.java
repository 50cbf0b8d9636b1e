/*
 * Turns Retrofit responses into domain results. handleResponse returns the model built by the
 * body's toModel and logs a success MetricEvent when a config is given. Otherwise it throws
 * EmptyResponseException, and any SpayApiException is logged as a failure and rethrown.
 * toErrorEntity picks an ErrorEntity based on whether the response body and a parsed SPayErrorDto
 * are present.
 */
package spay.payment;

import spay.sdk.data.dto.response.DataDtoInterface;
import spay.sdk.data.dto.response.SPayErrorDto;
import spay.sdk.domain.model.response.ErrorEntity;

public abstract class ApiResponseHandler {
    public final HttpErrorMapper errorMapper;
    public final SPayErrorMapper dtoMapper;

    public ApiResponseHandler(HttpErrorMapper httpErrorMapper, SPayErrorMapper spayErrorMapper) {
        this.errorMapper = httpErrorMapper;
        this.dtoMapper = spayErrorMapper;
    }

    /**
     * Config may be null, and then neither path logs a metric. A null body and a null toModel
     * result both end in the same EmptyResponseException.
     */
    public static Object handleResponse(retrofit2.Response response, SpayConfig config, AnalyticsEvent successEvent,
            AnalyticsEvent failureEvent, ScreenType screenType) {
        try {
            DataDtoInterface dto = (DataDtoInterface) response.a();
            if (dto != null) {
                Object model = dto.toModel();
                if (model != null) {
                    if (config != null) {
                        config.logEvent(new MetricEvent(successEvent, screenType, ResponseStatus.RS_GOOD, null, null, null, null, 120));
                        return model;
                    }
                    return model;
                }
            }
            // the last path segment of the request names the failed call
            okhttp3.Response rawResponse = response.h();
            throw new EmptyResponseException((String) rawResponse.R().l().n().get(rawResponse.R().l().o() - 1));
        } catch (SpayApiException e) {
            if (config != null) {
                config.logEvent(new MetricEvent(failureEvent, screenType, ResponseStatus.RS_FAIL, null, null, null, e.reason, 56));
            }
            throw e;
        }
    }

    /**
     * Only two combinations are mapped. With no body and no error DTO, the response is wrapped in
     * an HttpException for HttpErrorMapper; with no body but an error DTO, SPayErrorMapper maps
     * the DTO. Every other case yields ErrorEntity.Unknown.
     */
    public final ErrorEntity toErrorEntity(retrofit2.Response<?> response, SPayErrorDto sPayErrorDto) {
        if (response.a() == null && sPayErrorDto == null) {
            return HttpErrorMapper.map(new retrofit2.HttpException(response));
        }
        if (response.a() != null && sPayErrorDto != null) {
            return ErrorEntity.Unknown.INSTANCE;
        }
        if (response.a() == null && sPayErrorDto != null) {
            return SPayErrorMapper.map(sPayErrorDto);
        }
        // Reached only with a body and no error DTO, so this test is false and control falls to
        // the final Unknown.
        if (response.a() == null || sPayErrorDto != null) {
            return ErrorEntity.Unknown.INSTANCE;
        }
        return ErrorEntity.Unknown.INSTANCE;
    }
}
