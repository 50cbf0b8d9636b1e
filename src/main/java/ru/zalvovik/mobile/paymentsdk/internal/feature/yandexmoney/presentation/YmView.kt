/*
 * View contract that renders YmStore.State and emits YmStore.Intent events to the store.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.yandexmoney.presentation

import com.dravotra.mvi.BaseView
import ru.zalvovik.mobile.paymentsdk.internal.feature.yandexmoney.domain.YmStore

internal interface YmView : BaseView<YmStore.State, YmStore.Intent>
