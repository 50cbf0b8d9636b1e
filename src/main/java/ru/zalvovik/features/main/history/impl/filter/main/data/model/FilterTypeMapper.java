/*
 * Maps the six filter types between the stored DTO enum and the domain enum in both directions.
 * Each constant maps to its same-named counterpart, so a round trip through both methods returns
 * the starting value.
 */
package ru.zalvovik.features.main.history.impl.filter.main.data.model;

import kotlin.NoWhenBranchMatchedException;

import ru.zalvovik.features.main.history.impl.filter.main.domain.model.DomainFilterType;

public abstract class FilterTypeMapper {
    public static final DomainFilterType toDomainFilterType(FilterTypeDto dto) {
        // A null argument fails here, because switching on a null enum throws
        // NullPointerException.
        switch (dto) {
            case All:
                return DomainFilterType.All;
            case Refill:
                return DomainFilterType.Refill;
            case Bookmakers:
                return DomainFilterType.Bookmakers;
            case Withdraw:
                return DomainFilterType.Withdraw;
            case Goods:
                return DomainFilterType.Goods;
            case Card:
                return DomainFilterType.Card;
            // Only a constant not listed above can reach this branch, so a constant added to
            // either enum needs a case in both methods.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final FilterTypeDto toDtoFilterType(DomainFilterType filterType) {
        switch (filterType) {
            case All:
                return FilterTypeDto.All;
            case Refill:
                return FilterTypeDto.Refill;
            case Bookmakers:
                return FilterTypeDto.Bookmakers;
            case Withdraw:
                return FilterTypeDto.Withdraw;
            case Goods:
                return FilterTypeDto.Goods;
            case Card:
                return FilterTypeDto.Card;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
