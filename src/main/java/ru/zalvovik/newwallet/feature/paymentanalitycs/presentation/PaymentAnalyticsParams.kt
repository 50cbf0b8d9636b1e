/*
 * Describes, as a parcelable sealed hierarchy, the parameters a payment analytics screen is opened
 * with. Content variants carry aggregation data that is ready to show, while FromAppLink variants
 * carry only the navigation icon, the period, the level and filter names. In both branches the
 * first-level variant holds a pair of filter names and the secondary variant holds one, and the
 * Content variants add two datasets or one respectively. The Content first-level variant can also
 * be built straight from two aggregation responses, which fills both datasets in one step.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.zalvovik.newwallet.feature.paymentanalitycs.model.AggregationResponse
import ru.zalvovik.newwallet.feature.paymentanalitycs.period.PeriodInfo
import ru.zalvovik.newwallet.utils.extensions.AmountFormat

sealed class PaymentAnalyticsParams(
    open val navigationIconType: NavigationIconType,
    open val periodInfo: PeriodInfo,
    open val aggregationLevel: Int
) : Parcelable {

    sealed class Content(
        override val navigationIconType: NavigationIconType,
        override val periodInfo: PeriodInfo,
        override val aggregationLevel: Int
    ) : PaymentAnalyticsParams(navigationIconType, periodInfo, aggregationLevel) {

        @Parcelize
        data class FirstAggregationLevelParams(
            override val navigationIconType: NavigationIconType,
            override val periodInfo: PeriodInfo,
            override val aggregationLevel: Int,
            val firstAggregationData: AggregationData,
            val secondAggregationData: AggregationData,
            val isFromHistory: Boolean,
            val namedFilters: Pair<String, String>
        ) : Content(navigationIconType, periodInfo, aggregationLevel) {

            /**
             * Derives every primary field from the two responses: isFromHistory true gives the X
             * icon and false gives ARROW, and aggregationLevel comes from the first response only.
             * Each totalAmount is the formatted sum, or an empty string when sum.amount is null,
             * so both datasets always get a non-null total. The chart items and list items of each
             * dataset are mapped from the same aggregations list.
             */
            constructor(
                firstAggregationResponse: AggregationResponse,
                secondAggregationResponse: AggregationResponse,
                isFromHistory: Boolean,
                periodInfo: PeriodInfo,
                namedFilters: Pair<String, String>
            ) :
                    this(
                        navigationIconType = if (isFromHistory) NavigationIconType.X else NavigationIconType.ARROW,
                        periodInfo = periodInfo,
                        aggregationLevel = firstAggregationResponse.aggregationLevel,
                        firstAggregationData = AggregationData(
                            title = firstAggregationResponse.title,
                            chartItems = AggregationMapper.toChartItems(firstAggregationResponse.aggregations),
                            aggregationItems = AggregationMapper.toAggregationItems(firstAggregationResponse.aggregations),
                            totalAmount = firstAggregationResponse.sum.amount?.toDouble()?.let(AmountFormat::formatAmount).orEmpty()
                        ),
                        secondAggregationData = AggregationData(
                            title = secondAggregationResponse.title,
                            chartItems = AggregationMapper.toChartItems(secondAggregationResponse.aggregations),
                            aggregationItems = AggregationMapper.toAggregationItems(secondAggregationResponse.aggregations),
                            totalAmount = secondAggregationResponse.sum.amount?.toDouble()?.let(AmountFormat::formatAmount).orEmpty()
                        ),
                        isFromHistory = isFromHistory,
                        namedFilters = namedFilters
                    )
        }

        /**
         * Holds a single dataset and one filter name, where the first level holds two of each.
         */
        @Parcelize
        data class SecondaryAggregationLevelParams(
            override val navigationIconType: NavigationIconType,
            override val periodInfo: PeriodInfo,
            override val aggregationLevel: Int,
            val aggregationData: AggregationData,
            val namedFilter: String
        ) : Content(navigationIconType, periodInfo, aggregationLevel)
    }

    /**
     * These variants carry no AggregationData, only what the screen is opened with.
     */
    sealed class FromAppLink(
        override val navigationIconType: NavigationIconType,
        override val periodInfo: PeriodInfo,
        override val aggregationLevel: Int
    ) : PaymentAnalyticsParams(navigationIconType, periodInfo, aggregationLevel) {

        @Parcelize
        data class FirstAggregationLevelParams(
            override val navigationIconType: NavigationIconType,
            override val periodInfo: PeriodInfo,
            override val aggregationLevel: Int,
            val namedFilters: Pair<String, String>,
        ) : FromAppLink(navigationIconType, periodInfo, aggregationLevel)

        @Parcelize
        data class SecondaryAggregationLevelParams(
            override val navigationIconType: NavigationIconType,
            override val periodInfo: PeriodInfo,
            override val aggregationLevel: Int,
            val namedFilter: String
        ) : FromAppLink(navigationIconType, periodInfo, aggregationLevel)
    }
}
