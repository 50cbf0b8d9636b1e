/*
 * View contract that renders MobileStore states and emits MobileStore intents for the binder to
 * forward.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.presentation

import com.dravotra.mvi.BaseView
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.domain.MobileStore

internal interface MobileView : BaseView<MobileStore.State, MobileStore.Intent>
