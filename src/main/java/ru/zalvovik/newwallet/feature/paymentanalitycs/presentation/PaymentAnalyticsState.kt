package ru.zalvovik.newwallet.feature.paymentanalitycs.presentation

import ru.zalvovik.core.ui.presentation.UiEffect
import ru.zalvovik.newwallet.feature.paymentanalitycs.period.PeriodInfo

/**
 * [screenMode] состояние загрузки контента.
 * [isGlobalLoading] состояние глобальной загрузки.
 * [title] заголовок экрана.
 * [selectedTabIndex] состояние активности индекса вкладки.
 * [navigationIconType] тип иконки навигации.
 * [chartAnimationEnabled] состояние активности анимации графика.
 * [isRefreshing] состояние активности обновления страницы.
 * [periodInfo] инфа о выбранном периоде.
 * [params] текущие параметры.
 */
data class PaymentAnalyticsState(
    val screenMode: LoadState = LoadState.CONTENT,
    val isGlobalLoading: Boolean = false,
    val title: String = "",
    val selectedTabIndex: Int = 0,
    val chartAnimationEnabled: Boolean = true,
    val navigationIconType: NavigationIconType = NavigationIconType.ARROW,
    val isRefreshing: Boolean = false,
    val periodInfo: PeriodInfo,
    val params: PaymentAnalyticsParams
) : UiEffect
