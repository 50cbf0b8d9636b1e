package ru.zalvovik.features.main.history.impl.filter.main.data.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import ru.zalvovik.common.utils.DateUtils;
import ru.zalvovik.features.main.history.impl.filter.main.domain.model.FilterDomainModel;
import ru.zalvovik.features.main.history.impl.filter.period.data.model.PeriodTypeMapper;

/*
    Простые мапперы без бизнес логики.
 */
public abstract class FilterModelMapper {
    public static final Set mapCardOperationTypes(Set dtos) {
        // The list is sized to the input's size up front, or to 10 when the input is not a
        // Collection.
        Collection types = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dtos, 10));
        for (FilterCardOperationTypeDto dto : (Iterable<FilterCardOperationTypeDto>) dtos) {
            types.add(FilterCardOperationMapper.INSTANCE.toPresentationType(dto));
        }
        // Duplicates collapse here, so two DTOs that map to the same type give one element, and an
        // empty input gives an empty set.
        return CollectionsKt.toSet(types);
    }

    public static final FilterDomainModel toDomainFilterModel(FilterDataModel model) {
        return new FilterDomainModel(PeriodTypeMapper.toDomainType(model.getPeriodType()),
                DateUtils.fromEpochMillis(model.getStartDateTimeMills()),
                DateUtils.fromEpochMillis(model.getEndDateTimeMills()),
                FilterTypeMapper.toDomainFilterType(model.getFilterTypeDto()),
                mapCardOperationTypes(model.getCardOperationType()), model.getHasCashback(),
                model.getBookmakerChannels());
    }
}
