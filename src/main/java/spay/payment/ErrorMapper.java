/*
 * Contract for turning an arbitrary value into an ErrorEntity.
 */
package spay.payment;

import spay.sdk.domain.model.response.ErrorEntity;

public interface ErrorMapper {
    ErrorEntity map(Object value);
}
