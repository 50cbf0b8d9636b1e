/*
 * Maps an SPayErrorDto to an ErrorEntity. It returns Unknown when both code and description are
 * empty, and BadRequest carrying the fraud verdict when a code and a verdict exist. In every other
 * case it returns ApiError.
 */
package spay.payment;

import spay.sdk.data.dto.response.SPayErrorDto;
import spay.sdk.data.dto.response.SPayErrorDtoKt;
import spay.sdk.data.dto.response.paymentToken.FraudMonCheckResultResponseBodyDto;
import spay.sdk.domain.model.response.ErrorEntity;

public final class SPayErrorMapper implements ErrorMapper {
    @Override
    public final ErrorEntity map(Object dto) {
        return toErrorEntity((SPayErrorDto) dto);
    }

    public static ErrorEntity toErrorEntity(SPayErrorDto dto) {
        String code = dto.getErrorCode();
        // Null and empty count the same here. A description alone is enough to skip the Unknown
        // result.
        if (code == null || code.length() == 0) {
            String desc = dto.getDescription();
            if (desc == null || desc.length() == 0) {
                return ErrorEntity.Unknown.INSTANCE;
            }
        }
        String currentCode = dto.getErrorCode();
        if (currentCode != null && currentCode.length() != 0 && SPayErrorDtoKt.findOutCurrentVerdict(dto) != null) {
            FraudMonCheckResultResponseBodyDto verdict;
            // The verdict is looked up a second time and converted with toModel, or passed as null
            // if absent.
            return new ErrorEntity.BadRequest(dto.getErrorCode(), dto.getDescription(),
                    (verdict = SPayErrorDtoKt.findOutCurrentVerdict(dto)) != null ? verdict.toModel() : null);
        }
        String errorCode = dto.getErrorCode();
        String description = dto.getDescription();
        // Only a null value is replaced: a null code becomes "13" and a null description becomes
        // "". For example, code null with description "x" gives ApiError("13", "x"), while code ""
        // keeps "".
        return new ErrorEntity.ApiError(
                errorCode != null ? errorCode : "13",
                description != null ? description : "");
    }
}
