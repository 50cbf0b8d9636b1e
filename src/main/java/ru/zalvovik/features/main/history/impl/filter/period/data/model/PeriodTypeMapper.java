/*
 * Maps PeriodType and PeriodTypeDto onto each other by matching constant names. Converting one way
 * and back returns the same constant for each of the five listed values.
 */
package ru.zalvovik.features.main.history.impl.filter.period.data.model;

import kotlin.NoWhenBranchMatchedException;

import ru.zalvovik.features.main.history.api.domain.model.PeriodType;

public abstract class PeriodTypeMapper {

    public static final PeriodTypeDto toDtoType(PeriodType periodType) {
        // Switching on a null enum throws NullPointerException. A constant added to either enum
        // without a case here reaches default and throws NoWhenBranchMatchedException.
        switch (periodType) {
            case AllTime:
                return PeriodTypeDto.AllTime;
            case Day:
                return PeriodTypeDto.Day;
            case Week:
                return PeriodTypeDto.Week;
            case Month:
                return PeriodTypeDto.Month;
            case Custom:
                return PeriodTypeDto.Custom;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final PeriodType toDomainType(PeriodTypeDto periodTypeDto) {
        switch (periodTypeDto) {
            case AllTime:
                return PeriodType.AllTime;
            case Day:
                return PeriodType.Day;
            case Week:
                return PeriodType.Week;
            case Month:
                return PeriodType.Month;
            case Custom:
                return PeriodType.Custom;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
