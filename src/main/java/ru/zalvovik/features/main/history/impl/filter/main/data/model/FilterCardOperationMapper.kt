/*
 * Converts card operation types both ways between the stored DTO type and the presentation type,
 * pairing DcRefill with CardRefill and DcWithdraw with CardWithdraw.
 */
package ru.zalvovik.features.main.history.impl.filter.main.data.model

import ru.zalvovik.features.main.history.impl.filter.main.presentation.model.FilterOperationType

internal object FilterCardOperationMapper {

    /**
     * Both when expressions have no else branch, so a new constant stops compiling until it is
     * mapped here.
     */
    fun toPresentationType(dto: FilterCardOperationTypeDto) = when (dto) {
        FilterCardOperationTypeDto.DcRefill -> FilterOperationType.CardRefill
        FilterCardOperationTypeDto.DcWithdraw -> FilterOperationType.CardWithdraw
    }

    fun toDtoType(operationType: FilterOperationType) = when (operationType) {
        FilterOperationType.CardRefill -> FilterCardOperationTypeDto.DcRefill
        FilterOperationType.CardWithdraw -> FilterCardOperationTypeDto.DcWithdraw
    }
}
