package ru.zalvovik.features.main.history.impl.filter.period.data.model;

import ru.zalvovik.common.utils.DateUtils;
import ru.zalvovik.features.main.history.impl.filter.period.domain.model.FilterPeriodData;

public abstract class FilterPeriodDataMapper {
    /**
     * Both timestamps go through the same epoch-millis conversion, and the period type maps
     * one-to-one through PeriodTypeMapper.
     */
    public static final FilterPeriodData toDomain(FilterPeriodDataModel filterPeriodDataModel) {
        return new FilterPeriodData(PeriodTypeMapper.toDomainType(filterPeriodDataModel.getPeriodTypeDto()), DateUtils.fromEpochMillis(filterPeriodDataModel.getStartDateTimeMills()), DateUtils.fromEpochMillis(filterPeriodDataModel.getEndDateTimeMills()));
    }
}
