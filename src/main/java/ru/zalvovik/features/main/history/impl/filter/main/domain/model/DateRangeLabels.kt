/*
 * Builds the since and until timestamp strings used to load operation history from a period type
 * and optional custom dates. dateRange picks the upper bound and the lower bound in two separate
 * when blocks. Every date is resolved in the system default time zone and formatted with one
 * shared pattern. Each helper reads the clock on its own call, so since and until can come from
 * slightly different instants.
 */
package ru.zalvovik.features.main.history.impl.filter.main.domain.model

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

import ru.zalvovik.features.main.history.api.domain.model.PeriodType

internal object DateRangeLabels {

    /**
     * Writes milliseconds and an offset such as +03:00, or Z for a zero offset.
     */
    private val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")

    /**
     * Данные для загрузки истории операций
     *
     * @property since Начало диапазона
     * @property until Окончание диапазона
     */
    internal data class DateRange(
        val since: String?,
        val until: String
    )

    /**
     * Custom falls back to now when endDate is null and gives a null since when startDate is null,
     * the same as AllTime. Week and Month run from the start of the day one week or month back up
     * to now, so a week covers eight calendar days.
     */
    fun dateRange(periodType: PeriodType, startDate: LocalDate?, endDate: LocalDate?): DateRange {
        val until = when (periodType) {
            PeriodType.Day -> todayEnd()
            PeriodType.AllTime -> currentDateTime()
            PeriodType.Custom -> endDate.endOfDay() ?: currentDateTime()
            PeriodType.Month,
            PeriodType.Week -> currentDateTime()
        }

        val since = when (periodType) {
            PeriodType.Day -> todayStart()
            PeriodType.Week -> today().minusWeeks(1).startOfDay()
            PeriodType.Month -> today().minusMonths(1).startOfDay()
            PeriodType.Custom -> startDate.startOfDay()
            PeriodType.AllTime -> null
        }

        return DateRange(since, until)
    }

    private fun currentDateTime(): String =
        ZonedDateTime.now(ZoneId.systemDefault()).format(formatter)

    /**
     * LocalTime.MAX carries nanoseconds, and the .SSS pattern cuts them to .999.
     */
    private fun LocalDate?.endOfDay(): String? =
        this?.atTime(LocalTime.MAX)
            ?.atZone(ZoneId.systemDefault())
            ?.format(formatter)

    private fun todayEnd(): String =
        LocalDate.now(ZoneId.systemDefault())
            .atTime(LocalTime.of(23, 59, 59, 999))
            .atZone(ZoneId.systemDefault())
            .format(formatter)

    /**
     * atStartOfDay takes the first valid time of the day when midnight falls in a zone gap.
     */
    private fun LocalDate?.startOfDay(): String? =
        this?.atStartOfDay(ZoneId.systemDefault())
            ?.format(formatter)

    private fun todayStart(): String =
        LocalDate.now(ZoneId.systemDefault())
            .atTime(LocalTime.of(0, 0, 0, 0))
            .atZone(ZoneId.systemDefault())
            .format(formatter)

    private fun today(): LocalDate = LocalDate.now(ZoneId.systemDefault())
}
